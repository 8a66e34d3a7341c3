/*
 * Wraps the layout_add_bankcard layout, whose only bound view is its root, exposed both through
 * getRoot() and as llAddCard. Callers either inflate a new view, which then passes through bind,
 * or call bind on a view they already have, which must be a ConstraintLayout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydevex.doctor.R;

public final class LayoutAddBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llAddCard;

  private LayoutAddBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAddCard) {
    this.rootView = rootView;
    this.llAddCard = llAddCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBankcardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself llAddCard, so both fields hold the same object. A root of any other class
    // fails this cast with ClassCastException.
    ConstraintLayout llAddCard = (ConstraintLayout) rootView;

    return new LayoutAddBankcardBinding((ConstraintLayout) rootView, llAddCard);
  }
}
