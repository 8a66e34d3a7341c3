/*
 * Binds the routine-drug item layout, a ConstraintLayout root holding one image view and five text
 * views. Both inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind looks up each child by id in declaration order and throws a NullPointerException naming the
 * first one it cannot find. The private constructor is reached only after every lookup has
 * succeeded.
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

/**
 * The field imgDoctorHead is resolved against this layout's own root, so sharing an id name with
 * other item layouts causes no conflict.
 */
public final class LayoutRoutineDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final AppCompatTextView tvAddDrugs;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvSpecification;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so that callers cannot build a binding with missing views; bind is the only path in.
   */
  private LayoutRoutineDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDoctorHead, @NonNull AppCompatTextView tvAddDrugs,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvSpecification, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.tvAddDrugs = tvAddDrugs;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item's root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_routine_drug, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineDrugBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this block to the throw, with id still set to
    // that view. For example, if img_doctor_head, tv_add_drugs and tv_price are found but
    // tv_price_symbol is absent, the message names tv_price_symbol and tv_specification and
    // tv_title are never looked up.
    missingId: {
      id = R.id.img_doctor_head;
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_add_drugs;
      AppCompatTextView tvAddDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDrugs == null) {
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

      id = R.id.tv_specification;
      AppCompatTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last; a root of any other type throws
      // ClassCastException even though every child was found.
      return new LayoutRoutineDrugBinding((ConstraintLayout) rootView, imgDoctorHead, tvAddDrugs,
          tvPrice, tvPriceSymbol, tvSpecification, tvTitle);
    }
    // Maps the numeric id to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
