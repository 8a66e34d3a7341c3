/*
 * Collects typed references to the data statistics layout, including two PieChart views and a
 * BarChart from the MPAndroidChart library. inflate builds the view tree and passes its root to
 * bind. bind finds the eleven child views by id in a fixed order and then constructs the binding
 * with the root. The root must be a ConstraintLayout. Any id that cannot be found stops binding
 * with a NullPointerException naming the first such id; nothing is bound partially.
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
import com.cydevex.framework.view.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityDataStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart businessPieChart;

  @NonNull
  public final BarChart chartPlan;

  @NonNull
  public final PieChart distributionPieChart;

  @NonNull
  public final LinearLayout llInterrogationDistribution;

  @NonNull
  public final LinearLayout llPatientFollow;

  @NonNull
  public final LinearLayout llTipName;

  @NonNull
  public final RecyclerView rcyConsultationType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNumberName;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private; reached only from bind after every lookup has produced a view.
   */
  private ActivityDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart businessPieChart, @NonNull BarChart chartPlan,
      @NonNull PieChart distributionPieChart, @NonNull LinearLayout llInterrogationDistribution,
      @NonNull LinearLayout llPatientFollow, @NonNull LinearLayout llTipName,
      @NonNull RecyclerView rcyConsultationType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNumberName, @NonNull AppCompatTextView tvReset,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.businessPieChart = businessPieChart;
    this.chartPlan = chartPlan;
    this.distributionPieChart = distributionPieChart;
    this.llInterrogationDistribution = llInterrogationDistribution;
    this.llPatientFollow = llPatientFollow;
    this.llTipName = llTipName;
    this.rcyConsultationType = rcyConsultationType;
    this.tvDate = tvDate;
    this.tvNumberName = tvNumberName;
    this.tvReset = tvReset;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given parent layout params; the caller is
   * responsible for adding it.
   */
  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent, if present, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A single labelled exit serves every failed lookup, with id left holding the failing id.
    // Order matters for the message: if both chart_plan and tvReset are absent, the error names
    // chart_plan, because it is checked first.
    missingId: {
      id = R.id.businessPieChart;
      PieChart businessPieChart = ViewBindings.findChildViewById(rootView, id);
      if (businessPieChart == null) {
        break missingId;
      }

      id = R.id.chart_plan;
      BarChart chartPlan = ViewBindings.findChildViewById(rootView, id);
      if (chartPlan == null) {
        break missingId;
      }

      id = R.id.distributionPieChart;
      PieChart distributionPieChart = ViewBindings.findChildViewById(rootView, id);
      if (distributionPieChart == null) {
        break missingId;
      }

      id = R.id.llInterrogationDistribution;
      LinearLayout llInterrogationDistribution = ViewBindings.findChildViewById(rootView, id);
      if (llInterrogationDistribution == null) {
        break missingId;
      }

      id = R.id.llPatientFollow;
      LinearLayout llPatientFollow = ViewBindings.findChildViewById(rootView, id);
      if (llPatientFollow == null) {
        break missingId;
      }

      id = R.id.llTipName;
      LinearLayout llTipName = ViewBindings.findChildViewById(rootView, id);
      if (llTipName == null) {
        break missingId;
      }

      id = R.id.rcyConsultationType;
      RecyclerView rcyConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (rcyConsultationType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number_name;
      AppCompatTextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tvReset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Only reached when all eleven views were found, so no field is ever null.
      return new ActivityDataStatisticsBinding((ConstraintLayout) rootView, businessPieChart,
          chartPlan, distributionPieChart, llInterrogationDistribution, llPatientFollow, llTipName,
          rcyConsultationType, tvDate, tvNumberName, tvReset, tvTitleBar);
    }
    // Resolving the resource name happens only on this failure path; the numeric id alone would
    // not say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
