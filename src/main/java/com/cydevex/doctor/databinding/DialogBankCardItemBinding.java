/*
 * Wraps the dialog_bank_card_item layout: inflate builds the view tree from
 * R.layout.dialog_bank_card_item and passes its root to bind, which finds the two text views by ID
 * and stores them with the root in a new instance. Callers use getRoot for the whole tree and the
 * public fields for the children.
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

public final class DialogBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, and only after both children have been found.
   */
  private DialogBankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters; attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvExplain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new DialogBankCardItemBinding((ConstraintLayout) rootView, tvExplain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
