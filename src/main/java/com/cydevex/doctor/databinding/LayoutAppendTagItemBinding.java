/*
 * Binds layout_append_tag_item, whose LinearLayout root holds a text view and a delete image, both
 * required. inflate produces the view tree and hands it to bind. bind resolves action_text and
 * then ic_delete, returning the binding only if both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutAppendTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView icDelete;

  private LayoutAppendTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView icDelete) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.icDelete = icDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppendTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_append_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppendTagItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If action_text is missing, the message names action_text
    // and ic_delete is never looked up; if only ic_delete is missing, the message names ic_delete.
    missingId: {
      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAppendTagItemBinding((LinearLayout) rootView, actionText, icDelete);
    }
    // Throws naming the resource of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
