/*
 * Binds the patient follow-up list item layout so callers reach its five child views as typed
 * fields instead of looking each one up by hand. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required id before it calls the private constructor, so
 * a binding never holds a null view. A layout that lacks any id makes bind throw rather than
 * return a partly filled object.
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
 * 患者随访item布局
 */
public final class LayoutPatientFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView followTime;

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
   * 名字
   */
  @NonNull
  public final AppCompatTextView tvName;

  private LayoutPatientFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView followTime, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.followTime = followTime;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent with attachToRoot false: the parent supplies layout
    // params from the root's layout_ attributes, and the call still returns the item root. The
    // root is then added by hand only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_patient_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that was
    // not found. Lookups run in field order, so if tv_age and tv_name are both absent, the error
    // names tv_age.
    missingId: {
      id = R.id.followTime;
      AppCompatTextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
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

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutPatientFollowItemBinding((ConstraintLayout) rootView, followTime, ivHead,
          ivSex, tvAge, tvName);
    }
    // getResourceName turns the int id into its full resource name, so the message says which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
