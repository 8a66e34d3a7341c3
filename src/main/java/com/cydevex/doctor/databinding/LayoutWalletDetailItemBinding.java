/*
 * Binds layout_wallet_detail_item, a ConstraintLayout row with three text views and a line view.
 * inflate builds the tree and passes it to bind. bind checks tv_changePrice, tv_create_time,
 * tv_title and view_line in that order, then either returns a binding holding all four or throws
 * naming the first absent one.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutWalletDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangePrice;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field is typed as a plain View, so any view class with the view_line id satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View viewLine;

  private LayoutWalletDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChangePrice, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvChangePrice = tvChangePrice;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attaching happens through addView, so the method returns
    // the binding for the inflated root itself in both cases.
    View root = inflater.inflate(R.layout.layout_wallet_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This id constant keeps the layout's mixed-case spelling, tv_changePrice, while the others
      // use underscores; the constant must match the layout id exactly.
      id = R.id.tv_changePrice;
      AppCompatTextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast happens for View, unlike the typed lookups above, which fail with
      // ClassCastException on a view of the wrong class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutWalletDetailItemBinding((ConstraintLayout) rootView, tvChangePrice,
          tvCreateTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
