/*
 * Binds the views of the activity_qr_code_scan layout, including a barcode scanner view, to typed
 * final fields. Both inflate methods end in bind. bind looks up five required ids in field order.
 * It then either builds the instance or throws, naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVerifCode;

  @NonNull
  public final LinearLayout llVerifRecord;

  @NonNull
  public final TextView tvRecord;

  private ActivityQrCodeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull ImageView ivBack,
      @NonNull LinearLayout llVerifCode, @NonNull LinearLayout llVerifRecord,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.dbvCustom = dbvCustom;
    this.ivBack = ivBack;
    this.llVerifCode = llVerifCode;
    this.llVerifRecord = llVerifRecord;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get LayoutParams from that parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // The scanner view is checked first, so if it and a later view are both missing, the error
      // names dbv_custom.
      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_verif_code;
      LinearLayout llVerifCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifCode == null) {
        break missingId;
      }

      id = R.id.ll_verif_record;
      LinearLayout llVerifRecord = ViewBindings.findChildViewById(rootView, id);
      if (llVerifRecord == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to ConstraintLayout must hold for the layout's top
      // element.
      return new ActivityQrCodeScanBinding((ConstraintLayout) rootView, dbvCustom, ivBack,
          llVerifCode, llVerifRecord, tvRecord);
    }
    // id still holds the value assigned just before the failed lookup, which is why this names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
