/*
 * Wraps a layout whose root is itself a single TextView: inflate builds the view from
 * R.layout.layout_text_view and passes it to bind, which checks the root and stores the same
 * object twice, as rootView and as textView.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydevex.doctor.R;

public final class LayoutTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LayoutTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from it; attaching is done separately
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the text view; a root of any other type throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LayoutTextViewBinding((TextView) rootView, textView);
  }
}
