/*
 * Binds the views of the activity_add_adverse_event layout to typed final fields, so callers reach
 * each child without their own lookups. inflate builds the view tree from the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds thirty children by id in a fixed
 * order and throws a NullPointerException naming the first absent one; otherwise it passes them
 * all to the private constructor. getRoot returns the same LinearLayoutCompat that bind was given.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * Holds one reference per bound view. Instances come only from bind, so a caller holding one can
 * rely on every field being non-null.
 */
public final class ActivityAddAdverseEventBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat. getRoot returns it unchanged, so this is
   * the view a caller attaches or shows.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to id cl_patient_choose. In this class each field name is its id with underscores
   * dropped and the following letter capitalized.
   */
  @NonNull
  public final LinearLayoutCompat clPatientChoose;

  @NonNull
  public final LinearLayoutCompat clPatientInfo;

  @NonNull
  public final AppCompatTextView damageDesc;

  @NonNull
  public final AppCompatEditText edtDamageDesc;

  /**
   * Bound to id edt_eventDescription, which mixes an underscore with camel case, unlike
   * edt_event_reason below.
   */
  @NonNull
  public final AppCompatEditText edtEventDescription;

  @NonNull
  public final AppCompatEditText edtEventReason;

  @NonNull
  public final AppCompatEditText edtImprovement;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatEditText edtTakeSteps;

  /**
   * Bound to id eventDescription, a different view from edt_eventDescription above; the two ids
   * differ only by the edt_ prefix.
   */
  @NonNull
  public final AppCompatTextView eventDescription;

  @NonNull
  public final AppCompatTextView eventReason;

  @NonNull
  public final AppCompatTextView eventTime;

  @NonNull
  public final AppCompatTextView improvement;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowChoose;

  @NonNull
  public final LinearLayoutCompat llAuditInfo;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final LinearLayoutCompat llEventTime;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final AppCompatTextView patientMobile;

  @NonNull
  public final AppCompatTextView patientName;

  /**
   * Bound to id patientName_choose, a separate view from the one in patientName above.
   */
  @NonNull
  public final AppCompatTextView patientNameChoose;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatTextView takeSteps;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvBusinessTypeHint;

  @NonNull
  public final AppCompatTextView tvEventTimeValue;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Bound to id tv_titleBar and typed as TitleBar. The layout must place that class or a subclass
   * there, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null and
   * is stored without further checks.
   */
  private ActivityAddAdverseEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clPatientChoose, @NonNull LinearLayoutCompat clPatientInfo,
      @NonNull AppCompatTextView damageDesc, @NonNull AppCompatEditText edtDamageDesc,
      @NonNull AppCompatEditText edtEventDescription, @NonNull AppCompatEditText edtEventReason,
      @NonNull AppCompatEditText edtImprovement, @NonNull AppCompatEditText edtRemark,
      @NonNull AppCompatEditText edtTakeSteps, @NonNull AppCompatTextView eventDescription,
      @NonNull AppCompatTextView eventReason, @NonNull AppCompatTextView eventTime,
      @NonNull AppCompatTextView improvement, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowChoose, @NonNull LinearLayoutCompat llAuditInfo,
      @NonNull LinearLayoutCompat llBtns, @NonNull LinearLayoutCompat llEventTime,
      @NonNull LinearLayoutCompat llInfo, @NonNull AppCompatTextView patientMobile,
      @NonNull AppCompatTextView patientName, @NonNull AppCompatTextView patientNameChoose,
      @NonNull AppCompatTextView remark, @NonNull AppCompatTextView takeSteps,
      @NonNull AppCompatTextView tvAccept, @NonNull AppCompatTextView tvBusinessType,
      @NonNull AppCompatTextView tvBusinessTypeHint, @NonNull AppCompatTextView tvEventTimeValue,
      @NonNull AppCompatTextView tvReason, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.clPatientChoose = clPatientChoose;
    this.clPatientInfo = clPatientInfo;
    this.damageDesc = damageDesc;
    this.edtDamageDesc = edtDamageDesc;
    this.edtEventDescription = edtEventDescription;
    this.edtEventReason = edtEventReason;
    this.edtImprovement = edtImprovement;
    this.edtRemark = edtRemark;
    this.edtTakeSteps = edtTakeSteps;
    this.eventDescription = eventDescription;
    this.eventReason = eventReason;
    this.eventTime = eventTime;
    this.improvement = improvement;
    this.ivArrow = ivArrow;
    this.ivArrowChoose = ivArrowChoose;
    this.llAuditInfo = llAuditInfo;
    this.llBtns = llBtns;
    this.llEventTime = llEventTime;
    this.llInfo = llInfo;
    this.patientMobile = patientMobile;
    this.patientName = patientName;
    this.patientNameChoose = patientNameChoose;
    this.remark = remark;
    this.takeSteps = takeSteps;
    this.tvAccept = tvAccept;
    this.tvBusinessType = tvBusinessType;
    this.tvBusinessTypeHint = tvBusinessTypeHint;
    this.tvEventTimeValue = tvEventTimeValue;
    this.tvReason = tvReason;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything here.
   */
  @NonNull
  public static ActivityAddAdverseEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards only when
   * attachToParent is true, so bind runs on the same root either way. A non-null parent still
   * supplies the root's layout params. attachToParent true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityAddAdverseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_adverse_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building anything, so a layout missing any of the thirty
   * ids yields no binding at all. rootView must be a LinearLayoutCompat or the cast at the end
   * throws ClassCastException. Each found view must also match its local's declared type, because
   * the generic lookup result is cast on assignment.
   */
  @NonNull
  public static ActivityAddAdverseEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets all thirty lookups share one error path after it; break jumps
    // straight there with id still set.
    missingId: {
      // Order only decides which view is reported. If both cl_patient_choose and tv_titleBar are
      // absent, this one is tried first and is the one named.
      id = R.id.cl_patient_choose;
      LinearLayoutCompat clPatientChoose = ViewBindings.findChildViewById(rootView, id);
      if (clPatientChoose == null) {
        break missingId;
      }

      id = R.id.cl_patient_info;
      LinearLayoutCompat clPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPatientInfo == null) {
        break missingId;
      }

      id = R.id.damage_desc;
      AppCompatTextView damageDesc = ViewBindings.findChildViewById(rootView, id);
      if (damageDesc == null) {
        break missingId;
      }

      id = R.id.edt_damage_desc;
      AppCompatEditText edtDamageDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDamageDesc == null) {
        break missingId;
      }

      id = R.id.edt_eventDescription;
      AppCompatEditText edtEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtEventDescription == null) {
        break missingId;
      }

      id = R.id.edt_event_reason;
      AppCompatEditText edtEventReason = ViewBindings.findChildViewById(rootView, id);
      if (edtEventReason == null) {
        break missingId;
      }

      id = R.id.edt_improvement;
      AppCompatEditText edtImprovement = ViewBindings.findChildViewById(rootView, id);
      if (edtImprovement == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      AppCompatEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_take_steps;
      AppCompatEditText edtTakeSteps = ViewBindings.findChildViewById(rootView, id);
      if (edtTakeSteps == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      AppCompatTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_reason;
      AppCompatTextView eventReason = ViewBindings.findChildViewById(rootView, id);
      if (eventReason == null) {
        break missingId;
      }

      id = R.id.event_time;
      AppCompatTextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.improvement;
      AppCompatTextView improvement = ViewBindings.findChildViewById(rootView, id);
      if (improvement == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_choose;
      AppCompatImageView ivArrowChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowChoose == null) {
        break missingId;
      }

      id = R.id.ll_audit_info;
      LinearLayoutCompat llAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuditInfo == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_event_time;
      LinearLayoutCompat llEventTime = ViewBindings.findChildViewById(rootView, id);
      if (llEventTime == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.patient_mobile;
      AppCompatTextView patientMobile = ViewBindings.findChildViewById(rootView, id);
      if (patientMobile == null) {
        break missingId;
      }

      id = R.id.patientName;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientName_choose;
      AppCompatTextView patientNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (patientNameChoose == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.take_steps;
      AppCompatTextView takeSteps = ViewBindings.findChildViewById(rootView, id);
      if (takeSteps == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      AppCompatTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_business_type_hint;
      AppCompatTextView tvBusinessTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_event_time_value;
      AppCompatTextView tvEventTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Last lookup; once tv_titleBar is found, all thirty locals are non-null.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when no break fired. Many parameters share a type, such as the six
      // AppCompatEditText views, so swapping two arguments would still compile but bind views to
      // the wrong fields.
      return new ActivityAddAdverseEventBinding((LinearLayoutCompat) rootView, clPatientChoose,
          clPatientInfo, damageDesc, edtDamageDesc, edtEventDescription, edtEventReason,
          edtImprovement, edtRemark, edtTakeSteps, eventDescription, eventReason, eventTime,
          improvement, ivArrow, ivArrowChoose, llAuditInfo, llBtns, llEventTime, llInfo,
          patientMobile, patientName, patientNameChoose, remark, takeSteps, tvAccept, tvBusinessType,
          tvBusinessTypeHint, tvEventTimeValue, tvReason, tvTitleBar);
    }
    // id still holds the value assigned just before the failed lookup, because each break directly
    // follows its own assignment. getResourceName turns it into a name of the form
    // package:id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true: a caller gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
