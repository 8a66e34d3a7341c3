/*
 * Binds one case-history row from R.layout.layout_case_history_item: a doctor-name container plus
 * text views for details, diagnosis, doctor name, payment status and time. inflate always hands
 * the new root to bind. bind resolves the six children in order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException carrying the first missing view's
 * resource name.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutCaseHistoryItemBinding implements ViewBinding {
  /**
   * Root of the row, a LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, not a text view; presumably it wraps tvDoctorName.
   */
  @NonNull
  public final LinearLayout llDoctorName;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only route in is bind, which has already confirmed that every view is
   * non-null.
   */
  private LayoutCaseHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoctorName, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llDoctorName = llDoctorName;
    this.tvDetails = tvDetails;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; if attachToParent is true, parent must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_case_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws with the row already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCaseHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break jumps past the return to the error path, with id holding the failing lookup.
    missingId: {
      id = R.id.ll_doctor_name;
      LinearLayout llDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorName == null) {
        break missingId;
      }

      // Ids here mix camel case (tvDetails, tvDoctorName, tvPaymentStatus) and underscores
      // (tv_diagnosis, tv_time); each line must use the R constant exactly as the XML declares it.
      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails with a
      // ClassCastException.
      return new LayoutCaseHistoryItemBinding((LinearLayout) rootView, llDoctorName, tvDetails,
          tvDiagnosis, tvDoctorName, tvPaymentStatus, tvTime);
    }
    // The message carries the resource name, e.g. "com.cydevex.doctor:id/tvDetails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
