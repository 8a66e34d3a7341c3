/*
 * Binds the latest-buyer list item layout, made of two image views, one plain View and three text
 * views under a ConstraintLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind checks the six IDs in a fixed order and builds the binding only when all of them
 * resolve. The first ID that fails to resolve is reported through a NullPointerException.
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

public final class LayoutLatestBuyerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommunication;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Typed as a plain View, not a subclass, so callers can use only generic View methods on it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutLatestBuyerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommunication, @NonNull AppCompatImageView ivHead,
      @NonNull View lineBottom, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivCommunication = ivCommunication;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestBuyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToRoot stays false so that bind receives the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_latest_buyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestBuyerItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error path can name the first absent view.
    int id;
    // Each null lookup breaks to the exception after this block. The return inside runs only when
    // all six views were found.
    missingId: {
      id = R.id.iv_communication;
      AppCompatImageView ivCommunication = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // The lookup is typed to View, so any view class with this ID satisfies it.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLatestBuyerItemBinding((ConstraintLayout) rootView, ivCommunication, ivHead,
          lineBottom, tvName, tvPrice, tvTime);
    }
    // Converts the recorded ID to a name of the form package:id/entry. For example, a missing
    // tv_price, with every earlier ID present, yields a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
