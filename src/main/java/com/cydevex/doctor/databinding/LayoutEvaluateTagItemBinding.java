/*
 * Binds layout_evaluate_tag_item, whose whole tree is a single AppCompatTextView, so bind performs
 * no id lookups and simply casts the root.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cydevex.doctor.R;

public final class LayoutEvaluateTagItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView actionText;

  private LayoutEvaluateTagItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_evaluate_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateTagItemBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup runs here that would fail first; a null root
    // stops at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actionText is the root itself, so both fields and getRoot share one object; a root of
    // another class throws ClassCastException here.
    AppCompatTextView actionText = (AppCompatTextView) rootView;

    return new LayoutEvaluateTagItemBinding((AppCompatTextView) rootView, actionText);
  }
}
