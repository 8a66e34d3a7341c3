/*
 * Wraps the dialog_privacy layout. The layout is inflated or taken as an existing view, and bind
 * then resolves five required children: four TextViews and one plain View. The results are stored
 * in final fields beside the root. Any absent child makes bind throw rather than return a partly
 * filled binding.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final TextView tvDialogMessageMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying v_dialog_message_line. Only its
   * presence is checked.
   */
  @NonNull
  public final View vDialogMessageLine;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogMessageCancel, @NonNull TextView tvDialogMessageConfirm,
      @NonNull TextView tvDialogMessageMessage, @NonNull TextView tvDialogMessageTitle,
      @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.vDialogMessageLine = vDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that bind always gets the inflated root. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_dialog_message_cancel;
      TextView tvDialogMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_confirm;
      TextView tvDialogMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      TextView tvDialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all five
      // children were found.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, tvDialogMessageCancel,
          tvDialogMessageConfirm, tvDialogMessageMessage, tvDialogMessageTitle, vDialogMessageLine);
    }
    // Reports only the first missing ID in lookup order, e.g.
    // com.cydevex.doctor:id/tv_dialog_message_confirm when that one and v_dialog_message_line are
    // both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
