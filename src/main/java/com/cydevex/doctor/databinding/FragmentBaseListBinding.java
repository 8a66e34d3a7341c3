/*
 * Binds the fragment_base_list layout, whose root is a LinearLayoutCompat holding an empty-state
 * view, a RecyclerView inside a SmartRefreshLayout setup and a bottom button bar, to typed
 * references. Callers inflate through either inflate overload or pass an existing root to bind.
 * bind resolves five children in a fixed order and throws on the first absent one, so a returned
 * binding always has every field set. getRoot returns the LinearLayoutCompat itself rather than a
 * plain View.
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

public final class FragmentBaseListBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, this root is a LinearLayoutCompat, which matches
   * the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * EmptyDataView comes from the framework view package, and the layout must use that class for
   * empty_view or the assignment in bind throws ClassCastException.
   */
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

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private FragmentBaseListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below runs only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that was not found.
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentBaseListBinding((LinearLayoutCompat) rootView, emptyView, llBottomBtn,
          recyclerView, refreshLayout, tvSubmit);
    }
    // Example: if empty_view, ll_bottom_btn and recycler_view are found but refresh_layout is not,
    // id holds R.id.refresh_layout, and its resource name is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
