/*
 * Binds layout_expenses_item, a LinearLayoutCompat root holding an ImageView and a text view, and
 * exposes both as fields. Either inflate overload funnels into bind, which looks up img_choose and
 * then tv_name, and throws a NullPointerException naming the first id it cannot find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutExpensesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutExpensesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgChoose, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpensesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root get no parent LayoutParams and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpensesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expenses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpensesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_choose;
      // The assignment type fixes the cast: a view with id img_choose that is not an ImageView
      // throws ClassCastException, not the missing-id error.
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even when
      // both children exist.
      return new LayoutExpensesItemBinding((LinearLayoutCompat) rootView, imgChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
