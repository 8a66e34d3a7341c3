/*
 * Binds the latest-comments list item layout, made of two image views, one plain View and three
 * text views under a ConstraintLayout root. It uses the same IDs as the latest-buyer item, except
 * that tv_content takes the place of tv_price. The inflate overloads create the tree and call
 * bind. bind resolves the six IDs in order and returns the binding only when none is missing, and
 * throws otherwise.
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

public final class LayoutLatestCommentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommunication;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Held as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutLatestCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommunication, @NonNull AppCompatImageView ivHead,
      @NonNull View lineBottom, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivCommunication = ivCommunication;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the item root for bind. The parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.layout_latest_comments_item, parent, false);
    // When this flag is true, the parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestCommentsItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the first ID that did not
    // resolve.
    int id;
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
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // tv_content is checked after line_bottom and before tv_name. If several views are absent,
      // this order decides which one the error names.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all six lookups succeeded. The cast still requires a ConstraintLayout
      // root and throws ClassCastException for any other type.
      return new LayoutLatestCommentsItemBinding((ConstraintLayout) rootView, ivCommunication,
          ivHead, lineBottom, tvContent, tvName, tvTime);
    }
    // The message carries the resource name, of the form package:id/entry, and not the raw integer
    // ID, which makes the failure easier to trace back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
