/*
 * Binds a layout whose root is itself a single AppCompatTextView, so bind does no child lookups.
 * It casts the root and stores that one view in both rootView and tvScreenName.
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

public final class LayoutScreenItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvScreenName;

  /**
   * Both arguments are the same view when called from bind.
   */
  private LayoutScreenItemBinding(@NonNull AppCompatTextView rootView,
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
  public static LayoutScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_screen_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvScreenName is the root itself; a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvScreenName = (AppCompatTextView) rootView;

    return new LayoutScreenItemBinding((AppCompatTextView) rootView, tvScreenName);
  }
}
