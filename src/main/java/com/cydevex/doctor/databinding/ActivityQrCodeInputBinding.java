/*
 * Binds the views of the activity_qr_code_input layout to typed final fields. Both inflate methods
 * end in bind. bind looks up six required ids in field order. It then either builds the instance
 * through the private constructor or throws, naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityQrCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatImageView tvScan;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityQrCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCode, @NonNull LinearLayout llRecord,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatImageView tvScan, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.llRecord = llRecord;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvScan = tvScan;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater is still told not to
    // attach, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_qr_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Example: if edt_code is missing, bind breaks out here at once with id set to
      // R.id.edt_code, and the message names that id.
      id = R.id.edt_code;
      AppCompatEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatImageView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root element to
      // be a ConstraintLayout.
      return new ActivityQrCodeInputBinding((ConstraintLayout) rootView, edtCode, llRecord, tvHint,
          tvNext, tvScan, tvTitleBar);
    }
    // Converts the failing id to its resource name, so the message identifies the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
