/*
 * Binds the six text views of the inspection report item layout. inflate builds the tree from
 * R.layout.layout_inspection_report_item and passes the root to bind. bind looks up each view in a
 * fixed order and constructs the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class LayoutInspectionReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from orderId, a separate view from tvOrderId, which comes from tvOrderId.
   */
  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvFilm;

  @NonNull
  public final AppCompatTextView tvOrderId;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private LayoutInspectionReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderId, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvCheckTime, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvFilm, @NonNull AppCompatTextView tvOrderId) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.seeDoctorTime = seeDoctorTime;
    this.tvCheckTime = tvCheckTime;
    this.tvDirection = tvDirection;
    this.tvFilm = tvFilm;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inspection_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it: if tvCheckTime and tvFilm are both
    // absent, tvCheckTime is reported.
    missingId: {
      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.see_doctor_time;
      AppCompatTextView seeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTime == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      AppCompatTextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvFilm;
      AppCompatTextView tvFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilm == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInspectionReportItemBinding((ConstraintLayout) rootView, orderId,
          seeDoctorTime, tvCheckTime, tvDirection, tvFilm, tvOrderId);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
