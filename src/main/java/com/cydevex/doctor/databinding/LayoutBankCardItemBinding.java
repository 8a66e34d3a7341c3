/*
 * Gives typed access to the bank card item layout: one field for each of its five text views.
 * inflate builds the tree and calls bind. bind looks up each id in order and passes the views to
 * the private constructor. If an id is not found, it throws with the name of the first missing
 * one.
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

public final class LayoutBankCardItemBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankCardNumber;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView inquiryDuration;

  @NonNull
  public final AppCompatTextView tvCompleteCardNumber;

  @NonNull
  public final AppCompatTextView tvUntie;

  /**
   * Private; only bind creates instances, after checking every view.
   */
  private LayoutBankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankCardNumber, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatTextView inquiryDuration, @NonNull AppCompatTextView tvCompleteCardNumber,
      @NonNull AppCompatTextView tvUntie) {
    this.rootView = rootView;
    this.bankCardNumber = bankCardNumber;
    this.bankName = bankName;
    this.inquiryDuration = inquiryDuration;
    this.tvCompleteCardNumber = tvCompleteCardNumber;
    this.tvUntie = tvUntie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this item's root and can be bound directly.
    View root = inflater.inflate(R.layout.layout_bank_card_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all five ids; the cast at the return enforces the
   * root type.
   */
  @NonNull
  public static LayoutBankCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Breaking out keeps id at the failed lookup for the error message.
    missingId: {
      id = R.id.bankCardNumber;
      AppCompatTextView bankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.inquiry_duration;
      AppCompatTextView inquiryDuration = ViewBindings.findChildViewById(rootView, id);
      if (inquiryDuration == null) {
        break missingId;
      }

      id = R.id.tvCompleteCardNumber;
      AppCompatTextView tvCompleteCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCardNumber == null) {
        break missingId;
      }

      id = R.id.tvUntie;
      AppCompatTextView tvUntie = ViewBindings.findChildViewById(rootView, id);
      if (tvUntie == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new LayoutBankCardItemBinding((ConstraintLayout) rootView, bankCardNumber, bankName,
          inquiryDuration, tvCompleteCardNumber, tvUntie);
    }
    // Example: if tvUntie is missing, four lookups succeed, id equals R.id.tvUntie, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
