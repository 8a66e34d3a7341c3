/*
 * Collects 23 child views of the activity_nurse_order_info layout into final fields under a
 * LinearLayout root. The children are mostly text views for order, doctor, phone, timing and money
 * values, plus two icons, a divider-like View, a LinearLayout of buttons, a log list, an
 * empty-state view and a TitleBar. inflate creates the tree and calls bind. bind searches each ID
 * in declaration order and passes all results to the private constructor only if none is null. The
 * first failed lookup ends bind with a NullPointerException naming that view's resource.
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
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityNurseOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatImageView ivDoctorPhone;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * Declared as a plain View, so any view type carrying the line1 ID satisfies the lookup, and no
   * type check applies to it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Bound to ID phone, separate from tvPhone, which uses ID tvPhone; both must be present for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatTextView phone;

  /**
   * Bound to ID project, distinct from tvProject; each is looked up and required on its own.
   */
  @NonNull
  public final AppCompatTextView project;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvDoctorPhone;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private and fed only by bind, so all 23 fields are non-null. Sixteen parameters share the
   * AppCompatTextView type, so swapping two of them would still compile.
   */
  private ActivityNurseOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull AppCompatImageView ivDoctorPhone,
      @NonNull AppCompatImageView ivPhone, @NonNull View line1, @NonNull LinearLayout llBtns,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView project,
      @NonNull RecyclerView rvLogs, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvDoctor,
      @NonNull AppCompatTextView tvDoctorPhone, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSubject, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivDoctorPhone = ivDoctorPhone;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.llBtns = llBtns;
    this.phone = phone;
    this.project = project;
    this.rvLogs = rvLogs;
    this.subTitle = subTitle;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctor = tvDoctor;
    this.tvDoctorPhone = tvDoctorPhone;
    this.tvDuration = tvDuration;
    this.tvLeft = tvLeft;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvProject = tvProject;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurseOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens through addView only when
    // attachToParent is true. In that case a null parent throws.
    View root = inflater.inflate(R.layout.activity_nurse_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurseOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so whichever check breaks out leaves id naming that
    // view. For example, if everything up to tvDoctorPhone is found but tvDuration is missing, the
    // exception names tvDuration, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivDoctorPhone;
      // The result of the generic lookup is cast to the declared type on assignment. A view with
      // this ID but a different class therefore throws ClassCastException rather than being
      // treated as missing.
      AppCompatImageView ivDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPhone == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      // Assigned to View, so this lookup only fails when the ID is absent, never because of the
      // view's type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.project;
      AppCompatTextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.rvLogs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      id = R.id.tvDoctorPhone;
      AppCompatTextView tvDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorPhone == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // This ID uses an underscore form, tv_titleBar, while most IDs in this layout are camelCase;
      // the field name tvTitleBar comes from the ID either way.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root cast also
      // requires a LinearLayout, and any other root type throws ClassCastException.
      return new ActivityNurseOrderInfoBinding((LinearLayout) rootView, emptyView, ivDoctorPhone,
          ivPhone, line1, llBtns, phone, project, rvLogs, subTitle, tvAppointmentTime, tvDoctor,
          tvDoctorPhone, tvDuration, tvLeft, tvMoney, tvOrderNo, tvPhone, tvProject, tvRemark,
          tvRight, tvStatus, tvSubject, tvTitleBar);
    }
    // getResourceName renders the failing ID in package:type/entry form, so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
