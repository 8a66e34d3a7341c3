/*
 * Binds the views of the initiate item layout. inflate builds the tree from
 * R.layout.layout_initiate_item and hands the root to bind. bind looks up fifteen views, image,
 * text and one nested layout, in a fixed order and stores them with the root in a single object
 * whose fields never change. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so no partly filled binding is ever built.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutInitiateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from hospital_fee, a separate view from tvHospitalFee, which comes from tv_hospital_fee.
   */
  @NonNull
  public final AppCompatTextView hospitalFee;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivInviteHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView moneySymbol;

  /**
   * Bound from start_time, a separate view from tvStartTime, which comes from tv_start_time.
   */
  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvButtonStatus;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  /**
   * Held as a ConstraintLayout despite its prefix, matching the type its lookup in bind asks for.
   */
  @NonNull
  public final ConstraintLayout tvDoctors;

  @NonNull
  public final AppCompatTextView tvHospitalFee;

  @NonNull
  public final AppCompatTextView tvInviteName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so the only instances are those bind builds after all fifteen lookups have succeeded.
   */
  private LayoutInitiateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hospitalFee, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivInviteHead, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView moneySymbol, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvButtonStatus,
      @NonNull AppCompatTextView tvDiagnose, @NonNull ConstraintLayout tvDoctors,
      @NonNull AppCompatTextView tvHospitalFee, @NonNull AppCompatTextView tvInviteName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.hospitalFee = hospitalFee;
    this.ivHead = ivHead;
    this.ivInviteHead = ivInviteHead;
    this.ivSex = ivSex;
    this.moneySymbol = moneySymbol;
    this.startTime = startTime;
    this.tvAge = tvAge;
    this.tvButtonStatus = tvButtonStatus;
    this.tvDiagnose = tvDiagnose;
    this.tvDoctors = tvDoctors;
    this.tvHospitalFee = tvHospitalFee;
    this.tvInviteName = tvInviteName;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitiateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitiateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_initiate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitiateItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id still set to it; with iv_sex and tvStatus both
    // absent, iv_sex is reported because it is looked up earlier.
    missingId: {
      id = R.id.hospital_fee;
      AppCompatTextView hospitalFee = ViewBindings.findChildViewById(rootView, id);
      if (hospitalFee == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_invite_head;
      AppCompatImageView ivInviteHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.money_symbol;
      AppCompatTextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvButtonStatus;
      AppCompatTextView tvButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStatus == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      AppCompatTextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_doctors;
      // The generic lookup is cast to the local's type, so a view of another class under
      // tv_doctors throws ClassCastException here rather than the missing-view error.
      ConstraintLayout tvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctors == null) {
        break missingId;
      }

      id = R.id.tv_hospital_fee;
      AppCompatTextView tvHospitalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalFee == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      AppCompatTextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInitiateItemBinding((ConstraintLayout) rootView, hospitalFee, ivHead,
          ivInviteHead, ivSex, moneySymbol, startTime, tvAge, tvButtonStatus, tvDiagnose, tvDoctors,
          tvHospitalFee, tvInviteName, tvName, tvStartTime, tvStatus);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
