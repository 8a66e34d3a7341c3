/*
 * Binds layout_grid_picture_item, whose root is a SquareRelativeLayout exposed both through
 * getRoot and as contentLayout, plus two ImageViews found by id. bind resolves fiv and then
 * iv_del, and throws a NullPointerException naming the first id it cannot find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class LayoutGridPictureItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root rather than looking up a child, so
   * this field needs no id check.
   */
  @NonNull
  public final SquareRelativeLayout contentLayout;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  private LayoutGridPictureItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout contentLayout, @NonNull ImageView fiv,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grid_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridPictureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id check, so a root of another class throws ClassCastException
      // even when both images are present.
      SquareRelativeLayout contentLayout = (SquareRelativeLayout) rootView;

      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      // On failure id already equals R.id.fiv, which the throw below resolves to a name for the
      // message.
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as contentLayout.
      return new LayoutGridPictureItemBinding((SquareRelativeLayout) rootView, contentLayout, fiv,
          ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
