/*
 * Wraps the dialog_set_data layout. It holds one RecyclerView and three text views resolved by
 * bind, which both inflate methods call. A missing child makes bind throw, so a returned binding
 * always has all four fields set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogSetDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is attached here; the list shows nothing until one is set on this
   * field.
   */
  @NonNull
  public final RecyclerView rcyState;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogSetDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyState, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.rcyState = rcyState;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_set_data, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Control leaves this block early only through a break, with id set to the missing view's ID.
    missingId: {
      id = R.id.rcy_state;
      RecyclerView rcyState = ViewBindings.findChildViewById(rootView, id);
      if (rcyState == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogSetDataBinding((ConstraintLayout) rootView, rcyState, refusalInfo, tvCancel,
          tvConfirm);
    }
    // Only the first missing ID is named, e.g. com.cydevex.doctor:id/rcy_state when rcy_state and
    // tv_confirm are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
