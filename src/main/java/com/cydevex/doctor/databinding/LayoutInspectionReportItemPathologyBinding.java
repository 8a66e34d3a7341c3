/*
 * Binds the pathology inspection report item layout by inflating it, or by taking a root that is
 * already inflated, and then looking up its ten text views by ID. The views are kept in final
 * fields beside the ConstraintLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a returned binding has every field filled. If any
 * required view is absent, bind throws instead of returning a partial binding.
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

public final class LayoutInspectionReportItemPathologyBinding implements ViewBinding {
  /**
   * Root of the inflated item, handed out by getRoot so callers can place the whole item in a list
   * or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inspectDiagnosis;

  @NonNull
  public final AppCompatTextView inspectResult;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvInspectDiagnosis;

  @NonNull
  public final AppCompatTextView tvInspectResult;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvSubDirection;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * exists.
   */
  private LayoutInspectionReportItemPathologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inspectDiagnosis, @NonNull AppCompatTextView inspectResult,
      @NonNull AppCompatTextView orderId, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvCheckTime, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvInspectDiagnosis, @NonNull AppCompatTextView tvInspectResult,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvSubDirection) {
    this.rootView = rootView;
    this.inspectDiagnosis = inspectDiagnosis;
    this.inspectResult = inspectResult;
    this.orderId = orderId;
    this.seeDoctorTime = seeDoctorTime;
    this.tvCheckTime = tvCheckTime;
    this.tvDirection = tvDirection;
    this.tvInspectDiagnosis = tvInspectDiagnosis;
    this.tvInspectResult = tvInspectResult;
    this.tvOrderId = tvOrderId;
    this.tvSubDirection = tvSubDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemPathologyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemPathologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always requested as false, and any attaching is done by the addView below, so bind
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.layout_inspection_report_item_pathology, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemPathologyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // inside means all ten views were found.
    missingId: {
      id = R.id.inspectDiagnosis;
      AppCompatTextView inspectDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (inspectDiagnosis == null) {
        break missingId;
      }

      id = R.id.inspectResult;
      AppCompatTextView inspectResult = ViewBindings.findChildViewById(rootView, id);
      if (inspectResult == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // This resource ID uses underscores while its field is camelCase, unlike the other IDs in
      // this layout, so the two names differ.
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

      id = R.id.tvInspectDiagnosis;
      AppCompatTextView tvInspectDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvInspectResult;
      AppCompatTextView tvInspectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectResult == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvSubDirection;
      AppCompatTextView tvSubDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDirection == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of any other type fails here with
      // ClassCastException even when every ID is present.
      return new LayoutInspectionReportItemPathologyBinding((ConstraintLayout) rootView,
          inspectDiagnosis, inspectResult, orderId, seeDoctorTime, tvCheckTime, tvDirection,
          tvInspectDiagnosis, tvInspectResult, tvOrderId, tvSubDirection);
    }
    // Turns the numeric ID into its resource name for the message, in the form package:id/entry.
    // For example, a missing tvCheckTime gives a name ending in id/tvCheckTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. If both orderId and tvSubDirection
    // are absent, the message names orderId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
