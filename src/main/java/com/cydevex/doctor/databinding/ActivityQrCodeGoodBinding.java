/*
 * Binds the views of the activity_qr_code_good layout to typed final fields, so callers can reach
 * each widget without repeated lookups. Both inflate methods end in bind. Callers can also pass an
 * already inflated root straight to bind. bind looks up every required id in field order. It then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. Once built, the instance only holds references and does no further lookups.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityQrCodeGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodMoney;

  @NonNull
  public final TextView tvGoodMoneyHint;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNameHint;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodNumHint;

  @NonNull
  public final TextView tvGoodPriceHint;

  @NonNull
  public final TextView tvNoHint;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvVerifCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityQrCodeGoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvGoodMoney, @NonNull TextView tvGoodMoneyHint, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodNameHint, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodNumHint, @NonNull TextView tvGoodPriceHint,
      @NonNull TextView tvNoHint, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPhone,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPhoneHint, @NonNull TextView tvPriceName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvTimeHint,
      @NonNull TitleBar tvTitleBar, @NonNull AppCompatTextView tvVerifCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvGoodMoney = tvGoodMoney;
    this.tvGoodMoneyHint = tvGoodMoneyHint;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameHint = tvGoodNameHint;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodNumHint = tvGoodNumHint;
    this.tvGoodPriceHint = tvGoodPriceHint;
    this.tvNoHint = tvNoHint;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderTime = tvOrderTime;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPriceName = tvPriceName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvTimeHint = tvTimeHint;
    this.tvTitleBar = tvTitleBar;
    this.tvVerifCode = tvVerifCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type while leaving attachment to the check below; when attachToParent is true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_qr_code_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeGoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Example: if tv_code is present but tv_good_money is absent, the second check breaks out
      // with id still set to R.id.tv_good_money, so the message names that id and no later lookup
      // runs.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_good_money;
      TextView tvGoodMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMoney == null) {
        break missingId;
      }

      id = R.id.tv_good_money_hint;
      TextView tvGoodMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_name_hint;
      TextView tvGoodNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNameHint == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_num_hint;
      TextView tvGoodNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumHint == null) {
        break missingId;
      }

      id = R.id.tv_good_price_hint;
      TextView tvGoodPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_no_hint;
      TextView tvNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHint == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_verif_code;
      AppCompatTextView tvVerifCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifCode == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityQrCodeGoodBinding((ConstraintLayout) rootView, tvCode, tvGoodMoney,
          tvGoodMoneyHint, tvGoodName, tvGoodNameHint, tvGoodNum, tvGoodNumHint, tvGoodPriceHint,
          tvNoHint, tvOrderNo, tvOrderPhone, tvOrderTime, tvPhoneHint, tvPriceName, tvRemark,
          tvRemarkHint, tvTimeHint, tvTitleBar, tvVerifCode);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_verif_code when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
