/*
 * Binds an outpatient patient list row: a top-level ConstraintLayout with one image, one
 * LinearLayout and nine text views, eleven children in all. Both inflate paths produce the view
 * and hand it to bind. bind searches for each child by id in a set order, then either builds the
 * binding with all eleven or throws, naming the first absent one. The object keeps only these
 * final references, so the caller fills in text and images through the public fields.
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
 * Construction is reachable only through bind, so no instance exists with a missing child.
 */
public final class LayoutOutpatientPatientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * A container rather than a text view. The view with id ll_name must be a LinearLayout or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBed;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvHospitalNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores the references as given; bind guarantees none is null.
   */
  private LayoutOutpatientPatientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llName,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvBed,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvHospitalNo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.tvAge = tvAge;
    this.tvBed = tvBed;
    this.tvDept = tvDept;
    this.tvHospitalNo = tvHospitalNo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutpatientPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutpatientPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container,
    // while false keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.layout_outpatient_patient_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutpatientPatientItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With ll_name missing, the ivAvatar lookup succeeds, id becomes R.id.ll_name, and the break
      // skips the other nine searches.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      AppCompatTextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_hospital_no;
      AppCompatTextView tvHospitalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found views.
      return new LayoutOutpatientPatientItemBinding((ConstraintLayout) rootView, ivAvatar, llName,
          tvAge, tvBed, tvDept, tvHospitalNo, tvName, tvNo, tvSex, tvStatus, tvTime);
    }
    // In the ll_name case, the message is the fixed prefix plus the full resource name ending in
    // "id/ll_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
