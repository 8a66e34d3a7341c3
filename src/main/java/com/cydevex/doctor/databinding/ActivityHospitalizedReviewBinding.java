/*
 * Binds the activity_hospitalized_review layout. Its LinearLayoutCompat root holds two editable
 * fields, two images, a RecyclerView, a TitleBar and sixteen fields typed AppCompatTextView.
 * inflate builds the tree and passes its root to bind. bind looks up all twenty-two children by id
 * in a fixed order and hands them to the private constructor. The first child it cannot find ends
 * the lookup with a NullPointerException carrying that id's resource name, so each public field of
 * a returned instance refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityHospitalizedReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind searches beneath this view for all twenty-two children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatEditText rather than a plain text view, so its text can be edited and read back
   * as input.
   */
  @NonNull
  public final AppCompatEditText advanceMoney;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAdvanceMoneyName;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvConditionName;

  @NonNull
  public final AppCompatTextView tvContactPatient;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvDiagnosisName;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Like advanceMoney, this is an AppCompatEditText despite its tv prefix, so its text is
   * editable.
   */
  @NonNull
  public final AppCompatEditText tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkName;

  @NonNull
  public final AppCompatTextView tvSickroom;

  @NonNull
  public final AppCompatTextView tvSickroomName;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Uses the same tv_titleBar id as the other bindings in this package. Each lookup is resolved
   * only within its own layout's tree.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Takes its arguments in the same order bind finds the views. Many parameters share the
   * AppCompatTextView type, so swapping two of them would still compile but would assign the wrong
   * views to the fields.
   */
  private ActivityHospitalizedReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText advanceMoney, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAdvanceMoneyName, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCondition,
      @NonNull AppCompatTextView tvConditionName, @NonNull AppCompatTextView tvContactPatient,
      @NonNull AppCompatTextView tvDepartment, @NonNull AppCompatTextView tvDepartmentName,
      @NonNull AppCompatTextView tvDiagnose, @NonNull AppCompatTextView tvDiagnosisName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatEditText tvRemark,
      @NonNull AppCompatTextView tvRemarkName, @NonNull AppCompatTextView tvSickroom,
      @NonNull AppCompatTextView tvSickroomName, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.advanceMoney = advanceMoney;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.recyclerView = recyclerView;
    this.tvAdvanceMoneyName = tvAdvanceMoneyName;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvCondition = tvCondition;
    this.tvConditionName = tvConditionName;
    this.tvContactPatient = tvContactPatient;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDiagnose = tvDiagnose;
    this.tvDiagnosisName = tvDiagnosisName;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkName = tvRemarkName;
    this.tvSickroom = tvSickroom;
    this.tvSickroomName = tvSickroomName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalizedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalizedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns the layout root itself. The root is added to parent
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hospitalized_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalizedReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // Twenty-two lookups follow in field order. If advanceMoney and tvSubmit were both missing,
    // the error would name advanceMoney, because its break is reached first.
    missingId: {
      id = R.id.advanceMoney;
      // findChildViewById is generic, so the cast to AppCompatEditText happens at this assignment.
      // A view of an incompatible type under this id throws a ClassCastException rather than being
      // reported as missing.
      AppCompatEditText advanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (advanceMoney == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdvanceMoneyName;
      AppCompatTextView tvAdvanceMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionName;
      AppCompatTextView tvConditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionName == null) {
        break missingId;
      }

      id = R.id.tv_contact_patient;
      AppCompatTextView tvContactPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPatient == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvDiagnose;
      AppCompatTextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisName;
      AppCompatTextView tvDiagnosisName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      // The same assignment-time cast applies here: the view under this id must be an
      // AppCompatEditText, not only a text view.
      AppCompatEditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      AppCompatTextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tvSickroom;
      AppCompatTextView tvSickroom = ViewBindings.findChildViewById(rootView, id);
      if (tvSickroom == null) {
        break missingId;
      }

      id = R.id.tvSickroomName;
      AppCompatTextView tvSickroomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSickroomName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      // This is the last lookup, so every earlier id must have been found before a missing title
      // bar can be reported.
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. It runs only after all lookups
      // succeed, so a wrong root type with every child present fails here with a
      // ClassCastException.
      return new ActivityHospitalizedReviewBinding((LinearLayoutCompat) rootView, advanceMoney,
          ivHead, ivSex, recyclerView, tvAdvanceMoneyName, tvAge, tvCancel, tvCondition,
          tvConditionName, tvContactPatient, tvDepartment, tvDepartmentName, tvDiagnose,
          tvDiagnosisName, tvName, tvRemark, tvRemarkName, tvSickroom, tvSickroomName, tvSubmit,
          tvTitle, tvTitleBar);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
