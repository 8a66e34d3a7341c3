/*
 * Gives typed access to the views of the activity_rx_examine layout, so callers don't look each
 * one up by id. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * five child views, casts the root to ConstraintLayout and stores everything in final fields. If
 * any view is absent, bind throws instead of returning a partly filled binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.base.BaseWebView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityRxExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvUnPass;

  @NonNull
  public final BaseWebView webView;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once from a view
   * that bind has already checked for null.
   */
  private ActivityRxExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TitleBar titleBar, @NonNull TextView tvPass,
      @NonNull TextView tvUnPass, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.titleBar = titleBar;
    this.tvPass = tvPass;
    this.tvUnPass = tvUnPass;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRxExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRxExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate would otherwise return the parent
    // instead of the layout root, and bind's ConstraintLayout cast would then fail. Attaching is
    // done by addView afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rx_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRxExamineBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Labeled block that each failed lookup leaves with id still naming that view. For example, if
    // llButton is found but title_bar is not, control reaches the throw with id equal to
    // R.id.title_bar, and tvPass, tvUnPass and web_view are never looked up.
    missingId: {
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvUnPass;
      TextView tvUnPass = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPass == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRxExamineBinding((ConstraintLayout) rootView, llButton, titleBar, tvPass,
          tvUnPass, webView);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message names the
    // missing layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
