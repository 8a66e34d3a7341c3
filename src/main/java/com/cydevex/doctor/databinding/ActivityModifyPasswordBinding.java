/*
 * Binds the activity_modify_password layout to typed fields: three ClearEditText inputs with their
 * image views, four container views, a TitleBar and three text views under a LinearLayout root.
 * inflate creates the layout without attaching it, optionally adds it to parent, and hands the
 * root to bind. bind looks up all fourteen children in a fixed order and stops at the first
 * missing one with a NullPointerException naming its id. A returned binding therefore always holds
 * every view, and getRoot returns the root given to bind.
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
import com.cydevex.framework.ext.ClearEditText;
import com.cydevex.framework.view.TitleBar;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with a cl prefix like the ConstraintLayout fields below, but typed and looked up as
   * LinearLayout. The view under cl_hospital must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clHospital;

  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final ConstraintLayout clPwdNew;

  /**
   * Three separate ClearEditText fields with separate ids (et_password, et_password_new,
   * et_pwd_new). Each is required, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPasswordNew;

  @NonNull
  public final ClearEditText etPwdNew;

  /**
   * Three image views, each looked up by its own id. A view of another class under any of these
   * ids fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivPasswordNew;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final AppCompatImageView ivPwdNew;

  @NonNull
  public final TitleBar settingTitleBar;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private and fed only by bind after every null check. Adjacent parameters share types (three
   * ClearEditText, three image views, three ConstraintLayout), so reordering them here without
   * matching bind would compile and bind the wrong views.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHospital, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clLoginPhone, @NonNull ConstraintLayout clPwdNew,
      @NonNull ClearEditText etPassword, @NonNull ClearEditText etPasswordNew,
      @NonNull ClearEditText etPwdNew, @NonNull AppCompatImageView ivPasswordNew,
      @NonNull AppCompatImageView ivPasswordToggle, @NonNull AppCompatImageView ivPwdNew,
      @NonNull TitleBar settingTitleBar, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clHospital = clHospital;
    this.clLoginPassword = clLoginPassword;
    this.clLoginPhone = clLoginPhone;
    this.clPwdNew = clPwdNew;
    this.etPassword = etPassword;
    this.etPasswordNew = etPasswordNew;
    this.etPwdNew = etPwdNew;
    this.ivPasswordNew = ivPasswordNew;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivPwdNew = ivPwdNew;
    this.settingTitleBar = settingTitleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent are
   * not applied.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that LayoutInflater returns the layout root, which bind needs. If
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order of this block, so when several views are missing only the first is
    // reported. For example, a layout lacking both et_pwd_new and tv_save reports et_pwd_new.
    missingId: {
      id = R.id.cl_hospital;
      LinearLayout clHospital = ViewBindings.findChildViewById(rootView, id);
      if (clHospital == null) {
        break missingId;
      }

      id = R.id.cl_login_password;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      id = R.id.cl_login_phone;
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.cl_pwd_new;
      ConstraintLayout clPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (clPwdNew == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The result is cast to ClearEditText on assignment, so a plain EditText under this id
      // throws ClassCastException here rather than breaking out of the block.
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      ClearEditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new;
      ClearEditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.iv_password_new;
      AppCompatImageView ivPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNew == null) {
        break missingId;
      }

      id = R.id.iv_password_toggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.iv_pwd_new;
      AppCompatImageView ivPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdNew == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      TitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast to LinearLayout throws if the
      // root is of another class.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, clHospital,
          clLoginPassword, clLoginPhone, clPwdNew, etPassword, etPasswordNew, etPwdNew,
          ivPasswordNew, ivPasswordToggle, ivPwdNew, settingTitleBar, tvForgetPassword, tvPhone,
          tvSave);
    }
    // The id still holds the last value assigned before the break, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
