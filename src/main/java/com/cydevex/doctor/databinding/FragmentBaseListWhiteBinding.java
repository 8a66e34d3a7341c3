/*
 * Inflates or wraps a list layout whose root is a ConstraintLayout and resolves five child views
 * into final fields: an empty-state view, a bottom button row, a RecyclerView, a
 * SmartRefreshLayout and a submit text view. Both inflate overloads pass the new tree to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find. Once a binding exists, every field refers to a view inside the tree that getRoot
 * returns.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListWhiteBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private FragmentBaseListWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llBottomBtn,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root, which bind needs, while the
    // parent still supplies the root's layout params; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_base_list_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, in the order checked.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five children exist; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new FragmentBaseListWhiteBinding((ConstraintLayout) rootView, emptyView, llBottomBtn,
          recyclerView, refreshLayout, tvSubmit);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
