/*
 * Binds a layout whose root is a single AppCompatTextView, so no child lookups are needed. bind
 * casts the root and stores that same view in both rootView and tvScreenName.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cydevex.doctor.R;

public final class LayoutSetDataItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvScreenName;

  /**
   * When called from bind, both parameters refer to the same view object.
   */
  private LayoutSetDataItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvScreenName) {
    this.rootView = rootView;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_data_item, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetDataItemBinding bind(@NonNull View rootView) {
    // An explicit check so that a null root fails here with the message "rootView" instead of
    // producing a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root view is the text view, and any other root type throws
    // ClassCastException.
    AppCompatTextView tvScreenName = (AppCompatTextView) rootView;

    return new LayoutSetDataItemBinding((AppCompatTextView) rootView, tvScreenName);
  }
}
