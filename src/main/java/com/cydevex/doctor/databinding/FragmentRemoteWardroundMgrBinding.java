/*
 * Gives typed access to the five named views of the fragment_remote_wardround_mgr layout, rooted
 * at a LinearLayoutCompat. inflate builds the view tree and hands it to bind. bind resolves every
 * id under the root before the private constructor stores them, so a returned binding holds no
 * null view. Callers either inflate fresh or call bind on a view already inflated from the same
 * layout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRemoteWardroundMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private FragmentRemoteWardroundMgrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayoutCompat llBottomBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteWardroundMgrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller places getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteWardroundMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. That keeps
    // bind working on the right view whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_remote_wardround_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteWardroundMgrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order: empty_view, ll_bottom_btn, recycler_view, refresh_layout,
    // tv_submit. The first absent one ends the search and is the only id named.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after all five
      // lookups have succeeded.
      return new FragmentRemoteWardroundMgrBinding((LinearLayoutCompat) rootView, emptyView,
          llBottomBtn, recyclerView, refreshLayout, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
