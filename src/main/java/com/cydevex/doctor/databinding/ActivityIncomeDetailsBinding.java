/*
 * Binds the activity_income_details layout, a LinearLayout root with five AppCompatTextViews and a
 * TitleBar. inflate builds the tree and passes its root to bind. bind finds each child by id in
 * field order and only then calls the private constructor. A missing child ends binding with a
 * NullPointerException that names its id, so callers never receive an instance with an unset
 * field.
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
import com.cydevex.framework.view.TitleBar;

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type. bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangePrice;

  @NonNull
  public final AppCompatTextView tvPayerName;

  @NonNull
  public final AppCompatTextView tvRelevance;

  @NonNull
  public final AppCompatTextView tvSourcePayment;

  @NonNull
  public final AppCompatTextView tvTimePayment;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so bind is the only way to build an instance. Five parameters share the
   * AppCompatTextView type, so the argument order in bind must match the order here.
   */
  private ActivityIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChangePrice, @NonNull AppCompatTextView tvPayerName,
      @NonNull AppCompatTextView tvRelevance, @NonNull AppCompatTextView tvSourcePayment,
      @NonNull AppCompatTextView tvTimePayment, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.tvChangePrice = tvChangePrice;
    this.tvPayerName = tvPayerName;
    this.tvRelevance = tvRelevance;
    this.tvSourcePayment = tvSourcePayment;
    this.tvTimePayment = tvTimePayment;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout root, then attaches it by
    // hand. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // The six lookups run in field order. If tv_payer_name and tv_time_payment were both missing,
    // the error would name tv_payer_name, because that break comes first.
    missingId: {
      id = R.id.tv_changePrice;
      AppCompatTextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_payer_name;
      AppCompatTextView tvPayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerName == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      AppCompatTextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_source_payment;
      AppCompatTextView tvSourcePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcePayment == null) {
        break missingId;
      }

      id = R.id.tv_time_payment;
      AppCompatTextView tvTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePayment == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // LinearLayout, so any other root type throws a ClassCastException here.
      return new ActivityIncomeDetailsBinding((LinearLayout) rootView, tvChangePrice, tvPayerName,
          tvRelevance, tvSourcePayment, tvTimePayment, tvTitleBar);
    }
    // id holds the last value assigned before the break. For example, when tv_relevance is absent,
    // the message ends in id/tv_relevance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
