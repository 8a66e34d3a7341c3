/*
 * Binds the children of the activity_follow_up_details layout to typed, final fields so callers
 * reach each view without calling findViewById themselves. Both inflate overloads build the root
 * view and pass it to bind. bind looks up each required child by id under that root and stops at
 * the first one it cannot find; otherwise it passes all of them to the private constructor. The
 * object keeps no state beyond these references, so a layout edit that drops or renames one of
 * these ids fails at bind time with the missing id named.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ActivityFollowUpDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout to match the cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView icDiagnosis;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogs;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final AppCompatTextView nurseName;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final RecyclerView recyclerControls;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvConnectionPatient;

  @NonNull
  public final AppCompatTextView tvContactOnline;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvSeeDoctorTime;

  @NonNull
  public final AppCompatTextView usefulAge;

  @NonNull
  public final AppCompatImageView usefulSex;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityFollowUpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView departmentName, @NonNull AppCompatTextView icDiagnosis,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llAppointmentTime,
      @NonNull LinearLayout llConnection, @NonNull LinearLayout llExtra,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLogs, @NonNull LinearLayout llProject,
      @NonNull AppCompatTextView nurseName, @NonNull AppCompatTextView patientName,
      @NonNull RecyclerView recyclerControls, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvConnectionPatient, @NonNull AppCompatTextView tvContactOnline,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvSeeDoctorTime,
      @NonNull AppCompatTextView usefulAge, @NonNull AppCompatImageView usefulSex,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.icDiagnosis = icDiagnosis;
    this.ivHead = ivHead;
    this.llAppointmentTime = llAppointmentTime;
    this.llConnection = llConnection;
    this.llExtra = llExtra;
    this.llInfo = llInfo;
    this.llLogs = llLogs;
    this.llProject = llProject;
    this.nurseName = nurseName;
    this.patientName = patientName;
    this.recyclerControls = recyclerControls;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvConnectionPatient = tvConnectionPatient;
    this.tvContactOnline = tvContactOnline;
    this.tvDiagnosis = tvDiagnosis;
    this.tvSeeDoctorTime = tvSeeDoctorTime;
    this.usefulAge = usefulAge;
    this.usefulSex = usefulSex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view the binding was built around, so passing it to setContentView shows
    // the same views these fields point at.
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then only uses parent to build layout params
    // and returns the inflated root, not the parent. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_follow_up_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: any null lookup breaks out and skips the constructor, falling through to the
    // throw below. A full pass returns from inside the block.
    missingId: {
      id = R.id.department_name;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null if rootView is not a ViewGroup or no descendant carries the id.
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.ic_diagnosis;
      AppCompatTextView icDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (icDiagnosis == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      LinearLayout llAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_connection;
      LinearLayout llConnection = ViewBindings.findChildViewById(rootView, id);
      if (llConnection == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_logs;
      LinearLayout llLogs = ViewBindings.findChildViewById(rootView, id);
      if (llLogs == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.nurse_name;
      AppCompatTextView nurseName = ViewBindings.findChildViewById(rootView, id);
      if (nurseName == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.recycler_controls;
      // The list's adapter and layout manager are not set here; whoever holds the binding must
      // configure recyclerControls before it shows anything.
      RecyclerView recyclerControls = ViewBindings.findChildViewById(rootView, id);
      if (recyclerControls == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_connection_patient;
      AppCompatTextView tvConnectionPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionPatient == null) {
        break missingId;
      }

      id = R.id.tv_contact_online;
      AppCompatTextView tvContactOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvContactOnline == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_time;
      AppCompatTextView tvSeeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDoctorTime == null) {
        break missingId;
      }

      id = R.id.useful_age;
      AppCompatTextView usefulAge = ViewBindings.findChildViewById(rootView, id);
      if (usefulAge == null) {
        break missingId;
      }

      id = R.id.useful_sex;
      AppCompatImageView usefulSex = ViewBindings.findChildViewById(rootView, id);
      if (usefulSex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here, after every lookup has already passed.
      return new ActivityFollowUpDetailsBinding((LinearLayout) rootView, departmentName, icDiagnosis,
          ivHead, llAppointmentTime, llConnection, llExtra, llInfo, llLogs, llProject, nurseName,
          patientName, recyclerControls, tvAppointmentTime, tvConnectionPatient, tvContactOnline,
          tvDiagnosis, tvSeeDoctorTime, usefulAge, usefulSex, viewLine);
    }
    // Example: department_name resolves but ic_diagnosis does not, so id still holds
    // R.id.ic_diagnosis when the block exits. getResourceName turns it into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first absent view is reported even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
