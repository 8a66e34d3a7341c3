/*
 * Wraps one buyer list row inflated from R.layout.layout_buyer_item and keeps typed references to
 * its avatar image, bottom divider, communication image and seven text views, so callers skip
 * repeated findViewById calls. Both inflate overloads end in bind. bind is the only place that
 * resolves child views and the only caller of the private constructor. It looks up each child by
 * id in a fixed order and stops at the first one that is absent, turning that id into a
 * NullPointerException. A binding that is built holds only final, non-null references.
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
 * 购买者item
 */
public final class LayoutBuyerItemBinding implements ViewBinding {
  /**
   * Root of the row. getRoot hands it out so an adapter or parent can add, measure or recycle the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final View lineBottom;

  /**
   * Although named like a text view, this field is an image view, and the lookup of
   * R.id.tv_communication in bind is assigned to that type.
   */
  @NonNull
  public final AppCompatImageView tvCommunication;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind, after every argument has been looked up and checked
   * for null.
   */
  private LayoutBuyerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull View lineBottom,
      @NonNull AppCompatImageView tvCommunication, @NonNull AppCompatTextView tvDiagnose,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.tvCommunication = tvCommunication;
    this.tvDiagnose = tvDiagnose;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the row's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create matching LayoutParams, but attaching
    // is done by hand below; passing attachToParent as true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_buyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the row has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBuyerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break skips the constructor and falls through to the error path; reaching the return
    // means all ten lookups found a view.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById returns null rather than throwing when no descendant carries this id,
      // and the check below turns that null into a break.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      AppCompatImageView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      AppCompatTextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root of layout_buyer_item to be a ConstraintLayout; binding any
      // other view type fails here with a ClassCastException, even if its children match.
      return new LayoutBuyerItemBinding((ConstraintLayout) rootView, ivHead, lineBottom,
          tvCommunication, tvDiagnose, tvLike, tvName, tvPrice, tvTime, tvTitle, tvType);
    }
    // The numeric id becomes a resource name such as "com.cydevex.doctor:id/tv_price", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if both tv_like and tv_price were absent, the message
    // names tv_like, because its lookup runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
