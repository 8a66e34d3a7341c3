/*
 * Binds the ConstraintLayout root of the layout_my_knowledge_item layout and its eleven child
 * views into final fields, so callers reach them without repeated id lookups. inflate builds the
 * tree from the layout resource and hands it to bind, and bind can also be called on an existing
 * tree. bind resolves every child first and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the absent id.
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

public final class LayoutMyKnowledgeItemBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout; the cast in bind is what fixes that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids used in bind. For example, img_video
   * becomes imgVideo and tv_readNum becomes tvReadNum, so a search of the layout file needs the
   * underscored id.
   */
  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivCoverImg;

  /**
   * This view is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvReadNum;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes only views it has already found, so no field
   * is ever null.
   */
  private LayoutMyKnowledgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView ivCoverImg,
      @NonNull View line, @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvReadNum, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.ivCoverImg = ivCoverImg;
    this.line = line;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvReadNum = tvReadNum;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied as LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies LayoutParams. Attaching is done
    // below, so the inflated item itself is returned, not the parent.
    View root = inflater.inflate(R.layout.layout_my_knowledge_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      // bind runs only after this, so a missing id is reported with the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyKnowledgeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps past the return to the error path, with id still set to the id that failed.
    // For example, if tv_reason and tv_tag are both absent, the message names tv_reason only.
    missingId: {
      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_coverImg;
      AppCompatImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      // This view is looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      AppCompatTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // This line is reached only after all eleven lookups succeed. The cast throws a
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutMyKnowledgeItemBinding((ConstraintLayout) rootView, imgVideo, ivCoverImg,
          line, tvLike, tvMore, tvReadNum, tvReason, tvStatus, tvTag, tvTime, tvTitle);
    }
    // Converts the integer id to its package:type/entry name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
