/*
 * Binds layout_useful_expressions_item, a ConstraintLayout row with a text view and a delete icon.
 * Both inflate overloads feed the inflated root to bind, which looks up action_text and then
 * ic_delete. It builds the binding only if both are present and exposes them as public final
 * fields.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutUsefulExpressionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView icDelete;

  private LayoutUsefulExpressionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView icDelete) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.icDelete = icDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsefulExpressionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsefulExpressionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attaching forced off, then adding the view by hand, keeps the
    // returned root as the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.layout_useful_expressions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsefulExpressionsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // action_text is checked first, so a layout missing both views reports action_text.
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

      // Arguments must follow the constructor's order: the text view first, then the icon.
      return new LayoutUsefulExpressionsItemBinding((ConstraintLayout) rootView, actionText,
          icDelete);
    }
    // This line is reached only after a break, and id still equals the constant whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
