/*
 * Binds the activity_useful_expressions layout to one object that holds its ConstraintLayout root
 * and ten named child views: a tab layout, a view pager, a title bar, two image views, three
 * linear layouts and two text views. Callers either call inflate, which builds the layout and
 * passes the new root to bind, or call bind on a root they already have. bind looks up each id in
 * a fixed order and builds the instance only when every view is found. Otherwise it throws on the
 * first id it cannot find, so every instance has all its fields set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityUsefulExpressionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final AppCompatImageView ivUsefulAdd;

  @NonNull
  public final AppCompatImageView ivUsefulManage;

  @NonNull
  public final LinearLayout llAddExpression;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llUsefulManage;

  @NonNull
  public final AppCompatTextView tvAddExpression;

  @NonNull
  public final AppCompatTextView tvCateManage;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityUsefulExpressionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull AppCompatImageView ivUsefulAdd,
      @NonNull AppCompatImageView ivUsefulManage, @NonNull LinearLayout llAddExpression,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llUsefulManage,
      @NonNull AppCompatTextView tvAddExpression, @NonNull AppCompatTextView tvCateManage,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.ivUsefulAdd = ivUsefulAdd;
    this.ivUsefulManage = ivUsefulManage;
    this.llAddExpression = llAddExpression;
    this.llBottomBtn = llBottomBtn;
    this.llUsefulManage = llUsefulManage;
    this.tvAddExpression = tvAddExpression;
    this.tvCateManage = tvCateManage;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so layout params can come
    // from it while attaching stays under this method's control. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_useful_expressions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulExpressionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the id that was not found. Example: if
    // dsl_tab and iv_useful_add resolve but iv_useful_manage does not, id is left at
    // R.id.iv_useful_manage and the later ids are never searched.
    missingId: {
      id = R.id.dsl_tab;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.iv_useful_add;
      AppCompatImageView ivUsefulAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUsefulAdd == null) {
        break missingId;
      }

      id = R.id.iv_useful_manage;
      AppCompatImageView ivUsefulManage = ViewBindings.findChildViewById(rootView, id);
      if (ivUsefulManage == null) {
        break missingId;
      }

      id = R.id.ll_add_expression;
      LinearLayout llAddExpression = ViewBindings.findChildViewById(rootView, id);
      if (llAddExpression == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_useful_manage;
      LinearLayout llUsefulManage = ViewBindings.findChildViewById(rootView, id);
      if (llUsefulManage == null) {
        break missingId;
      }

      id = R.id.tv_add_expression;
      AppCompatTextView tvAddExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExpression == null) {
        break missingId;
      }

      id = R.id.tv_cate_manage;
      AppCompatTextView tvCateManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCateManage == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityUsefulExpressionsBinding((ConstraintLayout) rootView, dslTab, ivUsefulAdd,
          ivUsefulManage, llAddExpression, llBottomBtn, llUsefulManage, tvAddExpression,
          tvCateManage, tvTitleBar, viewpager2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
