/*
 * Binds the views of layout_inspection_report_item_lis, ten text views under a ConstraintLayout
 * root, to public final fields. Both inflate methods end in bind, which checks each id in a fixed
 * order and calls the private constructor only once all ten are found. The fields therefore hold
 * the views found at bind time and are never null; a missing view makes bind throw rather than
 * return a partial binding. A tree inflated elsewhere can be wrapped by calling bind directly.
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

public final class LayoutInspectionReportItemLisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPatientAge;

  @NonNull
  public final AppCompatTextView tvPatientId;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPatientSex;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvSubDirection;

  /**
   * Private, so bind is the only path to an instance, and every argument here has already passed
   * its null check.
   */
  private LayoutInspectionReportItemLisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderId, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvPatientAge, @NonNull AppCompatTextView tvPatientId,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvPatientSex,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvSubDirection) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.tvDirection = tvDirection;
    this.tvDownload = tvDownload;
    this.tvOrderId = tvOrderId;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientId = tvPatientId;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPreview = tvPreview;
    this.tvSubDirection = tvSubDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemLisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemLisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // needs; attaching follows separately.
    View root = inflater.inflate(R.layout.layout_inspection_report_item_lis, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemLisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.orderId;
      // Check order sets which id the message reports: with both tvDownload (third) and
      // tvPatientName (seventh) absent, the block exits at tvDownload and never looks further.
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPatientAge;
      AppCompatTextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tvPatientId;
      AppCompatTextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientSex;
      AppCompatTextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSubDirection;
      // A view with this id that is not an AppCompatTextView makes the cast in this assignment
      // throw ClassCastException, as with each lookup above.
      AppCompatTextView tvSubDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDirection == null) {
        break missingId;
      }

      // Runs only after all ten checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing a binding.
      return new LayoutInspectionReportItemLisBinding((ConstraintLayout) rootView, orderId,
          tvDirection, tvDownload, tvOrderId, tvPatientAge, tvPatientId, tvPatientName, tvPatientSex,
          tvPreview, tvSubDirection);
    }
    // Turns the held id into its full name for the message, e.g.
    // "com.cydevex.doctor:id/tvDownload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
