/*
 * Wraps an inflated activity_useful_cate_expressions layout with a ConstraintLayout root. It keeps
 * typed references to an EmptyDataView, a SmartRefreshLayout, a RecyclerView, an "add" text view
 * and a TitleBar. The inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by id in field order and returns a populated object or throws, naming the first
 * missing id. Every field is final and set once by the private constructor.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUsefulCateExpressionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvAddExpression;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is ever null.
   */
  private ActivityUsefulCateExpressionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroup, @NonNull AppCompatTextView tvAddExpression,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
    this.tvAddExpression = tvAddExpression;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulCateExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulCateExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params while the inflater itself never attaches.
    // attachToParent true relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_useful_cate_expressions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulCateExpressionsBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that failed for the error message.
    int id;
    // Order is empty_view, refresh_layout, rv_group, tv_add_expression, tv_titleBar. If rv_group
    // and tv_titleBar are both missing, rv_group is the one reported.
    missingId: {
      id = R.id.empty_view;
      // The result is cast to EmptyDataView on assignment. A view of another class under
      // empty_view throws ClassCastException rather than falling through to the null check.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_expression;
      AppCompatTextView tvAddExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExpression == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found. A root of another
      // type fails here even with all children present.
      return new ActivityUsefulCateExpressionsBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, rvGroup, tvAddExpression, tvTitleBar);
    }
    // Only a break from the block reaches this point. The failing id's package:type/name string
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
