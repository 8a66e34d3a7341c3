/*
 * Turns the follow-up statistics layout into one object with thirteen typed child views: a bar
 * chart, a line chart and a pie chart from the charting library, plus text views and a TitleBar.
 * Both inflate overloads inflate the layout resource and pass its root to bind. bind resolves each
 * required id in a fixed order inside a labelled block. When every lookup succeeds it builds the
 * binding; the first missing id instead leaves the block and is turned into a resource name for a
 * NullPointerException.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three chart fields are plain view references; the binding sets no data on them, so they
   * stay empty until other code fills them.
   */
  @NonNull
  public final BarChart chartPlan;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvAbnormalName;

  @NonNull
  public final TextView tvAbnormalNumber;

  @NonNull
  public final AppCompatTextView tvFollowNumber;

  @NonNull
  public final TextView tvMissName;

  @NonNull
  public final TextView tvMissNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNormalName;

  @NonNull
  public final TextView tvNormalNumber;

  @NonNull
  public final AppCompatTextView tvNumberName;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so bind is the only caller; each of the thirteen arguments has passed a null check
   * before it reaches this constructor.
   */
  private ActivityFollowUpBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartPlan,
      @NonNull LineChart lineChart, @NonNull PieChart pieChart, @NonNull TextView tvAbnormalName,
      @NonNull TextView tvAbnormalNumber, @NonNull AppCompatTextView tvFollowNumber,
      @NonNull TextView tvMissName, @NonNull TextView tvMissNumber, @NonNull TextView tvMore,
      @NonNull TextView tvNormalName, @NonNull TextView tvNormalNumber,
      @NonNull AppCompatTextView tvNumberName, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.chartPlan = chartPlan;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.tvAbnormalName = tvAbnormalName;
    this.tvAbnormalNumber = tvAbnormalNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvMissName = tvMissName;
    this.tvMissNumber = tvMissNumber;
    this.tvMore = tvMore;
    this.tvNormalName = tvNormalName;
    this.tvNormalNumber = tvNormalNumber;
    this.tvNumberName = tvNumberName;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached, and the root element's layout attributes
    // cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this layout's root rather
    // than the parent. The parent still provides layout params, and the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.activity_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the exception
    // code, while id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.chart_plan;
      // findChildViewById looks only below rootView, not at rootView itself, and returns null
      // instead of throwing when no view carries the id.
      BarChart chartPlan = ViewBindings.findChildViewById(rootView, id);
      if (chartPlan == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pie_Chart;
      // The id is matched exactly as declared, pie_Chart with its capital C, so renaming it in the
      // layout without updating this constant breaks the lookup.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_name;
      TextView tvAbnormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalName == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_number;
      TextView tvAbnormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      AppCompatTextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_miss_name;
      TextView tvMissName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissName == null) {
        break missingId;
      }

      id = R.id.tv_miss_number;
      TextView tvMissNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMissNumber == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_normal_name;
      TextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tv_normal_number;
      TextView tvNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_name;
      AppCompatTextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      // R.id.tv_titleBar is one app-wide constant shared with the other screens' title bars; the
      // search is scoped to this root, so only this layout's TitleBar is found.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; a root of another type fails at this cast
      // with a ClassCastException.
      return new ActivityFollowUpBinding((LinearLayout) rootView, chartPlan, lineChart, pieChart,
          tvAbnormalName, tvAbnormalNumber, tvFollowNumber, tvMissName, tvMissNumber, tvMore,
          tvNormalName, tvNormalNumber, tvNumberName, tvTitleBar);
    }
    // Example: if the three charts and tv_abnormal_name are found but tv_abnormal_number is
    // absent, id holds R.id.tv_abnormal_number at the break. The message ends with the name in
    // package:id/tv_abnormal_number form, and the eight later lookups are skipped, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
