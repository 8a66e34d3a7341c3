/*
 * Binds the outer patient list item layout: an avatar, name, remark and time text, a picture
 * RecyclerView, and three separate divider views. inflate builds the tree from the layout and
 * passes the root to bind. bind resolves all eight child ids in order before it calls the private
 * constructor, so every field is non-null. The first missing id ends the lookup and is reported in
 * a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutPatientOuterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * 头像
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * lineBottom and bottomLine are different fields bound to different ids, line_bottom and
   * bottom_line. Each must exist in the layout, and showing or hiding one does not touch the
   * other.
   */
  @NonNull
  public final View lineBottom;

  /**
   * 图片列表
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final View topLine;

  /**
   * 姓名
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * 备注
   */
  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * 时间
   */
  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutPatientOuterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView ivAvatar, @NonNull View lineBottom,
      @NonNull RecyclerView rvPicture, @NonNull View topLine, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivAvatar = ivAvatar;
    this.lineBottom = lineBottom;
    this.rvPicture = rvPicture;
    this.topLine = topLine;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientOuterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientOuterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from that parent
    // without being attached. When attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_patient_outer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientOuterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block, id names the view that was
    // missing. With the order bottom_line, iv_avatar, line_bottom and so on, a layout missing both
    // top_line and tv_time reports top_line.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot() returns the same
      // object typed as LinearLayout.
      return new LayoutPatientOuterItemBinding((LinearLayout) rootView, bottomLine, ivAvatar,
          lineBottom, rvPicture, topLine, tvName, tvRemark, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
