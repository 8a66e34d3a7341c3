/*
 * Wraps the layout_comments_item layout. Both inflate methods inflate it and pass the root to
 * bind, which finds each of the eight required children by id in a fixed order and stores them in
 * final fields. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null view.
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

public final class LayoutCommentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView tvCommunication;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView tvCommunication,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDiagnose,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCommunication = tvCommunication;
    this.tvContent = tvContent;
    this.tvDiagnose = tvDiagnose;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, and that root is what bind expects. Giving parent still lets the inflater build
    // layout params of the parent's type.
    View root = inflater.inflate(R.layout.layout_comments_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break out of this labeled block
    // therefore leaves id naming exactly the view that was missing, and it skips the constructor
    // call.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      AppCompatImageView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all eight lookups found a view. rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new LayoutCommentsItemBinding((ConstraintLayout) rootView, ivHead, tvCommunication,
          tvContent, tvDiagnose, tvLike, tvName, tvTime, tvTitle);
    }
    // For example, if tv_like is absent, id still holds R.id.tv_like, and the message ends with
    // that resource's full name in package:id/tv_like form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
