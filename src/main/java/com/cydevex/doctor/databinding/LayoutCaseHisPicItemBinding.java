/*
 * Binds R.layout.layout_case_his_pic_item, whose whole content is one image view, so the root and
 * imgInfectedPart are the same object. bind does no id lookup: it checks for null and casts, so it
 * never throws the missing-view error the other bindings use.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cydevex.doctor.R;

public final class LayoutCaseHisPicItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgInfectedPart;

  private LayoutCaseHisPicItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgInfectedPart) {
    this.rootView = rootView;
    this.imgInfectedPart = imgInfectedPart;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseHisPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseHisPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_his_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseHisPicItemBinding bind(@NonNull View rootView) {
    // Explicit guard: with no child lookup, nothing else would reject a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatImageView throws ClassCastException here; otherwise both
    // fields end up pointing to this one view.
    AppCompatImageView imgInfectedPart = (AppCompatImageView) rootView;

    return new LayoutCaseHisPicItemBinding((AppCompatImageView) rootView, imgInfectedPart);
  }
}
