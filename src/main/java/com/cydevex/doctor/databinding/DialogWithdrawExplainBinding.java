/*
 * Binds the dialog_withdraw_explain layout, a ConstraintLayout with three text views, to typed
 * fields. Each inflate overload inflates the layout and calls bind. bind looks up the three views
 * in order and returns a holder only when all are present, and otherwise it throws naming the
 * first missing id.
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

public final class DialogWithdrawExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three text views are resolved once in bind and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvExplain;

  private DialogWithdrawExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refusalInfo, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvExplain) {
    this.rootView = rootView;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, which suits content handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching depends on attachToParent, and a true
    // value needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawExplainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor.
    missingId: {
      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This id is camelCase, so the layout must declare exactly tvExplain for this lookup to
      // succeed.
      id = R.id.tvExplain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      return new DialogWithdrawExplainBinding((ConstraintLayout) rootView, refusalInfo, tvCancel,
          tvExplain);
    }
    // Reached only after a break. getResourceName converts the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
