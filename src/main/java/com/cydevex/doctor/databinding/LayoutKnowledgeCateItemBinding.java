/*
 * Binds the knowledge category item, a ConstraintLayout with a single text view found by the ID
 * tv_name. Both inflate overloads inflate the layout and pass its root to bind. bind returns a
 * binding only when that view exists and throws otherwise.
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

public final class LayoutKnowledgeCateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutKnowledgeCateItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutKnowledgeCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKnowledgeCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Any attaching is done by the addView below, so the
    // returned root is the item itself.
    View root = inflater.inflate(R.layout.layout_knowledge_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKnowledgeCateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      // If no view with tv_name is found under rootView, the lookup returns null and control jumps
      // to the error path.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutKnowledgeCateItemBinding((ConstraintLayout) rootView, tvName);
    }
    // With one lookup, the only ID this message can name is tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
