/*
 * Holds typed references to the views of the consultation treatment detail layout, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind looks up all sixteen child views by id in a
 * fixed order and passes them, with the root, to the private constructor. The root must be a
 * LinearLayoutCompat and every looked-up view must exist; the first absent id ends the lookup with
 * an exception naming it. The object keeps no other state and does nothing to the views
 * themselves.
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
import com.cydevex.framework.view.TitleBar;

public final class ActivityConsultationTreamentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAuditInfo;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvExpectationTime;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvObjective;

  @NonNull
  public final AppCompatTextView tvPictureHint;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityConsultationTreamentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAuditInfo, @NonNull LinearLayoutCompat llBtns,
      @NonNull RecyclerView rvPicture, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvDepartment, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvExpectationTime, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvObjective, @NonNull AppCompatTextView tvPictureHint,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvStatus, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.llAuditInfo = llAuditInfo;
    this.llBtns = llBtns;
    this.rvPicture = rvPicture;
    this.tvAccept = tvAccept;
    this.tvApplyTime = tvApplyTime;
    this.tvComplete = tvComplete;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvExpectationTime = tvExpectationTime;
    this.tvNo = tvNo;
    this.tvObjective = tvObjective;
    this.tvPictureHint = tvPictureHint;
    this.tvReason = tvReason;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater applies no parent layout params to the root and attaches it
   * nowhere; the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityConsultationTreamentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root, even though
   * the inflater call itself never attaches.
   */
  @NonNull
  public static ActivityConsultationTreamentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consultation_treament_detail, parent, false);
    // The inflater is always told not to attach, so attaching happens only here; parent must be
    // non-null whenever attachToParent is true, because addView is called on it directly and would
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationTreamentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block gives every failed lookup one shared exit, with id still holding the id
    // that failed, and only a full run of lookups reaches the return inside it. Because the order
    // is fixed, if for example both tv_no and tv_status are absent, the error names tv_no.
    missingId: {
      id = R.id.ll_audit_info;
      LinearLayoutCompat llAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuditInfo == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_expectation_time;
      AppCompatTextView tvExpectationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      AppCompatTextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tv_picture_hint;
      AppCompatTextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so the constructor never receives null.
      return new ActivityConsultationTreamentDetailBinding((LinearLayoutCompat) rootView,
          llAuditInfo, llBtns, rvPicture, tvAccept, tvApplyTime, tvComplete, tvDepartment,
          tvDescribe, tvExpectationTime, tvNo, tvObjective, tvPictureHint, tvReason, tvReport,
          tvStatus, tvTitleBar);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // points at the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull promise that bind makes to its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
