/*
 * Binds one row of a nurse-choice list from R.layout.layout_choose_nurse_item: a phone icon, a
 * divider, an inner ConstraintLayout and text views for phone, department, job, name and status.
 * Both inflate overloads go through bind, which finds the nine children in a fixed order. If all
 * are present, bind builds the immutable binding through the private constructor. If any is
 * missing, the first absent id is reported in a NullPointerException.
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

public final class LayoutChooseNurseItemBinding implements ViewBinding {
  /**
   * The row's outer view, returned by getRoot; it is a separate field from llRoot below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final View line1;

  /**
   * Despite the ll prefix this is a ConstraintLayout, and bind assigns the ll_root lookup to that
   * type.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * phone and tvPhone are two distinct text views with separate ids, both resolved and required by
   * bind.
   */
  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvNurseName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; bind is the only caller and runs it only after all nine lookups have succeeded.
   */
  private LayoutChooseNurseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhone, @NonNull View line1, @NonNull ConstraintLayout llRoot,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvJob, @NonNull AppCompatTextView tvNurseName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.phone = phone;
    this.tvDept = tvDept;
    this.tvJob = tvJob;
    this.tvNurseName = tvNurseName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseNurseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseNurseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_nurse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the attach, a missing child is reported after the row has joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChooseNurseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any lookup exits here to the error path; the return inside runs only when every
    // view was found.
    missingId: {
      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // The generic lookup takes its type from this variable, so a view under ll_root that is not
      // a ConstraintLayout throws ClassCastException rather than returning null.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tvDept;
      AppCompatTextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvJob;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvNurseName;
      AppCompatTextView tvNurseName = ViewBindings.findChildViewById(rootView, id);
      if (tvNurseName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout too, or this cast throws ClassCastException.
      return new LayoutChooseNurseItemBinding((ConstraintLayout) rootView, ivPhone, line1, llRoot,
          phone, tvDept, tvJob, tvNurseName, tvPhone, tvStatus);
    }
    // The message names the missing view by resource name, e.g. "com.cydevex.doctor:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // With ivPhone checked first and tvStatus last, the message names whichever absent view comes
    // earliest in that order, e.g. tvDept over tvStatus when both are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
