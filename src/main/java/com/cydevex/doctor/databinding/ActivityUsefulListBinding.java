/*
 * Binds the activity_useful_list layout to one object holding its ConstraintLayout root plus six
 * child views: an empty-state view, a RecyclerView, the SmartRefreshLayout around it, a linear
 * layout with its text view, and a title bar. inflate creates the layout from its resource and
 * delegates to bind. bind resolves the views in a fixed order and either returns a fully populated
 * instance or throws for the first missing id.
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
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUsefulListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llAddExpression;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAddExpression;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityUsefulListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llAddExpression,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAddExpression, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llAddExpression = llAddExpression;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddExpression = tvAddExpression;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater create matching layout params. Attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_useful_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A null result breaks out with that id still set,
    // and the views after it are skipped. Example: a layout lacking refresh_layout stops here with
    // id equal to R.id.refresh_layout, even if tv_titleBar is also absent.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_add_expression;
      LinearLayout llAddExpression = ViewBindings.findChildViewById(rootView, id);
      if (llAddExpression == null) {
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

      // Only reached when all six views were found. The root cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityUsefulListBinding((ConstraintLayout) rootView, emptyView, llAddExpression,
          recyclerView, refreshLayout, tvAddExpression, tvTitleBar);
    }
    // Converts the failing id to its resource name for the exception message. The exception type
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
