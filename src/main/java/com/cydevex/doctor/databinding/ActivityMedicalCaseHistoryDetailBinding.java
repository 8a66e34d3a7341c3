/*
 * Binds the views of the activity_medical_case_history_detail layout to typed public fields, so
 * callers reach them without looking them up by id. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up 29 required child views in a fixed order and builds an
 * instance only when every one of them is found. The first missing view stops the lookup and
 * raises a NullPointerException naming that view's resource id, so no instance ever holds a null
 * field. The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityMedicalCaseHistoryDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is kept apart from the child fields and is
   * what getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Have/NotHave TextViews come in three pairs that bind looks up one by one, so the layout
   * must contain all six or bind throws.
   */
  @NonNull
  public final TextView btnHaveAllergicHistory;

  @NonNull
  public final TextView btnHavePHI;

  @NonNull
  public final TextView btnHavePastHistory;

  @NonNull
  public final TextView btnNotHaveAllergicHistory;

  @NonNull
  public final TextView btnNotHavePHI;

  @NonNull
  public final TextView btnNotHavePastHistory;

  /**
   * Seven edit fields. Like every public field here they are final and set once by the
   * constructor, so reads always reach the same widget for the life of this binding.
   */
  @NonNull
  public final AppCompatEditText edtAllergicHistory;

  @NonNull
  public final AppCompatEditText edtAuxiliaryExamination;

  @NonNull
  public final AppCompatEditText edtEntrust;

  @NonNull
  public final AppCompatEditText edtMainSuit;

  @NonNull
  public final AppCompatEditText edtPHI;

  @NonNull
  public final AppCompatEditText edtPastHistory;

  @NonNull
  public final AppCompatEditText edtPhysicalExam;

  @NonNull
  public final AppCompatTextView information;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under this id, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View line;

  /**
   * Five LinearLayout containers. The lookup for each casts the found view to LinearLayout, so a
   * view of another container type under these ids fails in bind with a ClassCastException rather
   * than a null.
   */
  @NonNull
  public final LinearLayout llAllergicHistory;

  @NonNull
  public final LinearLayout llAuxiliaryExamination;

  @NonNull
  public final LinearLayout llMainSuit;

  @NonNull
  public final LinearLayout llPHI;

  @NonNull
  public final LinearLayout llPastHistory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateHint;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvPositionName;

  /**
   * TitleBar comes from com.cydevex.framework.view. Its lookup fails with a ClassCastException if
   * the view under tv_titleBar is of any other class.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order must match bind's argument list: many neighbours share a type, so a swap
   * would still compile and silently bind the wrong widget.
   */
  private ActivityMedicalCaseHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHaveAllergicHistory, @NonNull TextView btnHavePHI,
      @NonNull TextView btnHavePastHistory, @NonNull TextView btnNotHaveAllergicHistory,
      @NonNull TextView btnNotHavePHI, @NonNull TextView btnNotHavePastHistory,
      @NonNull AppCompatEditText edtAllergicHistory,
      @NonNull AppCompatEditText edtAuxiliaryExamination, @NonNull AppCompatEditText edtEntrust,
      @NonNull AppCompatEditText edtMainSuit, @NonNull AppCompatEditText edtPHI,
      @NonNull AppCompatEditText edtPastHistory, @NonNull AppCompatEditText edtPhysicalExam,
      @NonNull AppCompatTextView information, @NonNull AppCompatImageView ivAvatar,
      @NonNull View line, @NonNull LinearLayout llAllergicHistory,
      @NonNull LinearLayout llAuxiliaryExamination, @NonNull LinearLayout llMainSuit,
      @NonNull LinearLayout llPHI, @NonNull LinearLayout llPastHistory,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateHint,
      @NonNull AppCompatTextView tvDepartmentName, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvPositionName, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.btnHaveAllergicHistory = btnHaveAllergicHistory;
    this.btnHavePHI = btnHavePHI;
    this.btnHavePastHistory = btnHavePastHistory;
    this.btnNotHaveAllergicHistory = btnNotHaveAllergicHistory;
    this.btnNotHavePHI = btnNotHavePHI;
    this.btnNotHavePastHistory = btnNotHavePastHistory;
    this.edtAllergicHistory = edtAllergicHistory;
    this.edtAuxiliaryExamination = edtAuxiliaryExamination;
    this.edtEntrust = edtEntrust;
    this.edtMainSuit = edtMainSuit;
    this.edtPHI = edtPHI;
    this.edtPastHistory = edtPastHistory;
    this.edtPhysicalExam = edtPhysicalExam;
    this.information = information;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llAllergicHistory = llAllergicHistory;
    this.llAuxiliaryExamination = llAuxiliaryExamination;
    this.llMainSuit = llMainSuit;
    this.llPHI = llPHI;
    this.llPastHistory = llPastHistory;
    this.tvDate = tvDate;
    this.tvDateHint = tvDateHint;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvPositionName = tvPositionName;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Returns the stored LinearLayout itself, the same object bind was given, not a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied. It
   * delegates to the three-argument overload with attachToParent false.
   */
  @NonNull
  public static ActivityMedicalCaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root and, when attachToParent is true, also
   * receives the root as a child. attachToParent true therefore needs a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityMedicalCaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of parent, which is the view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_medical_case_history_detail, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any children parent already holds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a LinearLayout and inflates nothing
   * itself. Either it returns a fully filled binding or it throws.
   */
  @NonNull
  public static ActivityMedicalCaseHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view just found
    // missing. For example, if btnHaveAllergicHistory is present and btnHavePHI is absent, control
    // breaks with id set to R.id.btnHavePHI, and every later lookup is skipped.
    missingId: {
      id = R.id.btnHaveAllergicHistory;
      // findChildViewById searches the children of rootView and their subtrees. Its generic result
      // is cast to the declared type on assignment, so a view of the wrong class under this id
      // throws ClassCastException here instead of breaking out.
      TextView btnHaveAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveAllergicHistory == null) {
        break missingId;
      }

      id = R.id.btnHavePHI;
      TextView btnHavePHI = ViewBindings.findChildViewById(rootView, id);
      if (btnHavePHI == null) {
        break missingId;
      }

      id = R.id.btnHavePastHistory;
      TextView btnHavePastHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHavePastHistory == null) {
        break missingId;
      }

      id = R.id.btnNotHaveAllergicHistory;
      TextView btnNotHaveAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHaveAllergicHistory == null) {
        break missingId;
      }

      id = R.id.btnNotHavePHI;
      TextView btnNotHavePHI = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHavePHI == null) {
        break missingId;
      }

      id = R.id.btnNotHavePastHistory;
      TextView btnNotHavePastHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHavePastHistory == null) {
        break missingId;
      }

      id = R.id.edtAllergicHistory;
      AppCompatEditText edtAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtAllergicHistory == null) {
        break missingId;
      }

      id = R.id.edtAuxiliaryExamination;
      AppCompatEditText edtAuxiliaryExamination = ViewBindings.findChildViewById(rootView, id);
      if (edtAuxiliaryExamination == null) {
        break missingId;
      }

      id = R.id.edtEntrust;
      AppCompatEditText edtEntrust = ViewBindings.findChildViewById(rootView, id);
      if (edtEntrust == null) {
        break missingId;
      }

      id = R.id.edtMainSuit;
      AppCompatEditText edtMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (edtMainSuit == null) {
        break missingId;
      }

      id = R.id.edtPHI;
      AppCompatEditText edtPHI = ViewBindings.findChildViewById(rootView, id);
      if (edtPHI == null) {
        break missingId;
      }

      id = R.id.edtPastHistory;
      AppCompatEditText edtPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtPastHistory == null) {
        break missingId;
      }

      id = R.id.edtPhysicalExam;
      AppCompatEditText edtPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (edtPhysicalExam == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The id is spelled iv_avatar while the field is ivAvatar. Several ids in this layout use
      // underscores, so search the layout by the id rather than the field name.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAllergicHistory;
      LinearLayout llAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAllergicHistory == null) {
        break missingId;
      }

      id = R.id.llAuxiliaryExamination;
      LinearLayout llAuxiliaryExamination = ViewBindings.findChildViewById(rootView, id);
      if (llAuxiliaryExamination == null) {
        break missingId;
      }

      id = R.id.llMainSuit;
      LinearLayout llMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (llMainSuit == null) {
        break missingId;
      }

      id = R.id.llPHI;
      LinearLayout llPHI = ViewBindings.findChildViewById(rootView, id);
      if (llPHI == null) {
        break missingId;
      }

      id = R.id.llPastHistory;
      LinearLayout llPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPastHistory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      AppCompatTextView tvDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      AppCompatTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      // Last of the 29 lookups. Passing this check means every local is non-null, which the
      // constructor's @NonNull parameters rely on.
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException when rootView
      // is not a LinearLayout, even though every child was found.
      return new ActivityMedicalCaseHistoryDetailBinding((LinearLayout) rootView,
          btnHaveAllergicHistory, btnHavePHI, btnHavePastHistory, btnNotHaveAllergicHistory,
          btnNotHavePHI, btnNotHavePastHistory, edtAllergicHistory, edtAuxiliaryExamination,
          edtEntrust, edtMainSuit, edtPHI, edtPastHistory, edtPhysicalExam, information, ivAvatar,
          line, llAllergicHistory, llAuxiliaryExamination, llMainSuit, llPHI, llPastHistory,
          tvDate, tvDateHint, tvDepartmentName, tvDiagnosis, tvDoctorName, tvHospitalName,
          tvPositionName, tvTitleBar);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing was dereferenced. Because no partly filled binding is ever
    // returned, catching this exception is the only way to survive a layout that lacks one of
    // these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
