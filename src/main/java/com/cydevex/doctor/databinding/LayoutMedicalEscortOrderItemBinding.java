/*
 * Holds the ConstraintLayout root of the layout_medical_escort_order_item layout and direct
 * references to its eighteen child views, so callers can read and update them without repeated id
 * lookups. An instance comes from inflate, which builds the view tree from the layout resource and
 * passes it to bind, or from bind on a tree that already exists. bind resolves every child by id
 * before calling the private constructor, so a returned binding never holds a null view. An absent
 * id ends in a NullPointerException instead of a partly built binding.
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

public final class LayoutMedicalEscortOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and are set once by the constructor from views bind has
   * already found, so callers can read them without null checks. appointmentTime and
   * tvAppointmentTime are separate views with separate ids.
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
   * Each lookup in bind is assigned to a LinearLayout local, so a view with this id of another
   * type fails that assignment with a ClassCastException.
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
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvReassignment;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTimeType;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has already been checked there.
   */
  private LayoutMedicalEscortOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTime, @NonNull AppCompatImageView ivPhone,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llOrderNo, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvReassignment,
      @NonNull AppCompatTextView tvRemind, @NonNull AppCompatTextView tvSend,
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
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctor = tvDoctor;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvReassignment = tvReassignment;
    this.tvRemind = tvRemind;
    this.tvSend = tvSend;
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
  public static LayoutMedicalEscortOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_* attributes into
    // LayoutParams and nothing is attached. The caller must supply LayoutParams when adding the
    // view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalEscortOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is always false here and is done by hand below, so this call returns the inflated
    // item rather than the parent.
    View root = inflater.inflate(R.layout.layout_medical_escort_order_item, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; calling with attachToParent true and a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is absent the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalEscortOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each successful lookup falls through toward the return at the end of the block. A break
    // skips that return and lands on the error path. Lookups run in field-name order, so if
    // tvRemind and tvSend were both absent, the message would name only tvRemind.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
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
      // This view is looked up as a plain View, so a view of any type with this id is accepted.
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

      id = R.id.tvAppointmentTime;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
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

      id = R.id.tvReassignment;
      AppCompatTextView tvReassignment = ViewBindings.findChildViewById(rootView, id);
      if (tvReassignment == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // This line is reached only after all eighteen lookups succeed. The cast requires the
      // layout's root element to be a ConstraintLayout; a root of any other type throws a
      // ClassCastException here.
      return new LayoutMedicalEscortOrderItemBinding((ConstraintLayout) rootView, appointmentTime,
          ivPhone, line1, line2, llBtns, llOrderNo, orderNo, phone, tvAppointmentTime, tvDoctor,
          tvOrderNo, tvPhone, tvReassignment, tvRemind, tvSend, tvStatus, tvSubject, tvTimeType);
    }
    // Turns the integer id into its full name in package:type/entry form, so the message shows a
    // readable id ending in, for example, id/tvRemind instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
