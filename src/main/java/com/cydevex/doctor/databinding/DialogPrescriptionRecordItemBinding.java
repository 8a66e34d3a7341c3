/*
 * Binds the dialog_prescription_record_item layout: a ConstraintLayout root with eight
 * AppCompatTextViews and one plain View. The inflate overloads create the tree and pass it to
 * bind. bind checks the nine ids in the order the fields are declared. It then either builds the
 * binding or throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogPrescriptionRecordItemBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inquiryDuration and tvInquiryDuration come from two different ids (inquiry_duration and
   * tv_inquiry_duration). Both must exist in the layout, and they refer to different views.
   */
  @NonNull
  public final AppCompatTextView inquiryDuration;

  /**
   * Declared as plain View, so the stroke_line element may be any view class without breaking the
   * cast in bind.
   */
  @NonNull
  public final View strokeLine;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvDiagnoseContent;

  @NonNull
  public final AppCompatTextView tvDrug;

  @NonNull
  public final AppCompatTextView tvDrugContent;

  @NonNull
  public final AppCompatTextView tvExamine;

  @NonNull
  public final AppCompatTextView tvInquiryDuration;

  @NonNull
  public final AppCompatTextView tvUseTemplate;

  /**
   * Private: instances are made only by bind, once all nine lookups are non-null.
   */
  private DialogPrescriptionRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inquiryDuration, @NonNull View strokeLine,
      @NonNull AppCompatTextView tvDiagnose, @NonNull AppCompatTextView tvDiagnoseContent,
      @NonNull AppCompatTextView tvDrug, @NonNull AppCompatTextView tvDrugContent,
      @NonNull AppCompatTextView tvExamine, @NonNull AppCompatTextView tvInquiryDuration,
      @NonNull AppCompatTextView tvUseTemplate) {
    this.rootView = rootView;
    this.inquiryDuration = inquiryDuration;
    this.strokeLine = strokeLine;
    this.tvDiagnose = tvDiagnose;
    this.tvDiagnoseContent = tvDiagnoseContent;
    this.tvDrug = tvDrug;
    this.tvDrugContent = tvDrugContent;
    this.tvExamine = tvExamine;
    this.tvInquiryDuration = tvInquiryDuration;
    this.tvUseTemplate = tvUseTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached and sized without parent layout params.
   */
  @NonNull
  public static DialogPrescriptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can produce matching layout params. The view is added
    // to parent below if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_prescription_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup first stores its id, then breaks on null. For example, if tv_drug is missing,
    // the first four lookups succeed, the fifth breaks, and the message names tv_drug.
    missingId: {
      id = R.id.inquiry_duration;
      AppCompatTextView inquiryDuration = ViewBindings.findChildViewById(rootView, id);
      if (inquiryDuration == null) {
        break missingId;
      }

      id = R.id.stroke_line;
      // Because the target type is View, this lookup can only fail by the id being absent, never
      // by a class mismatch.
      View strokeLine = ViewBindings.findChildViewById(rootView, id);
      if (strokeLine == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      AppCompatTextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_diagnose_content;
      AppCompatTextView tvDiagnoseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseContent == null) {
        break missingId;
      }

      id = R.id.tv_drug;
      AppCompatTextView tvDrug = ViewBindings.findChildViewById(rootView, id);
      if (tvDrug == null) {
        break missingId;
      }

      id = R.id.tv_drug_content;
      AppCompatTextView tvDrugContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugContent == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      AppCompatTextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_duration;
      // A TextView-typed lookup: an element with this id of another class throws
      // ClassCastException on assignment rather than the missing-view error.
      AppCompatTextView tvInquiryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDuration == null) {
        break missingId;
      }

      id = R.id.tv_use_template;
      AppCompatTextView tvUseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTemplate == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Eight of the parameters are
      // AppCompatTextView, so a swapped pair would compile and bind fields to the wrong views.
      return new DialogPrescriptionRecordItemBinding((ConstraintLayout) rootView, inquiryDuration,
          strokeLine, tvDiagnose, tvDiagnoseContent, tvDrug, tvDrugContent, tvExamine,
          tvInquiryDuration, tvUseTemplate);
    }
    // Runs only after a break. It resolves id to its full resource name for the message, and the
    // exception raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
