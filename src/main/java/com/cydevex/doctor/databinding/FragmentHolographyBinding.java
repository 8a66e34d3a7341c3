/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and resolves its single BaseWebView
 * child into a final field. bind throws with the missing id's resource name when that child is
 * absent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.base.BaseWebView;

public final class FragmentHolographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebView webView;

  private FragmentHolographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attaching afterward requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_holography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolographyBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check replaces the labeled-block pattern.
    int id = R.id.web_view;
    BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound view is not a ConstraintLayout.
    return new FragmentHolographyBinding((ConstraintLayout) rootView, webView);
  }
}
