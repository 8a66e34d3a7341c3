/*
 * Wraps one inflated prescription-record item layout and gives callers typed references to its
 * root ConstraintLayout and the ten child views inside it. Callers use either inflate overload,
 * which builds the view tree from the layout resource and passes it to bind, or they call bind
 * directly on a tree they already hold. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * has every field set.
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

import com.cydevex.doctor.R;

/**
 * 药方item布局
 */
public final class LayoutPrescriptionRecordItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatImageView icDiagnosis;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final AppCompatTextView prescriptionDrug;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvMedicineType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrescriptionDrug;

  /**
   * Private so that every instance comes from bind, which has already confirmed that all ten
   * children exist.
   */
  private LayoutPrescriptionRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatImageView icDiagnosis,
      @NonNull LinearLayout llDetail, @NonNull AppCompatTextView prescriptionDrug,
      @NonNull AppCompatTextView seeDoctorTime, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvMedicineType,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrescriptionDrug) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.icDiagnosis = icDiagnosis;
    this.llDetail = llDetail;
    this.prescriptionDrug = prescriptionDrug;
    this.seeDoctorTime = seeDoctorTime;
    this.tvDetails = tvDetails;
    this.tvDiagnosis = tvDiagnosis;
    this.tvMedicineType = tvMedicineType;
    this.tvName = tvName;
    this.tvPrescriptionDrug = tvPrescriptionDrug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent is used only to build the root's layout
    // params; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.layout_prescription_record_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static LayoutPrescriptionRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the return, and lands on the
    // throw with id still holding the view that was not found. For example, if createTime and
    // ic_diagnosis are found but ll_detail is absent, bind stops at the third check and the
    // message names ll_detail; the later ids are never looked up.
    missingId: {
      id = R.id.createTime;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ic_diagnosis;
      AppCompatImageView icDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (icDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.prescription_drug;
      AppCompatTextView prescriptionDrug = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDrug == null) {
        break missingId;
      }

      id = R.id.see_doctor_time;
      AppCompatTextView seeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTime == null) {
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

      id = R.id.tv_medicine_type;
      AppCompatTextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_drug;
      AppCompatTextView tvPrescriptionDrug = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDrug == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutPrescriptionRecordItemBinding((ConstraintLayout) rootView, createTime,
          icDiagnosis, llDetail, prescriptionDrug, seeDoctorTime, tvDetails, tvDiagnosis,
          tvMedicineType, tvName, tvPrescriptionDrug);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
