/*
 * Binds the widget_tips_toast layout, a FrameLayout root with one TextView. bind resolves that
 * TextView by id and returns the binding, or throws a NullPointerException naming the id when it
 * is absent.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

public final class WidgetTipsToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tipToastTxt;

  private WidgetTipsToastBinding(@NonNull FrameLayout rootView, @NonNull TextView tipToastTxt) {
    this.rootView = rootView;
    this.tipToastTxt = tipToastTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTipsToastBinding bind(@NonNull View rootView) {
    // The labeled block lets one throw site serve any failed lookup, and falling out of it via
    // break is the only way to reach the exception.
    int id;
    missingId: {
      id = R.id.tip_toast_txt;
      TextView tipToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipToastTxt == null) {
        break missingId;
      }

      // The root is cast, not searched, so the layout's top element must be a FrameLayout.
      return new WidgetTipsToastBinding((FrameLayout) rootView, tipToastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
