/*
 * Binds the thirteen required children of dialog_more_ope to typed fields so callers can reach
 * them by name. The children are five ConstraintLayout rows, each paired with an AppCompatTextView
 * of the same suffix, plus a cancel text, a title and viewGrap. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks every id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogMoreOpeBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; every public field is a descendant found under it by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five cl_* rows are ConstraintLayouts; bind's casts require those exact types or subclasses
   * under these ids.
   */
  @NonNull
  public final ConstraintLayout clDoctorItem;

  @NonNull
  public final ConstraintLayout clFinishInquiry;

  @NonNull
  public final ConstraintLayout clInHospital;

  @NonNull
  public final ConstraintLayout clPatientPhone;

  @NonNull
  public final ConstraintLayout clPrescription;

  /**
   * Each tv_* field must be an AppCompatTextView or a subclass in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDoctorItem;

  @NonNull
  public final AppCompatTextView tvFinishInquiry;

  @NonNull
  public final AppCompatTextView tvInHospital;

  @NonNull
  public final AppCompatTextView tvPatientPhone;

  @NonNull
  public final AppCompatTextView tvPrescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_grap satisfies its lookup.
   */
  @NonNull
  public final View viewGrap;

  /**
   * Private, so only bind constructs instances, and only once all thirteen children are non-null.
   */
  private DialogMoreOpeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDoctorItem, @NonNull ConstraintLayout clFinishInquiry,
      @NonNull ConstraintLayout clInHospital, @NonNull ConstraintLayout clPatientPhone,
      @NonNull ConstraintLayout clPrescription, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDoctorItem, @NonNull AppCompatTextView tvFinishInquiry,
      @NonNull AppCompatTextView tvInHospital, @NonNull AppCompatTextView tvPatientPhone,
      @NonNull AppCompatTextView tvPrescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewGrap) {
    this.rootView = rootView;
    this.clDoctorItem = clDoctorItem;
    this.clFinishInquiry = clFinishInquiry;
    this.clInHospital = clInHospital;
    this.clPatientPhone = clPatientPhone;
    this.clPrescription = clPrescription;
    this.tvCancel = tvCancel;
    this.tvDoctorItem = tvDoctorItem;
    this.tvFinishInquiry = tvFinishInquiry;
    this.tvInHospital = tvInHospital;
    this.tvPatientPhone = tvPatientPhone;
    this.tvPrescription = tvPrescription;
    this.tvTitle = tvTitle;
    this.viewGrap = viewGrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOpeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while attachment is left to
    // the check below. That way the root handed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.dialog_more_ope, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOpeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, and the first null breaks out with id naming that
    // view. For example, if tv_prescription is absent, the ten lookups before it succeed and id
    // equals R.id.tv_prescription at the break; views later in the order are not checked.
    missingId: {
      id = R.id.cl_doctor_item;
      ConstraintLayout clDoctorItem = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorItem == null) {
        break missingId;
      }

      id = R.id.cl_finish_inquiry;
      ConstraintLayout clFinishInquiry = ViewBindings.findChildViewById(rootView, id);
      if (clFinishInquiry == null) {
        break missingId;
      }

      id = R.id.cl_in_hospital;
      ConstraintLayout clInHospital = ViewBindings.findChildViewById(rootView, id);
      if (clInHospital == null) {
        break missingId;
      }

      id = R.id.cl_patient_phone;
      ConstraintLayout clPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPatientPhone == null) {
        break missingId;
      }

      id = R.id.cl_prescription;
      ConstraintLayout clPrescription = ViewBindings.findChildViewById(rootView, id);
      if (clPrescription == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_item;
      AppCompatTextView tvDoctorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorItem == null) {
        break missingId;
      }

      id = R.id.tv_finish_inquiry;
      AppCompatTextView tvFinishInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishInquiry == null) {
        break missingId;
      }

      id = R.id.tv_in_hospital;
      AppCompatTextView tvInHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvInHospital == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      AppCompatTextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      AppCompatTextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_grap;
      // findChildViewById searches below rootView, so the root's own id cannot satisfy any of
      // these lookups.
      View viewGrap = ViewBindings.findChildViewById(rootView, id);
      if (viewGrap == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed; the cast needs a ConstraintLayout as the
      // layout root.
      return new DialogMoreOpeBinding((ConstraintLayout) rootView, clDoctorItem, clFinishInquiry,
          clInHospital, clPatientPhone, clPrescription, tvCancel, tvDoctorItem, tvFinishInquiry,
          tvInHospital, tvPatientPhone, tvPrescription, tvTitle, viewGrap);
    }
    // Reached only by break; getResourceName gives the package:id/name text used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
