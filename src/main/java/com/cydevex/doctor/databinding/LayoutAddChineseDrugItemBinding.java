/*
 * Binds the layout_add_chinese_drug_item layout to typed fields: one image view, four text views
 * and a plain View, all under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws on the first id it cannot find. The constructor is private and
 * every field is final, so instances come only from inflate or bind and never change.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutAddChineseDrugItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private LayoutAddChineseDrugItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDoctorHead, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddChineseDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddChineseDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the attachToParent branch adds the view itself and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_add_chinese_drug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddChineseDrugItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view. For
    // example, if tv_price is absent, img_doctor_head and tv_detail are found, id becomes
    // R.id.tv_price, the break runs and the error names tv_price. Later ids are not checked, so
    // only the first gap is reported.
    missingId: {
      id = R.id.img_doctor_head;
      // The result is cast to the declared variable type, so a view of another class under this id
      // throws ClassCastException.
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a ConstraintLayout or
      // this cast fails.
      return new LayoutAddChineseDrugItemBinding((ConstraintLayout) rootView, imgDoctorHead,
          tvDetail, tvPrice, tvPriceSymbol, tvTitle, viewLine);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
