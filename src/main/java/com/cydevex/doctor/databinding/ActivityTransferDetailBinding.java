/*
 * Wraps an inflated activity_transfer_detail layout with a LinearLayout root and keeps typed
 * references to 21 of its children: a button row, a RecyclerView, a title bar and a series of text
 * views. Callers either inflate it, which always ends in bind, or pass an already inflated view
 * straight to bind. bind finds every child by id in a fixed order. It returns a fully populated
 * object, or throws on the first id it cannot find. Every field is final and set once in the
 * private constructor, so a held instance never has a null child.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityTransferDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout found under ll_btns; bind fails if the view with that id is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBtns;

  /**
   * RecyclerView found under rv_picture; this binding only holds the reference and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields around it. Any TextView
   * subclass under tv_accept therefore satisfies bind.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvDiagnoseContent;

  @NonNull
  public final AppCompatTextView tvDiagnoseHint;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvIdNo;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPatientInfo;

  @NonNull
  public final AppCompatTextView tvPatientTransfer;

  @NonNull
  public final AppCompatTextView tvPictureHint;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Custom TitleBar found under tv_titleBar; the same id appears in the other bindings here, each
   * resolving it within its own root.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvTransferNo;

  @NonNull
  public final AppCompatTextView tvTransferStatus;

  @NonNull
  public final AppCompatTextView tvTransferType;

  /**
   * Name kept as it stands; it matches the id tv_treament_info used in bind.
   */
  @NonNull
  public final AppCompatTextView tvTreamentInfo;

  /**
   * Private, so only bind can build an instance. bind passes the arguments in exactly this order,
   * and since most share the type AppCompatTextView, a swapped pair would still compile.
   */
  private ActivityTransferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtns, @NonNull RecyclerView rvPicture, @NonNull TextView tvAccept,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvDiagnoseContent,
      @NonNull AppCompatTextView tvDiagnoseHint, @NonNull AppCompatTextView tvIdCard,
      @NonNull AppCompatTextView tvIdNo, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPatientInfo,
      @NonNull AppCompatTextView tvPatientTransfer, @NonNull AppCompatTextView tvPictureHint,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReasonContent,
      @NonNull AppCompatTextView tvStatus, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView tvTransferNo, @NonNull AppCompatTextView tvTransferStatus,
      @NonNull AppCompatTextView tvTransferType, @NonNull AppCompatTextView tvTreamentInfo) {
    this.rootView = rootView;
    this.llBtns = llBtns;
    this.rvPicture = rvPicture;
    this.tvAccept = tvAccept;
    this.tvApplyTime = tvApplyTime;
    this.tvDiagnoseContent = tvDiagnoseContent;
    this.tvDiagnoseHint = tvDiagnoseHint;
    this.tvIdCard = tvIdCard;
    this.tvIdNo = tvIdNo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientTransfer = tvPatientTransfer;
    this.tvPictureHint = tvPictureHint;
    this.tvReason = tvReason;
    this.tvReasonContent = tvReasonContent;
    this.tvStatus = tvStatus;
    this.tvTitleBar = tvTitleBar;
    this.tvTransferNo = tvTransferNo;
    this.tvTransferStatus = tvTransferStatus;
    this.tvTransferType = tvTransferType;
    this.tvTreamentInfo = tvTreamentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root then has no layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but a non-null parent still supplies layout params.
    // attachToParent true then adds the view manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that failed for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. A full
    // success leaves through the return inside the block.
    missingId: {
      id = R.id.ll_btns;
      // Each lookup searches under rootView and is cast to the local's declared type. A view of
      // another class under a matching id throws ClassCastException instead of reaching the null
      // check.
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      // tv_accept only has to be a TextView here. An AppCompatTextView under that id also passes.
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_diagnose_content;
      AppCompatTextView tvDiagnoseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseContent == null) {
        break missingId;
      }

      id = R.id.tv_diagnose_hint;
      AppCompatTextView tvDiagnoseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseHint == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      AppCompatTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      AppCompatTextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      AppCompatTextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_transfer;
      AppCompatTextView tvPatientTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTransfer == null) {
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

      id = R.id.tv_reason_content;
      AppCompatTextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Lookups keep the field order, so with both tv_status and tv_titleBar missing, the error
      // names tv_status.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_transfer_no;
      AppCompatTextView tvTransferNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_status;
      AppCompatTextView tvTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      AppCompatTextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // Last of the 21 lookups; reaching past its check means every child was found.
      id = R.id.tv_treament_info;
      AppCompatTextView tvTreamentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTreamentInfo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found. A root of another type
      // throws ClassCastException even when every child exists.
      return new ActivityTransferDetailBinding((LinearLayout) rootView, llBtns, rvPicture,
          tvAccept, tvApplyTime, tvDiagnoseContent, tvDiagnoseHint, tvIdCard, tvIdNo, tvMobile,
          tvName, tvPatientInfo, tvPatientTransfer, tvPictureHint, tvReason, tvReasonContent,
          tvStatus, tvTitleBar, tvTransferNo, tvTransferStatus, tvTransferType, tvTreamentInfo);
    }
    // id still holds the value set just before the failing lookup. Its resource name, in
    // package:type/name form, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
