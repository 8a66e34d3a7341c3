/*
 * Binds the view_expandable_textview layout, which has a ConstraintLayout root, to its two
 * TextView children. One view's name suggests it toggles the other, but no listener or state is
 * set here. Both inflate overloads inflate the layout and pass the root to bind, the only path to
 * the private constructor.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpandOrCollapse;

  @NonNull
  public final TextView tvExpandableContent;

  private ViewExpandableTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpandOrCollapse, @NonNull TextView tvExpandableContent) {
    this.rootView = rootView;
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvExpandableContent = tvExpandableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout params, and addView below does the
    // attaching. If attachToParent is true while parent is null, the call throws before bind runs.
    View root = inflater.inflate(R.layout.view_expandable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Leaving this block through break skips the constructor and goes straight to the exception.
    // At that point id holds the first lookup that returned null, tv_expand_or_collapse before
    // tv_expandable_content.
    missingId: {
      id = R.id.tv_expand_or_collapse;
      TextView tvExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_expandable_content;
      TextView tvExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableContent == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. A root of any other type
      // makes bind throw ClassCastException instead of the missing-view exception.
      return new ViewExpandableTextviewBinding((ConstraintLayout) rootView, tvExpandOrCollapse,
          tvExpandableContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
