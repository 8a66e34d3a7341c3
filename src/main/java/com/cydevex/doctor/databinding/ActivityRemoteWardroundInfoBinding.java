/*
 * Binds the sixteen views of the activity_remote_wardround_info layout, fifteen of them display
 * widgets and a title bar, with no editable fields. inflate builds the layout and hands its root
 * to bind. bind resolves each id beneath that root in order and then calls the private
 * constructor. If any id is missing, bind throws with the name of the first missing one, so no
 * instance is ever built with a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityRemoteWardroundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAuditInfo;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvExpectationTime;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvObjective;

  @NonNull
  public final AppCompatTextView tvPictureHint;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private; only bind calls it, after checking every view, and it stores the references without
   * further checks.
   */
  private ActivityRemoteWardroundInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAuditInfo, @NonNull LinearLayoutCompat llBtns,
      @NonNull RecyclerView rvPicture, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvDepartment, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvExpectationTime, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvObjective, @NonNull AppCompatTextView tvPictureHint,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvStatus, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.llAuditInfo = llAuditInfo;
    this.llBtns = llBtns;
    this.rvPicture = rvPicture;
    this.tvAccept = tvAccept;
    this.tvApplyTime = tvApplyTime;
    this.tvComplete = tvComplete;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvExpectationTime = tvExpectationTime;
    this.tvNo = tvNo;
    this.tvObjective = tvObjective;
    this.tvPictureHint = tvPictureHint;
    this.tvReason = tvReason;
    this.tvReport = tvReport;
    this.tvStatus = tvStatus;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRemoteWardroundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityRemoteWardroundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, so bind gets the layout's root
    // rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.activity_remote_wardround_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if tv_status is absent, the fourteen lookups before it succeed, id
   * is left at R.id.tv_status for the message, and the title bar is never looked up.
   */
  @NonNull
  public static ActivityRemoteWardroundInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    missingId: {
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

      // rv_picture and tv_titleBar are also looked up by the apply binding; each binding searches
      // only beneath its own root, so sharing an id across layouts causes no clash.
      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_expectation_time;
      AppCompatTextView tvExpectationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      AppCompatTextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tv_picture_hint;
      AppCompatTextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned views; the root is cast to LinearLayoutCompat
      // here, so a root of another type throws ClassCastException at this point.
      return new ActivityRemoteWardroundInfoBinding((LinearLayoutCompat) rootView, llAuditInfo,
          llBtns, rvPicture, tvAccept, tvApplyTime, tvComplete, tvDepartment, tvDescribe,
          tvExpectationTime, tvNo, tvObjective, tvPictureHint, tvReason, tvReport, tvStatus,
          tvTitleBar);
    }
    // Only a break reaches this line, with id still set to the lookup that failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
