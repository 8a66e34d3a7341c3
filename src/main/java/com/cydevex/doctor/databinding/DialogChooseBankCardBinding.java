/*
 * Binds the dialog_choose_bank_card layout, holding its RecyclerView and three text views beside
 * the ConstraintLayout root. Both inflate overloads end in bind, so the same four ID lookups run
 * whether the caller inflates here or passes in a view that is already inflated. getRoot returns
 * the top of the tree for the caller to place on screen.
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

public final class DialogChooseBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyCard;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Only bind calls this, so each field is set once and is non-null from then on.
   */
  private DialogChooseBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyCard, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvAddCard, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.rcyCard = rcyCard;
    this.refusalInfo = refusalInfo;
    this.tvAddCard = tvAddCard;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no container to resolve against
   * and the result is not attached anywhere.
   */
  @NonNull
  public static DialogChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID that was not
    // found; for example, with rcy_card present but refusal_info absent, id ends as
    // R.id.refusal_info.
    missingId: {
      id = R.id.rcy_card;
      RecyclerView rcyCard = ViewBindings.findChildViewById(rootView, id);
      if (rcyCard == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      AppCompatTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogChooseBankCardBinding((ConstraintLayout) rootView, rcyCard, refusalInfo,
          tvAddCard, tvCancel);
    }
    // getResourceName gives the full name, e.g. "com.cydevex.doctor:id/rcy_card", so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails as NullPointerException instead of yielding a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
