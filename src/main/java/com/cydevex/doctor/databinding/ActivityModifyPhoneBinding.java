/*
 * Gives typed access to the views of the activity_modify_phone layout. Either inflate overload
 * inflates the layout and hands the resulting root to bind, or a caller passes an already inflated
 * root to bind directly. bind looks up each required view by id in a fixed order and stops with an
 * exception at the first one it cannot find. As a result, any binding that gets built holds every
 * field non-null. getRoot returns the layout's top LinearLayout.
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

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once.
 */
public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind casts the given root to
   * LinearLayout, so a root of another type fails with ClassCastException before any binding is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHospital;

  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhoneNew;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final TitleBar settingTitleBar;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Only stores views that bind has already checked for null, so it does no validation of its own.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHospital, @NonNull ConstraintLayout clLoginCode,
      @NonNull ConstraintLayout clLoginPhone, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPhoneNew, @NonNull AppCompatImageView ivPasswordToggle,
      @NonNull TitleBar settingTitleBar, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clHospital = clHospital;
    this.clLoginCode = clLoginCode;
    this.clLoginPhone = clLoginPhone;
    this.etCode = etCode;
    this.etPhoneNew = etPhoneNew;
    this.ivPasswordToggle = ivPasswordToggle;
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
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflation build layout params that suit that container even when
   * attachToParent is false. When attachToParent is true, parent must be non-null because the root
   * is added to it.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view rather than
    // the parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed. The block only ends normally by returning.
    missingId: {
      id = R.id.cl_hospital;
      LinearLayout clHospital = ViewBindings.findChildViewById(rootView, id);
      if (clHospital == null) {
        break missingId;
      }

      id = R.id.cl_login_code;
      ConstraintLayout clLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCode == null) {
        break missingId;
      }

      id = R.id.cl_login_phone;
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      ClearEditText etPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.iv_password_toggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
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

      // Reached only when all ten lookups succeeded.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, clHospital, clLoginCode,
          clLoginPhone, etCode, etPhoneNew, ivPasswordToggle, settingTitleBar, tvForgetPassword,
          tvPhone, tvSave);
    }
    // Example: if et_code is absent, the first three lookups pass and the fourth breaks out with
    // id equal to R.id.et_code. The message then names that resource, and the later six views are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
