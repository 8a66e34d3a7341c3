/*
 * Binds the popup filter item layout, whose root is itself the single text view, so tvScreenName
 * and getRoot() refer to the same AppCompatTextView. inflate builds the view and passes it to
 * bind, which needs no child lookups.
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

/**
 * 弹框筛选项
 */
public final class LayoutPopupItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * 筛选名称
   */
  @NonNull
  public final AppCompatTextView tvScreenName;

  private LayoutPopupItemBinding(@NonNull AppCompatTextView rootView,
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
  public static LayoutPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only point where a null root
    // throws a NullPointerException, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView tvScreenName = (AppCompatTextView) rootView;

    return new LayoutPopupItemBinding((AppCompatTextView) rootView, tvScreenName);
  }
}
