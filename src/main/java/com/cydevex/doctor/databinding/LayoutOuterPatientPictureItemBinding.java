/*
 * Binds a square picture item whose root view also serves as its content container, plus one
 * avatar image inside it. Only one child is searched, and bind throws if it is missing.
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

public final class LayoutOuterPatientPictureItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Holds the same object as rootView, so a change made through either field affects the same
   * view.
   */
  @NonNull
  public final SquareRelativeLayout contentLayout;

  @NonNull
  public final ImageView ivAvatar;

  private LayoutOuterPatientPictureItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout contentLayout, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOuterPatientPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOuterPatientPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_outer_patient_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOuterPatientPictureItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    SquareRelativeLayout contentLayout = (SquareRelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup. On failure, id still holds R.id.iv_avatar, so the message names
      // that view.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new LayoutOuterPatientPictureItemBinding((SquareRelativeLayout) rootView, contentLayout,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
