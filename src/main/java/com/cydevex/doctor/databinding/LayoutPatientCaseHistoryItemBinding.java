/*
 * Binds a patient case history item, a top-level ConstraintLayout with twelve required children,
 * to final fields. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each child by id and stops at the first one absent, throwing with its resource name;
 * otherwise it returns a binding holding every reference. Each bind call builds a new binding from
 * the views under the root it is given, and the binding keeps only these fields.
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

/**
 * The private constructor leaves bind as the only way to build an instance, which guarantees that
 * all twelve fields are set.
 */
public final class LayoutPatientCaseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Typed as a plain View, so a view of any class with id line_bottom satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  /**
   * Typed as LinearLayout; if the view with id ll_btns is of another class, bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final AppCompatTextView tvCaseHistory;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvDeptHint;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDiagnosisHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProfessional;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Assigns the references unchanged. Nulls cannot arrive because bind checks each one first.
   */
  private LayoutPatientCaseHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull View lineBottom, @NonNull LinearLayout llBtns,
      @NonNull AppCompatTextView tvCaseHistory, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvDeptHint, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDiagnosisHint,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProfessional,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.llBtns = llBtns;
    this.tvCaseHistory = tvCaseHistory;
    this.tvDept = tvDept;
    this.tvDeptHint = tvDeptHint;
    this.tvDetail = tvDetail;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisHint = tvDiagnosisHint;
    this.tvName = tvName;
    this.tvProfessional = tvProfessional;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientCaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag produce a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientCaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the view is attached only by the explicit
    // addView, at most once per call.
    View root = inflater.inflate(R.layout.layout_patient_case_history_item, parent, false);
    // When true, a non-null parent is required; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientCaseHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The twelve lookups follow this fixed order. With tv_dept missing, ivHead, lineBottom,
      // llBtns and tvCaseHistory are found, id stays at R.id.tv_dept, and the seven later lookups
      // never run.
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_case_history;
      AppCompatTextView tvCaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseHistory == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_dept_hint;
      AppCompatTextView tvDeptHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptHint == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_hint;
      AppCompatTextView tvDiagnosisHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      AppCompatTextView tvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view. The root cast throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutPatientCaseHistoryItemBinding((ConstraintLayout) rootView, ivHead, lineBottom,
          llBtns, tvCaseHistory, tvDept, tvDeptHint, tvDetail, tvDiagnosis, tvDiagnosisHint, tvName,
          tvProfessional, tvTime);
    }
    // The message carries the full resource name, e.g. "com.cydevex.doctor:id/tv_dept_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // In the tv_dept case, the thrown message is the prefix followed by the resource name ending
    // in "id/tv_dept".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
