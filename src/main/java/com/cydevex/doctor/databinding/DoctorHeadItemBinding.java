/*
 * Binds the doctor_head_item layout, a ConstraintLayout with an image, four text views and a plain
 * divider view, to typed references. inflate produces the root, optionally attaches it, and passes
 * it to bind. bind checks the six children in order and either builds the holder or throws naming
 * the first absent id. The holder is immutable, so callers read the views directly after
 * construction.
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

public final class DoctorHeadItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView edtExpense;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Declared as plain View, so any view class carrying view_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after confirming that all six arguments are non-null.
   */
  private DoctorHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView edtExpense, @NonNull AppCompatImageView imgDoctorHead,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvRank, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edtExpense = edtExpense;
    this.imgDoctorHead = imgDoctorHead;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvRank = tvRank;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params, for use before the caller decides where the
    // view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so addView below is the only place the view joins the
    // parent. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.doctor_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorHeadItemBinding bind(@NonNull View rootView) {
    // Holds the last attempted id so that the exception after the block can report it.
    int id;
    // The break on any null skips the remaining lookups and the constructor; the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.edt_expense;
      AppCompatTextView edtExpense = ViewBindings.findChildViewById(rootView, id);
      if (edtExpense == null) {
        break missingId;
      }

      id = R.id.img_doctor_head;
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new DoctorHeadItemBinding((ConstraintLayout) rootView, edtExpense, imgDoctorHead,
          tvDoctorName, tvHospital, tvRank, viewLine);
    }
    // Example: if the first four views exist but tv_rank does not, id is R.id.tv_rank, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
