/*
 * Wraps the dialog_input_message layout: an input box, title, message text, confirm and cancel
 * buttons and a divider view. inflate builds the layout and passes its root to bind, which looks
 * up all six children by id in a fixed order and throws naming the first one missing; only when
 * every child is found is the binding built.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

/**
 * Holds the views of dialog_input_message: the views of dialog_message plus the input box edtInput.
 */
public final class DialogInputMessageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatTextView tvDialogMessageCancel;

  @NonNull
  public final AppCompatTextView tvDialogMessageConfirm;

  @NonNull
  public final AppCompatTextView tvDialogMessageMessage;

  @NonNull
  public final AppCompatTextView tvDialogMessageTitle;

  /**
   * A plain View, found by id like the other children.
   */
  @NonNull
  public final View vDialogMessageLine;

  private DialogInputMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatTextView tvDialogMessageCancel,
      @NonNull AppCompatTextView tvDialogMessageConfirm,
      @NonNull AppCompatTextView tvDialogMessageMessage,
      @NonNull AppCompatTextView tvDialogMessageTitle, @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.vDialogMessageLine = vDialogMessageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Checked in the order edtInput, cancel, confirm, message, title, line; the first absent
      // view decides the error.
      id = R.id.edtInput;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_cancel;
      AppCompatTextView tvDialogMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_confirm;
      AppCompatTextView tvDialogMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      AppCompatTextView tvDialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      AppCompatTextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogInputMessageBinding((LinearLayout) rootView, edtInput, tvDialogMessageCancel,
          tvDialogMessageConfirm, tvDialogMessageMessage, tvDialogMessageTitle, vDialogMessageLine);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
