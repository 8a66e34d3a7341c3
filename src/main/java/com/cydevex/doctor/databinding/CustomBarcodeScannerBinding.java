/*
 * Binds the custom_barcode_scanner layout, which is inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root. Unlike the other bindings, there is only
 * one inflate overload and it requires a parent. bind then looks up the barcode surface, the
 * status text and the CustomViewFinderView among that parent's children, and builds the binding
 * only if all three exist.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.doctor.ui.setting.CustomViewFinderView;
import com.journeyapps.barcodescanner.BarcodeView;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind. When the binding comes from inflate, this is the parent
   * itself, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final CustomViewFinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
      @NonNull CustomViewFinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with the message "parent" before anything is inflated, because the inflated
    // content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater add the layout's content to parent
    // and return parent. The return value is therefore ignored.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    // The lookups run over parent's children, so a parent that already contains views with the
    // same ids could match those views instead.
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewFinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // No cast is made here, so any View type is accepted as the root.
      return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
