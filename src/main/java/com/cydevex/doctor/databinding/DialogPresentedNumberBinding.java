/*
 * Wraps the dialog_presented_number layout so its children can be used as typed fields. Both
 * inflate methods end in bind, so a layout loaded either way is checked the same way. bind looks
 * up eleven required children under the root and passes them to the private constructor. The
 * resulting object keeps no other state, and its references never change after construction.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogPresentedNumberBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the supplied root to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durations;

  @NonNull
  public final AppCompatEditText edtNumber;

  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final ConstraintLayout llNumbers;

  @NonNull
  public final AppCompatTextView numbers;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDurationsUnit;

  /**
   * Its type is AppCompatEditText despite the tv prefix, so like edtNumber it accepts typed input
   * that can be read back through this field.
   */
  @NonNull
  public final AppCompatEditText tvGiveTime;

  @NonNull
  public final AppCompatTextView tvRefusal;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set exactly once to a real view.
   */
  private DialogPresentedNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durations, @NonNull AppCompatEditText edtNumber,
      @NonNull ConstraintLayout llDuration, @NonNull ConstraintLayout llNumbers,
      @NonNull AppCompatTextView numbers, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDurationsUnit,
      @NonNull AppCompatEditText tvGiveTime, @NonNull AppCompatTextView tvRefusal,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.durations = durations;
    this.edtNumber = edtNumber;
    this.llDuration = llDuration;
    this.llNumbers = llNumbers;
    this.numbers = numbers;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvDurationsUnit = tvDurationsUnit;
    this.tvGiveTime = tvGiveTime;
    this.tvRefusal = tvRefusal;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresentedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root get no LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresentedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. Attaching
    // is done separately below so that bind receives the layout's own root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_presented_number, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresentedNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // A successful bind returns from inside this block. The code after it is reached only through
    // a break, with id still holding the ID that failed.
    missingId: {
      id = R.id.durations;
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // ID is absent. A view of another class under this ID fails the assignment with
      // ClassCastException.
      AppCompatTextView durations = ViewBindings.findChildViewById(rootView, id);
      if (durations == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      AppCompatEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      ConstraintLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_numbers;
      ConstraintLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.numbers;
      AppCompatTextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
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

      id = R.id.tv_durations_unit;
      AppCompatTextView tvDurationsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationsUnit == null) {
        break missingId;
      }

      id = R.id.tvGiveTime;
      AppCompatEditText tvGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTime == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      AppCompatTextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new DialogPresentedNumberBinding((ConstraintLayout) rootView, durations, edtNumber,
          llDuration, llNumbers, numbers, refusalInfo, tvCancel, tvDurationsUnit, tvGiveTime,
          tvRefusal, tvUnit);
    }
    // Turns the numeric ID into its full resource name, e.g. com.cydevex.doctor:id/tv_unit.
    // Because lookups run in the order above, if tv_cancel and tv_unit are both missing, only
    // tv_cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
