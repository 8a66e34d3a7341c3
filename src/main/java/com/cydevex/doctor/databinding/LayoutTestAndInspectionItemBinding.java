/*
 * Binds the test-and-inspection item layout: a ConstraintLayout root, two image views, a
 * LinearLayout and nine text views. inflate builds the tree from the layout resource and passes
 * its root to bind. bind looks up the twelve children one at a time in a fixed order. It throws a
 * NullPointerException naming the first absent id, so a binding is created only when all of them
 * exist. The resource ids mix underscore names such as tv_age with camel-case names such as
 * tvCancel, while the Java fields are camel case throughout.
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

/**
 * Holds references only; setting text, images and visibility on these views is left to callers.
 */
public final class LayoutTestAndInspectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvInspectionName;

  @NonNull
  public final AppCompatTextView tvInspectionNameHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so that a binding can only come from bind once all twelve children have been found.
   */
  private LayoutTestAndInspectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull LinearLayout llInfo, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvInspectionName,
      @NonNull AppCompatTextView tvInspectionNameHint, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llInfo = llInfo;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvInspectionName = tvInspectionName;
    this.tvInspectionNameHint = tvInspectionNameHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestAndInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the XML layout params of the root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestAndInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view, which bind then casts; attachment,
    // if any, follows separately.
    View root = inflater.inflate(R.layout.layout_test_and_inspection_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all twelve ids; the first missing id is
   * reported, and a wrong root type is reported only after every lookup has passed.
   */
  @NonNull
  public static LayoutTestAndInspectionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result at any step breaks out of this block, skipping the constructor call and
    // reaching the throw with id set to that view. For example, if iv_head, iv_sex and ll_info are
    // found but tv_age is absent, the message names tv_age and the eight later ids are never
    // checked.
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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The ids from here on, apart from tv_name, use the camel-case form, so they must match the
      // layout resource exactly as written.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInspectionName;
      AppCompatTextView tvInspectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionName == null) {
        break missingId;
      }

      id = R.id.tvInspectionNameHint;
      AppCompatTextView tvInspectionNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNameHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      AppCompatTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutTestAndInspectionItemBinding((ConstraintLayout) rootView, ivHead, ivSex,
          llInfo, tvAge, tvCancel, tvInspectionName, tvInspectionNameHint, tvName, tvPrice,
          tvPriceHint, tvStatus, tvTime);
    }
    // Resolves the numeric id to its full resource name (package, type and entry) for a readable
    // message; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
