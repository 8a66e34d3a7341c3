/*
 * Binds the prescription list item layout, giving typed access to two LinearLayoutCompat
 * containers and ten text views. These cover patient and doctor names, diagnosis, drugs, payment
 * status, time, details, cancellation, and a reason with its label. Either inflate overload
 * produces the tree and passes its root to bind. bind resolves all twelve ids in one fixed order
 * inside a labelled block and only then calls the private constructor. Callers can therefore use
 * every public field without null checks. The first id that is not found ends the block and
 * becomes the subject of the thrown exception.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * 处方item布局
 */
public final class LayoutPrescribedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDoctorName;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final AppCompatTextView tvCancellation;

  @NonNull
  public final AppCompatTextView tvDetails;

  /**
   * 诊断
   */
  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  /**
   * 药物
   */
  @NonNull
  public final AppCompatTextView tvDrugs;

  /**
   * 姓名
   */
  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonName;

  /**
   * 时间
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The twelve view arguments are in the same order as the fields and as bind's lookups; bind is
   * the only caller, since the constructor is private.
   */
  private LayoutPrescribedItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDoctorName, @NonNull LinearLayoutCompat llReason,
      @NonNull AppCompatTextView tvCancellation, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvDrugs, @NonNull AppCompatTextView tvPatientName,
      @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvReasonName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llDoctorName = llDoctorName;
    this.llReason = llReason;
    this.tvCancellation = tvCancellation;
    this.tvDetails = tvDetails;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvDrugs = tvDrugs;
    this.tvPatientName = tvPatientName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvReason = tvReason;
    this.tvReasonName = tvReasonName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout params. List adapters that
    // own a parent view group should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call always returns the item root. Attaching happens only in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_prescribed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribedItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are matched exactly as written: some are snake case, such as ll_doctor_name,
    // tv_drugs and tv_payment_status, and others are camel case, such as llReason, tvDetails and
    // tvReasonName. Renaming an id in the layout without changing its lookup here makes bind throw
    // at that step.
    missingId: {
      id = R.id.ll_doctor_name;
      LinearLayoutCompat llDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorName == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      AppCompatTextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      AppCompatTextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugs == null) {
        break missingId;
      }

      // If tvPatientName and tvReason are both missing, the break happens here, so the error names
      // tvPatientName and the later lookups are never tried.
      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonName;
      AppCompatTextView tvReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; the same object is then
      // returned by getRoot().
      return new LayoutPrescribedItemBinding((LinearLayoutCompat) rootView, llDoctorName, llReason,
          tvCancellation, tvDetails, tvDiagnosis, tvDoctorName, tvDrugs, tvPatientName,
          tvPaymentStatus, tvReason, tvReasonName, tvTime);
    }
    // Control reaches here only through a break, so id holds the first of the twelve ids whose
    // view was not found. getResourceName turns it into the name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
