/*
 * Binds the layout_title_bar layout: a ConstraintLayout with left, middle and right text views,
 * two icons, two LinearLayout containers and a divider view. bind resolves eight children by id in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that carries
 * its resource name. The root is reachable both through getRoot and through the public root field,
 * and both refer to the same ConstraintLayout.
 */
package com.cydevex.framework.databinding;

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

import com.cydevex.framework.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llRightLayer;

  @NonNull
  public final AppCompatImageView rightIvIcon;

  /**
   * Same instance as rootView and as the result of getRoot(); it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null first.
   */
  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull LinearLayout llBackLayer,
      @NonNull LinearLayout llRightLayer, @NonNull AppCompatImageView rightIvIcon,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvMiddle, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLeftIcon = ivLeftIcon;
    this.llBackLayer = llBackLayer;
    this.llRightLayer = llRightLayer;
    this.rightIvIcon = rightIvIcon;
    this.root = root;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still sizes the root's layout params for that
    // parent. The manual addView below performs the attach when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_right_layer;
      LinearLayout llRightLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayer == null) {
        break missingId;
      }

      id = R.id.right_iv_icon;
      AppCompatImageView rightIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIvIcon == null) {
        break missingId;
      }

      // Taken from the root by cast between the id lookups, so a root of another type throws a
      // ClassCastException only after the first five children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The order continues with tv_left, tv_middle, then tv_right. For example, if both tv_left
      // and tv_right are missing, the message names tv_left.
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, ivLeftIcon,
          llBackLayer, llRightLayer, rightIvIcon, root, tvLeft, tvMiddle, tvRight);
    }
    // Resolves the numeric id back to its full resource name, in the package:id/name form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
