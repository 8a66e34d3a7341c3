/*
 * Binds the views of the inquiry record item layout. inflate builds the tree from
 * R.layout.layout_inquiry_record_item and passes the root to bind. bind looks up fourteen views,
 * one of them a LinearLayout, in a fixed order, and builds the binding only when all are found.
 * The first missing id ends the lookups with a NullPointerException that names it. The ids mix
 * snake_case and camelCase while the fields are all camelCase, so the R.id used in bind is the
 * only reliable link from a field to the layout.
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

public final class LayoutInquiryRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a text view; its lookup in bind casts to this type.
   */
  @NonNull
  public final LinearLayout clayPatientInfo;

  @NonNull
  public final AppCompatTextView inquiryDuration;

  @NonNull
  public final AppCompatTextView inquiryTime;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Bound from remark, a separate view from tvRemark, which comes from tv_remark.
   */
  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvConsultationLength;

  /**
   * Bound from tv_diagnose; tvDiagnoseContent is a separate view bound from tv_diagnose_content.
   */
  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvDiagnoseContent;

  @NonNull
  public final AppCompatTextView tvInquiryType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceptionTime;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private LayoutInquiryRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clayPatientInfo, @NonNull AppCompatTextView inquiryDuration,
      @NonNull AppCompatTextView inquiryTime, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView remark,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvConsultationLength,
      @NonNull AppCompatTextView tvDiagnose, @NonNull AppCompatTextView tvDiagnoseContent,
      @NonNull AppCompatTextView tvInquiryType, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReceptionTime, @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.clayPatientInfo = clayPatientInfo;
    this.inquiryDuration = inquiryDuration;
    this.inquiryTime = inquiryTime;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.remark = remark;
    this.tvAge = tvAge;
    this.tvConsultationLength = tvConsultationLength;
    this.tvDiagnose = tvDiagnose;
    this.tvDiagnoseContent = tvDiagnoseContent;
    this.tvInquiryType = tvInquiryType;
    this.tvName = tvName;
    this.tvReceptionTime = tvReceptionTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inquiry_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to it, so the earliest missing id in this
    // order is reported: with iv_sex and tv_remark both absent, iv_sex is named.
    missingId: {
      id = R.id.clayPatientInfo;
      // The lookup casts to the local's type, so a view under clayPatientInfo that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout clayPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clayPatientInfo == null) {
        break missingId;
      }

      id = R.id.inquiry_duration;
      AppCompatTextView inquiryDuration = ViewBindings.findChildViewById(rootView, id);
      if (inquiryDuration == null) {
        break missingId;
      }

      id = R.id.inquiry_time;
      AppCompatTextView inquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTime == null) {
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

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvConsultationLength;
      AppCompatTextView tvConsultationLength = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationLength == null) {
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

      id = R.id.tvInquiryType;
      AppCompatTextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceptionTime;
      AppCompatTextView tvReceptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInquiryRecordItemBinding((ConstraintLayout) rootView, clayPatientInfo,
          inquiryDuration, inquiryTime, ivHead, ivSex, remark, tvAge, tvConsultationLength,
          tvDiagnose, tvDiagnoseContent, tvInquiryType, tvName, tvReceptionTime, tvRemark);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
