/*
 * Binds view_doctor_info, a ConstraintLayout with five text views and two image views. inflate
 * creates the tree from the layout and hands it to bind. bind resolves the seven children by id in
 * a fixed sequence, then builds the binding whose public fields callers use to fill the views. Any
 * absent child aborts bind with a NullPointerException naming it, so no binding ever holds a null
 * field.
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

public final class ViewDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authentication;

  @NonNull
  public final AppCompatTextView bindPatient;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView mineNext;

  @NonNull
  public final AppCompatTextView positionName;

  /**
   * The constructor is private, so bind is the sole creator. Its argument order must match the
   * call in bind, and several neighbouring parameters share a type, so a swap there would compile
   * and silently cross-wire fields.
   */
  private ViewDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authentication, @NonNull AppCompatTextView bindPatient,
      @NonNull AppCompatTextView departmentName, @NonNull AppCompatTextView doctorName,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView mineNext,
      @NonNull AppCompatTextView positionName) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.bindPatient = bindPatient;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.ivHead = ivHead;
    this.mineNext = mineNext;
    this.positionName = positionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false, and addView attaches
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order from authentication to positionName, and that order
      // decides which name is reported when several views are missing.
      id = R.id.authentication;
      AppCompatTextView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.bind_patient;
      AppCompatTextView bindPatient = ViewBindings.findChildViewById(rootView, id);
      if (bindPatient == null) {
        break missingId;
      }

      // This constant and positionName keep camelCase spelling while the other ids use
      // underscores; each must equal its layout id exactly.
      id = R.id.departmentName;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      AppCompatTextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Image lookups are cast to AppCompatImageView on assignment, so a view of another class
      // with this id throws ClassCastException.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mine_next;
      AppCompatImageView mineNext = ViewBindings.findChildViewById(rootView, id);
      if (mineNext == null) {
        break missingId;
      }

      id = R.id.positionName;
      AppCompatTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      return new ViewDoctorInfoBinding((ConstraintLayout) rootView, authentication, bindPatient,
          departmentName, doctorName, ivHead, mineNext, positionName);
    }
    // For example, a layout without mine_next but with every earlier view reports
    // "com.cydevex.doctor:id/mine_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
