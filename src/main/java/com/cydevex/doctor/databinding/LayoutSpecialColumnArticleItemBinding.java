/*
 * Binds the special-column article item layout, a ConstraintLayout root with two image views and
 * five text views. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id that is absent. A returned binding therefore always carries all seven children.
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

public final class LayoutSpecialColumnArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivCoverImg;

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
   * Private, so that the only way to obtain an instance is through bind after its checks.
   */
  private LayoutSpecialColumnArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView ivCoverImg,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvReadNum,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.ivCoverImg = ivCoverImg;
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

  @NonNull
  public static LayoutSpecialColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is not added to it here, so bind
    // sees the item's own root.
    View root = inflater.inflate(R.layout.layout_special_column_article_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialColumnArticleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup jumps to the throw below with id still holding the missing view. For
    // example, if img_video and iv_coverImg are found but tv_like is absent, the message names
    // tv_like and the four later ids are never looked up. The ids are used exactly as declared in
    // the resources, which mix camel and underscore forms.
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

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSpecialColumnArticleItemBinding((ConstraintLayout) rootView, imgVideo,
          ivCoverImg, tvLike, tvReadNum, tvTag, tvTime, tvTitle);
    }
    // Converts the numeric id to its full resource name so the failure message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
