/*
 * Gives typed access to the views of the appointment record item layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every child by id, binds the nested person section through
 * LayoutAppointmentRecordPersonItemBinding.bind, and hands the results to the private constructor.
 * Since bind is the only way to get an instance, every field of an existing binding points at a
 * view that was found in the tree. Fields are final and set once, and the object keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutAppointmentRecordItemBinding implements ViewBinding {
  /**
   * Top-level view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentTime;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * Holds a binding for the included person section rather than a bare view, so its text views are
   * reached as layoutPerson.name, layoutPerson.age and the like.
   */
  @NonNull
  public final LayoutAppointmentRecordPersonItemBinding layoutPerson;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llLayoutPerson;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView patientRemark;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPatientRemark;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so every instance comes from bind; the constructor checks nothing and relies on bind
   * having found each argument.
   */
  private LayoutAppointmentRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTime, @NonNull AppCompatImageView ivPhone,
      @NonNull LayoutAppointmentRecordPersonItemBinding layoutPerson, @NonNull View line1,
      @NonNull LinearLayout llLayoutPerson, @NonNull AppCompatTextView orderNo,
      @NonNull AppCompatTextView patientRemark, @NonNull AppCompatTextView phone,
      @NonNull AppCompatTextView productName, @NonNull RecyclerView rvPerson,
      @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvPatientRemark,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.ivPhone = ivPhone;
    this.layoutPerson = layoutPerson;
    this.line1 = line1;
    this.llLayoutPerson = llLayoutPerson;
    this.orderNo = orderNo;
    this.patientRemark = patientRemark;
    this.phone = phone;
    this.productName = productName;
    this.rvPerson = rvPerson;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvOpen = tvOpen;
    this.tvOrderNo = tvOrderNo;
    this.tvPatientRemark = tvPatientRemark;
    this.tvPhone = tvPhone;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout through the covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container until someone adds it to one.
   */
  @NonNull
  public static LayoutAppointmentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater turn the root's layout attributes into LayoutParams
   * suited to that parent, even when the view is not attached.
   */
  @NonNull
  public static LayoutAppointmentRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_appointment_record_item, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding these ids; a root
   * of another type throws a ClassCastException at the constructor call.
   */
  @NonNull
  public static LayoutAppointmentRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return to the error path, with id still holding the id that was not
    // found.
    missingId: {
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

      // The include is first found as a plain View, so a missing include is reported under
      // layoutPerson.
      id = R.id.layoutPerson;
      View layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }
      // Binding the nested layout runs its own checks now; if a child inside it is missing, that
      // bind throws with its own id before the remaining ids here are tried.
      LayoutAppointmentRecordPersonItemBinding binding_layoutPerson = LayoutAppointmentRecordPersonItemBinding.bind(layoutPerson);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llLayoutPerson;
      LinearLayout llLayoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPerson == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.patientRemark;
      AppCompatTextView patientRemark = ViewBindings.findChildViewById(rootView, id);
      if (patientRemark == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPatientRemark;
      AppCompatTextView tvPatientRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientRemark == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field can be null.
      return new LayoutAppointmentRecordItemBinding((ConstraintLayout) rootView, appointmentTime,
          ivPhone, binding_layoutPerson, line1, llLayoutPerson, orderNo, patientRemark, phone,
          productName, rvPerson, tvAppointmentTime, tvOpen, tvOrderNo, tvPatientRemark, tvPhone,
          tvProductName, tvRemark, tvStatus);
    }
    // Example: if tvStatus is absent, id equals R.id.tvStatus, getResourceName gives a name of the
    // form package:id/tvStatus, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
