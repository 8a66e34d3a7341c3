/*
 * Binds the knowledge tag item, a ConstraintLayout with a single text view found by the ID
 * tv_name, the same ID the knowledge category item uses. The inflate overloads inflate the layout
 * and hand its root to bind. bind returns the binding when that view exists and throws a
 * NullPointerException naming the ID when it does not.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutKnowledgelTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutKnowledgelTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKnowledgelTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKnowledgelTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as this item's root. The
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.layout_knowledgel_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKnowledgelTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      // The lookup searches under rootView for tv_name. A null result sends control to the
      // exception below.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root type is
      // different.
      return new LayoutKnowledgelTagItemBinding((ConstraintLayout) rootView, tvName);
    }
    // The resource name, of the form package:id/tv_name, becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
