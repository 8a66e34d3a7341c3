/*
 * Gives typed access to the article list item layout: two image views, a divider view and five
 * text views. inflate creates the tree and calls bind. bind resolves each child by id in
 * declaration order and builds the instance through the private constructor. If any id is not
 * found, bind throws, naming the first id that is missing.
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

public final class LayoutArticleItemBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivCoverImg;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvReadNum;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after finding every view; the constructor just stores them.
   */
  private LayoutArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView ivCoverImg,
      @NonNull View lineBottom, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvReadNum, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.ivCoverImg = ivCoverImg;
    this.lineBottom = lineBottom;
    this.tvLike = tvLike;
    this.tvReadNum = tvReadNum;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attach.
   */
  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.layout_article_item, parent, false);
    // Adding by hand with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a ConstraintLayout containing all eight
   * ids.
   */
  @NonNull
  public static LayoutArticleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id holding the lookup that returned null.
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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      AppCompatTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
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

      // Runs only after all eight lookups succeed; a non-ConstraintLayout root still throws a
      // ClassCastException here.
      return new LayoutArticleItemBinding((ConstraintLayout) rootView, imgVideo, ivCoverImg,
          lineBottom, tvLike, tvReadNum, tvTag, tvTime, tvTitle);
    }
    // Example: if tv_time is absent, six lookups succeed, id equals R.id.tv_time, and the
    // exception message ends with the full name of that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
