/*
 * Inflates or wraps the dialog_my_transfer_code layout and returns typed references to seven of
 * its views plus the LinearLayoutCompat root. Both inflate overloads end in bind. bind looks up
 * each view by id once, in a fixed order, and then either builds the binding or throws with the
 * name of the first id it could not find. Callers read the public final fields after construction,
 * and nothing here reassigns them or sets text or listeners on the views.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogMyTransferCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as the concrete LinearLayoutCompat
   * because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivHospitalLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQrcodeHint;

  /**
   * Private, so instances only come from bind, after every view has been checked as non-null.
   */
  private DialogMyTransferCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivHospitalLogo,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvQrcodeHint) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHospitalLogo = ivHospitalLogo;
    this.ivQrCode = ivQrCode;
    this.tvDepartment = tvDepartment;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
    this.tvQrcodeHint = tvQrcodeHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * attach it somewhere itself.
   */
  @NonNull
  public static DialogMyTransferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTransferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens only when attachToParent is set, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_my_transfer_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTransferCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: success returns from inside it, and any break falls through to the error path
    // with id still holding the failed lookup. For example, if iv_qr_code is absent, id is
    // R.id.iv_qr_code and the two views already found are discarded.
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_hospital_logo;
      AppCompatImageView ivHospitalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_hint;
      AppCompatTextView tvQrcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeHint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, for instance when bind
      // is given a different layout that happens to contain all these ids.
      return new DialogMyTransferCodeBinding((LinearLayoutCompat) rootView, ivCancel,
          ivHospitalLogo, ivQrCode, tvDepartment, tvHospitalName, tvName, tvQrcodeHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. Note
    // that the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
