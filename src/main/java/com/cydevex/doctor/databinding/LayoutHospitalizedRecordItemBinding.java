/*
 * Binds the views of the hospitalized record item layout. inflate builds the view tree from
 * R.layout.layout_hospitalized_record_item and hands its root to bind. bind looks up six views by
 * id and stores them, with the root, in one object whose fields never change. Each field is
 * checked for null before the constructor runs, so callers can use them directly, and a layout
 * that lacks any id fails inside bind rather than at first use.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutHospitalizedRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDiagnosis;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvMedicineType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeDoctorTime;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private LayoutHospitalizedRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDiagnosis, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvMedicineType,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSeeDoctorTime) {
    this.rootView = rootView;
    this.icDiagnosis = icDiagnosis;
    this.seeDoctorTime = seeDoctorTime;
    this.tvDiagnosis = tvDiagnosis;
    this.tvMedicineType = tvMedicineType;
    this.tvName = tvName;
    this.tvSeeDoctorTime = tvSeeDoctorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHospitalizedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHospitalizedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attaching is left to the next step;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hospitalized_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHospitalizedRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out, so if both tv_diagnosis and
    // tv_name are absent, tv_diagnosis is the id reported.
    missingId: {
      id = R.id.ic_diagnosis;
      AppCompatImageView icDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (icDiagnosis == null) {
        break missingId;
      }

      id = R.id.see_doctor_time;
      AppCompatTextView seeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTime == null) {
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

      id = R.id.tv_see_doctor_time;
      AppCompatTextView tvSeeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDoctorTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHospitalizedRecordItemBinding((ConstraintLayout) rootView, icDiagnosis,
          seeDoctorTime, tvDiagnosis, tvMedicineType, tvName, tvSeeDoctorTime);
    }
    // getResourceName gives the id's full name in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
