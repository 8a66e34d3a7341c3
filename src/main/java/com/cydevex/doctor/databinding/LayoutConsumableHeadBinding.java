/*
 * Binds the layout_consumable_head layout, a LinearLayout root with two AppCompatTextViews. The
 * inflate methods pass the inflated root to bind, which looks up both ids in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutConsumableHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSpecification;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private LayoutConsumableHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSpecification, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvSpecification = tvSpecification;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumableHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumableHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the header root that bind works on.
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_consumable_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumableHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block early names the missing view in the
    // exception below.
    missingId: {
      id = R.id.tv_specification;
      AppCompatTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Both views are present. rootView must be a LinearLayout for this cast to succeed.
      return new LayoutConsumableHeadBinding((LinearLayout) rootView, tvSpecification, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
