/*
 * Holds the ConstraintLayout root of the layout_nursing_order_item layout and its eighteen child
 * views in final fields, for direct access without repeated lookups. It has the same shape as the
 * medical escort item binding, but has tvAccept, tvComplete and tvRefuse where that one has
 * tvReassignment, tvRemind and tvSend. inflate builds the tree and delegates to bind, and bind may
 * also be called on an existing tree. bind checks every child before construction, so any binding
 * it returns is fully populated. Otherwise it throws a NullPointerException naming the absent id.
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

public final class LayoutNursingOrderItemBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields are final and set once from views bind has already found, so they need no
   * null checks. appointmentTime and tvAppointmentTime are distinct views with distinct ids.
   */
  @NonNull
  public final AppCompatTextView appointmentTime;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The lookup in bind is assigned to a LinearLayout local, so a view with this id of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTimeType;

  /**
   * Private, so instances exist only through bind, which passes only views it has already found.
   */
  private LayoutNursingOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTime, @NonNull AppCompatImageView ivPhone,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llOrderNo, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRefuse,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvTimeType) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.llBtns = llBtns;
    this.llOrderNo = llOrderNo;
    this.orderNo = orderNo;
    this.phone = phone;
    this.tvAccept = tvAccept;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvComplete = tvComplete;
    this.tvDoctor = tvDoctor;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNursingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNursingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, because attaching is always false here. Attaching is
    // done below, so this returns the inflated item, not the parent.
    View root = inflater.inflate(R.layout.layout_nursing_order_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the view already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNursingOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each found view falls through toward the return; a break skips it and goes to the error
    // path. Lookups follow field-name order, so if tvAccept and tvRefuse were both absent, the
    // message would name tvAccept only.
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id.
      id = R.id.appointmentTime;
      AppCompatTextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      // This view is looked up as a plain View, so any view type with this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      AppCompatTextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // This line is reached only after all eighteen lookups succeed. The cast throws a
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutNursingOrderItemBinding((ConstraintLayout) rootView, appointmentTime, ivPhone,
          line1, line2, llBtns, llOrderNo, orderNo, phone, tvAccept, tvAppointmentTime, tvComplete,
          tvDoctor, tvOrderNo, tvPhone, tvRefuse, tvStatus, tvSubject, tvTimeType);
    }
    // Converts the integer id into its package:type/entry name so the message shows a readable id,
    // for example one ending in id/tvAccept.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
