/*
 * Binds the activity_inspection_report_list layout's nine children to typed final fields under a
 * ConstraintLayout root: a DslTabLayout, four LinearLayouts, two TextViews, a TitleBar and a
 * ViewPager2. Both inflate overloads build the tree and then call bind. bind resolves the ids one
 * at a time in a fixed order and either returns an object holding all nine or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityInspectionReportListBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; bind is the only caller, after all nine lookups succeeded.
   */
  private ActivityInspectionReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llTab, @NonNull LinearLayout llTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llTab = llTab;
    this.llTime = llTime;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root's
   * layout attributes.
   */
  @NonNull
  public static ActivityInspectionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params and the inflated root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_inspection_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      // Each step stores its id before searching, so a null result lets the break carry that exact
      // id to the error. For example, a missing ll_tab leaves R.id.ll_tab in id.
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      // Reached only when all nine views were found. The arguments follow the constructor's order;
      // the four LinearLayouts and two TextViews could be swapped without a compile error.
      return new ActivityInspectionReportListBinding((ConstraintLayout) rootView, dslTab, llEndDate,
          llStartDate, llTab, llTime, tvEndDate, tvStartDate, tvTitleBar, viewpager2);
    }
    // Only a break reaches here. getResourceName turns the stored id into its package:id/entry
    // name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
