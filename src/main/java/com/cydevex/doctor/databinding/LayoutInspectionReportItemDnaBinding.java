/*
 * Binds the views of layout_inspection_report_item_dna to typed fields. inflate builds the tree
 * from that layout and hands its root to bind, which looks up six text views by id beneath the
 * root and passes them with the root to the private constructor. bind also accepts a tree inflated
 * elsewhere. A binding is returned only when all six lookups succeed, so every public field is
 * non-null; otherwise bind throws.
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

public final class LayoutInspectionReportItemDnaBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPreview;

  private LayoutInspectionReportItemDnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderId, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvCheckTime, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvPreview) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.seeDoctorTime = seeDoctorTime;
    this.tvCheckTime = tvCheckTime;
    this.tvDirection = tvDirection;
    this.tvOrderId = tvOrderId;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemDnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemDnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_inspection_report_item_dna, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a true flag with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemDnaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.orderId;
      // The lookup searches the views beneath rootView, and the assignment casts the result, so a
      // view with this id that is of another class throws ClassCastException rather than reaching
      // the null check.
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

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast then requires the root itself to
      // be a ConstraintLayout.
      return new LayoutInspectionReportItemDnaBinding((ConstraintLayout) rootView, orderId,
          seeDoctorTime, tvCheckTime, tvDirection, tvOrderId, tvPreview);
    }
    // Names the first absent view in lookup order, e.g. "Missing required view with ID:
    // com.cydevex.doctor:id/tvPreview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
