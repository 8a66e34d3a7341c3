/*
 * Binds the view_inquiry_info layout to seventeen child views: text views, image views and nested
 * linear and constraint layouts under a ConstraintLayout root. Callers use the public final fields
 * instead of repeated id lookups. Inflation and binding follow one path. inflate creates the view
 * tree and optionally attaches it, then bind resolves every id in a fixed order and passes the
 * results to the private constructor. If any lookup fails, bind throws and no partial binding is
 * returned. The holder keeps no other state, and its fields never change after construction.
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

public final class ViewInquiryInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homePatientInquiry;

  @NonNull
  public final AppCompatImageView imgBelowIcon;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final AppCompatImageView inquiryOrderManage;

  @NonNull
  public final LinearLayout llAwait;

  @NonNull
  public final ConstraintLayout llInquiry;

  @NonNull
  public final ConstraintLayout llInquiryTitle;

  @NonNull
  public final ConstraintLayout llMyPharmacy;

  @NonNull
  public final ConstraintLayout llPrescriptionTemplate;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final AppCompatTextView msgUnread;

  @NonNull
  public final AppCompatTextView tvBelowTips;

  @NonNull
  public final AppCompatTextView tvBelowTitle;

  @NonNull
  public final AppCompatTextView tvConsultationNum;

  @NonNull
  public final AppCompatTextView tvFollowersNum;

  @NonNull
  public final AppCompatTextView tvTopTips;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  /**
   * Private, so instances come only from bind. Each argument is assigned to the field of the same
   * name, in the same order as the lookups in bind.
   */
  private ViewInquiryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homePatientInquiry, @NonNull AppCompatImageView imgBelowIcon,
      @NonNull AppCompatImageView imgTopIcon, @NonNull AppCompatImageView inquiryOrderManage,
      @NonNull LinearLayout llAwait, @NonNull ConstraintLayout llInquiry,
      @NonNull ConstraintLayout llInquiryTitle, @NonNull ConstraintLayout llMyPharmacy,
      @NonNull ConstraintLayout llPrescriptionTemplate, @NonNull LinearLayout llReceived,
      @NonNull AppCompatTextView msgUnread, @NonNull AppCompatTextView tvBelowTips,
      @NonNull AppCompatTextView tvBelowTitle, @NonNull AppCompatTextView tvConsultationNum,
      @NonNull AppCompatTextView tvFollowersNum, @NonNull AppCompatTextView tvTopTips,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.homePatientInquiry = homePatientInquiry;
    this.imgBelowIcon = imgBelowIcon;
    this.imgTopIcon = imgTopIcon;
    this.inquiryOrderManage = inquiryOrderManage;
    this.llAwait = llAwait;
    this.llInquiry = llInquiry;
    this.llInquiryTitle = llInquiryTitle;
    this.llMyPharmacy = llMyPharmacy;
    this.llPrescriptionTemplate = llPrescriptionTemplate;
    this.llReceived = llReceived;
    this.msgUnread = msgUnread;
    this.tvBelowTips = tvBelowTips;
    this.tvBelowTitle = tvBelowTitle;
    this.tvConsultationNum = tvConsultationNum;
    this.tvFollowersNum = tvFollowersNum;
    this.tvTopTips = tvTopTips;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, even when attaching is requested. The inflater then
    // only borrows the parent's layout params, and addView below attaches the root once, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_inquiry_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquiryInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run from home_patient_inquiry to tvTopTitle, and each failure breaks out with id
    // still naming that view. For example, if the first eleven are found and tvBelowTips is not,
    // id is R.id.tvBelowTips and the later six are never searched.
    missingId: {
      id = R.id.home_patient_inquiry;
      // findChildViewById is generic, so the target type comes from the variable. If a view with
      // this id exists but is of another class, the assignment throws ClassCastException instead
      // of breaking to the missing-view path.
      AppCompatTextView homePatientInquiry = ViewBindings.findChildViewById(rootView, id);
      if (homePatientInquiry == null) {
        break missingId;
      }

      id = R.id.imgBelowIcon;
      AppCompatImageView imgBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBelowIcon == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      AppCompatImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.inquiry_order_manage;
      AppCompatImageView inquiryOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (inquiryOrderManage == null) {
        break missingId;
      }

      id = R.id.llAwait;
      LinearLayout llAwait = ViewBindings.findChildViewById(rootView, id);
      if (llAwait == null) {
        break missingId;
      }

      id = R.id.ll_inquiry;
      ConstraintLayout llInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llInquiry == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_title;
      ConstraintLayout llInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryTitle == null) {
        break missingId;
      }

      id = R.id.ll_my_pharmacy;
      ConstraintLayout llMyPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llMyPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_prescription_template;
      ConstraintLayout llPrescriptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionTemplate == null) {
        break missingId;
      }

      id = R.id.llReceived;
      LinearLayout llReceived = ViewBindings.findChildViewById(rootView, id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.msgUnread;
      AppCompatTextView msgUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgUnread == null) {
        break missingId;
      }

      id = R.id.tvBelowTips;
      AppCompatTextView tvBelowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTips == null) {
        break missingId;
      }

      id = R.id.tvBelowTitle;
      AppCompatTextView tvBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultationNum;
      AppCompatTextView tvConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationNum == null) {
        break missingId;
      }

      id = R.id.tvFollowersNum;
      AppCompatTextView tvFollowersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      AppCompatTextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast requires the
      // root itself to be a ConstraintLayout.
      return new ViewInquiryInfoBinding((ConstraintLayout) rootView, homePatientInquiry,
          imgBelowIcon, imgTopIcon, inquiryOrderManage, llAwait, llInquiry, llInquiryTitle,
          llMyPharmacy, llPrescriptionTemplate, llReceived, msgUnread, tvBelowTips, tvBelowTitle,
          tvConsultationNum, tvFollowersNum, tvTopTips, tvTopTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // A NullPointerException is thrown rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
