/*
 * Binds the activity_outpatient layout to typed references: one public field for each required
 * child view, plus the LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind, and both paths end in bind. It looks up every
 * child and throws a NullPointerException naming the first absent ID; otherwise it passes all
 * references to the private constructor. After that the object holds no other state and does no
 * more lookups, so the fields keep pointing at the views found at bind time.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOutpatientBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once from bind, which rejects null for every one,
   * so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatEditText edtPatientName;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llDepartments;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFilterDepartments;

  @NonNull
  public final LinearLayout llFilterStatus;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final TextView tvConsultationAlready;

  @NonNull
  public final TextView tvConsultationWait;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so within this class bind is its only caller; arguments arrive in the same order bind
   * looks the views up.
   */
  private ActivityOutpatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPatientName, @NonNull LinearLayout llConditions,
      @NonNull LinearLayout llDepartments, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llFilterDepartments, @NonNull LinearLayout llFilterStatus,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPatient, @NonNull TextView tvConsultationAlready,
      @NonNull TextView tvConsultationWait, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtPatientName = edtPatientName;
    this.llConditions = llConditions;
    this.llDepartments = llDepartments;
    this.llEndDate = llEndDate;
    this.llFilterDepartments = llFilterDepartments;
    this.llFilterStatus = llFilterStatus;
    this.llStartDate = llStartDate;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.recyclerFilter = recyclerFilter;
    this.refreshLayout = refreshLayout;
    this.rvPatient = rvPatient;
    this.tvConsultationAlready = tvConsultationAlready;
    this.tvConsultationWait = tvConsultationWait;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static ActivityOutpatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params here;
    // attaching, when asked, is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_outpatient, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutpatientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so when a lookup
      // fails id still holds that view's ID for the error below; later IDs are never checked.
      id = R.id.edt_patient_name;
      AppCompatEditText edtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (edtPatientName == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.ll_departments;
      LinearLayout llDepartments = ViewBindings.findChildViewById(rootView, id);
      if (llDepartments == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_filter_departments;
      LinearLayout llFilterDepartments = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDepartments == null) {
        break missingId;
      }

      id = R.id.ll_filter_status;
      LinearLayout llFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFilterStatus == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      // refresh_layout and rv_patient are looked up separately; findChildViewById searches the
      // descendants of rootView, so a view nested inside another is still found.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_patient;
      RecyclerView rvPatient = ViewBindings.findChildViewById(rootView, id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.tv_consultation_already;
      TextView tvConsultationAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationAlready == null) {
        break missingId;
      }

      id = R.id.tv_consultation_wait;
      TextView tvConsultationWait = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationWait == null) {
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

      // The cast needs the layout's root to be a LinearLayout; if it is not, this throws
      // ClassCastException after all lookups have passed.
      return new ActivityOutpatientBinding((LinearLayout) rootView, edtPatientName, llConditions,
          llDepartments, llEndDate, llFilterDepartments, llFilterStatus, llStartDate, llStatus,
          llTime, recyclerFilter, refreshLayout, rvPatient, tvConsultationAlready,
          tvConsultationWait, tvEndDate, tvStartDate, tvTitleBar);
    }
    // Example: if ll_conditions is absent, edt_patient_name is found, the break happens at the
    // second step with id = R.id.ll_conditions, and getResourceName yields a full name ending in
    // ":id/ll_conditions", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
