/*
 * Binds the views of one reception order list item to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up all
 * thirteen children and builds the binding only when every one is present. Once built, the object
 * holds fixed references and no other state, so it can be kept beside its view and read
 * repeatedly.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * Instances come only from bind through the private constructor, so a binding exists only when the
 * layout contained every required child.
 */
public final class LayoutOnReceptionOrderItemBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompat views below. If the view with this id is not
   * an ImageView or a subclass, the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView imInquiryType;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView llLine;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvClinicalReception;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvDiagnoseContent;

  @NonNull
  public final AppCompatTextView tvInquiryType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRefusal;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTransferTreatment;

  private LayoutOnReceptionOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imInquiryType, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull TextView llLine, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvClinicalReception, @NonNull AppCompatTextView tvDiagnose,
      @NonNull AppCompatTextView tvDiagnoseContent, @NonNull AppCompatTextView tvInquiryType,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRefusal,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTransferTreatment) {
    this.rootView = rootView;
    this.imInquiryType = imInquiryType;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llLine = llLine;
    this.tvAge = tvAge;
    this.tvClinicalReception = tvClinicalReception;
    this.tvDiagnose = tvDiagnose;
    this.tvDiagnoseContent = tvDiagnoseContent;
    this.tvInquiryType = tvInquiryType;
    this.tvName = tvName;
    this.tvRefusal = tvRefusal;
    this.tvTime = tvTime;
    this.tvTransferTreatment = tvTransferTreatment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // the view may be sized differently than with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters. Attaching is left to
    // the explicit addView below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.layout_on_reception_order_item, parent, false);
    // A true flag with a null parent fails on parent.addView with a NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnReceptionOrderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing child. With tv_age absent, the
      // first four views are found, id is left at R.id.tv_age, and the break skips the remaining
      // eight lookups.
      id = R.id.imInquiryType;
      ImageView imInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (imInquiryType == null) {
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

      id = R.id.llLine;
      TextView llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_clinical_reception;
      AppCompatTextView tvClinicalReception = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalReception == null) {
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

      id = R.id.tv_inquiry_type;
      AppCompatTextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      AppCompatTextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_treatment;
      AppCompatTextView tvTransferTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTreatment == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, so the constructor receives no
      // nulls.
      return new LayoutOnReceptionOrderItemBinding((ConstraintLayout) rootView, imInquiryType,
          ivHead, ivSex, llLine, tvAge, tvClinicalReception, tvDiagnose, tvDiagnoseContent,
          tvInquiryType, tvName, tvRefusal, tvTime, tvTransferTreatment);
    }
    // getResourceName gives the full name, such as "com.cydevex.doctor:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // In the tv_age case, the thrown message ends in "id/tv_age", which names the view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
