/*
 * Binds layout_founding_item, a ConstraintLayout root with ten child views exposed as fields: two
 * image views, a RecyclerView and seven text views. Construction runs from inflate into bind,
 * which checks each id in field order and only then calls the private constructor, so no instance
 * is built with a null field. The binding only holds references and sets no text, images or
 * adapter itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutFoundingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * bind sets neither an adapter nor a layout manager on this list; whoever uses the binding must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView rcyDoctors;

  /**
   * This is distinct from tvStartTime: this one has id start_time and the other has tv_start_time,
   * so edits must pick the right field.
   */
  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvButtonStatus;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  private LayoutFoundingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull RecyclerView rcyDoctors, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvButtonStatus,
      @NonNull AppCompatTextView tvDiagnose, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.rcyDoctors = rcyDoctors;
    this.startTime = startTime;
    this.tvAge = tvAge;
    this.tvButtonStatus = tvButtonStatus;
    this.tvDiagnose = tvDiagnose;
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
  public static LayoutFoundingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller decides
    // where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoundingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_founding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, never the parent, because inflate was called with attachToRoot
    // false.
    return bind(root);
  }

  @NonNull
  public static LayoutFoundingItemBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rcy_doctors;
      RecyclerView rcyDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rcyDoctors == null) {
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

      // This id and tvStatus are camelCase, unlike the other eight, so renaming either in the
      // layout means changing the matching line here.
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

      // All ten lookups passed; the root cast throws ClassCastException if the top element is not
      // a ConstraintLayout.
      return new LayoutFoundingItemBinding((ConstraintLayout) rootView, ivHead, ivSex, rcyDoctors,
          startTime, tvAge, tvButtonStatus, tvDiagnose, tvName, tvStartTime, tvStatus);
    }
    // Example: a layout lacking rcy_doctors passes the two image checks and breaks with id =
    // R.id.rcy_doctors, and getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
