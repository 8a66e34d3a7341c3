/*
 * Binds the patient management list item layout, giving typed access to the avatar, sex icon, and
 * five text views for age, diagnosis, message, name and time. Either inflate overload produces the
 * view tree and passes it to bind. bind checks all seven ids in a fixed order inside a labelled
 * block. Only when every view is found does it build the binding through the private constructor.
 * Otherwise it leaves the block and throws an exception that names the missing id, so a binding
 * object always carries seven non-null views.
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

/**
 * item 布局
 */
public final class LayoutPatientManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * 年龄
   */
  @NonNull
  public final AppCompatTextView tvAge;

  /**
   * 诊断
   */
  @NonNull
  public final AppCompatTextView tvDiagnosis;

  /**
   * 消息
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * 名字
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * 时间
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that bind is the only way to get an instance. The views are stored without checks
   * because bind has already rejected every null.
   */
  private LayoutPatientManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvDiagnosis = tvDiagnosis;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the returned root is always the
    // item itself and not the parent. Adding it to the parent is left to the attachToParent
    // branch, which is the only place parent must be non-null.
    View root = inflater.inflate(R.layout.layout_patient_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientManagementItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. If tv_diagnosis and tv_time are both absent, the loop
    // breaks at tv_diagnosis, and only that id appears in the error.
    missingId: {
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

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all the lookups have passed.
      return new LayoutPatientManagementItemBinding((ConstraintLayout) rootView, ivHead, ivSex,
          tvAge, tvDiagnosis, tvMessage, tvName, tvTime);
    }
    // The exception is a NullPointerException carrying the resource name, so a crash log shows
    // which view id the layout does not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
