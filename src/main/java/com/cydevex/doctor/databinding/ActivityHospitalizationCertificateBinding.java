/*
 * Binds the children of the activity_hospitalization_certificate layout, under a LinearLayout
 * root, to typed final fields. Callers get the editable inputs, image views, labels, a list, a
 * button row and a title bar through one object. inflate produces the root and delegates to bind.
 * bind checks twenty-two required ids one after another and builds the binding only if every
 * lookup succeeds, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityHospitalizationCertificateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field, so callers read user input from it, unlike the AppCompatTextView fields.
   */
  @NonNull
  public final AppCompatEditText advanceMoney;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAdvanceMoneyName;

  @NonNull
  public final AppCompatTextView tvAge;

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
   * Despite its tv prefix this is an AppCompatEditText, so it accepts typed input like
   * advanceMoney does.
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

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance; the
   * arguments follow the order of the field lookups.
   */
  private ActivityHospitalizationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText advanceMoney, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout llBottomBtn,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAdvanceMoneyName,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvCondition,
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
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.tvAdvanceMoneyName = tvAdvanceMoneyName;
    this.tvAge = tvAge;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalizationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalizationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; parent only supplies
    // layout params. Attaching happens in the addView call below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hospitalization_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalizationCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each null lookup breaks to the throw after the block,
    // and a complete pass returns the new binding from inside it.
    missingId: {
      // Ids in this layout mix camelCase and snake_case (advanceMoney, iv_head). The field names
      // are camelCase either way, so the id string to search for in the layout can differ from the
      // field name.
      id = R.id.advanceMoney;
      // findChildViewById searches only beneath rootView, so an id placed on the root element
      // itself would not be found and would be reported as missing.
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

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      // Example of the name mapping: the id tv_department_name backs the field tvDepartmentName,
      // while tvDepartment is looked up under its own camelCase id.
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
      // The declared type must match the layout's element; this lookup expects an
      // AppCompatEditText even though the name suggests a text label.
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

      // Checked last, so it is reported only when all twenty-one earlier views were found.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // All references are non-null at this point. The cast raises ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityHospitalizationCertificateBinding((LinearLayout) rootView, advanceMoney,
          ivHead, ivSex, llBottomBtn, recyclerView, tvAdvanceMoneyName, tvAge, tvCondition,
          tvConditionName, tvContactPatient, tvDepartment, tvDepartmentName, tvDiagnose,
          tvDiagnosisName, tvName, tvRemark, tvRemarkName, tvSickroom, tvSickroomName, tvSubmit,
          tvTitle, tvTitleBar);
    }
    // id still holds the failed lookup. For instance, if iv_sex is absent after advanceMoney and
    // iv_head resolve, it equals R.id.iv_sex, and getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so fixing one reported id can surface another on the next
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
