/*
 * Binds the custom scanner layout, made up of a flashlight button and a DecoratedBarcodeView from
 * the zxing-android-embedded library. inflate creates the view tree and passes its root to bind,
 * which looks up both children by id and fails with a NullPointerException naming the first one
 * absent. The root must be a LinearLayout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button switchFlashlight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private, so every instance comes through bind with both views already checked for null.
   */
  private ActivityCustomScannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button switchFlashlight,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order listed, so if both ids are absent, the message names
    // switch_flashlight.
    missingId: {
      id = R.id.switch_flashlight;
      Button switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCustomScannerBinding((LinearLayout) rootView, switchFlashlight,
          zxingBarcodeScanner);
    }
    // Turns the failing numeric id into its resource name so the message shows which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
