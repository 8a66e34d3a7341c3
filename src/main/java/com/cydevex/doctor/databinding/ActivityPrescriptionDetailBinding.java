/*
 * Holds typed references to the views of the activity_prescription_detail layout, so callers can
 * reach them without looking them up by id themselves. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or calls bind directly on
 * a root inflated elsewhere. bind resolves every required child by id in a fixed order. It then
 * either returns a binding with all eleven child fields set, or throws for the first child it
 * cannot find. Apart from these final view references, the instance keeps no state.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityPrescriptionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayoutCompat only after every child
   * lookup has succeeded, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final RecyclerView rvComposition;

  @NonNull
  public final TextView tvAddDrugs;

  @NonNull
  public final AppCompatTextView tvComposition;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvUsage;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every argument.
   */
  private ActivityPrescriptionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottomBtn, @NonNull RecyclerView rvComposition,
      @NonNull TextView tvAddDrugs, @NonNull AppCompatTextView tvComposition,
      @NonNull AppCompatTextView tvEffect, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTag, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView tvUsage) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.rvComposition = rvComposition;
    this.tvAddDrugs = tvAddDrugs;
    this.tvComposition = tvComposition;
    this.tvEffect = tvEffect;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTitleBar = tvTitleBar;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. addView then attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_prescription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // Each step writes its id into id before searching, so after a break id names the first view
    // that was not found. With both tvName and tvPrice absent, tvName is reported because it is
    // searched first.
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rvComposition;
      RecyclerView rvComposition = ViewBindings.findChildViewById(rootView, id);
      if (rvComposition == null) {
        break missingId;
      }

      id = R.id.tv_add_drugs;
      TextView tvAddDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDrugs == null) {
        break missingId;
      }

      id = R.id.tvComposition;
      AppCompatTextView tvComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tvEffect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view, so no field of the
      // binding is ever null.
      return new ActivityPrescriptionDetailBinding((LinearLayoutCompat) rootView, llBottomBtn,
          rvComposition, tvAddDrugs, tvComposition, tvEffect, tvName, tvPrice, tvSubmit, tvTag,
          tvTitleBar, tvUsage);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending for
    // example in id/tvPrice, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
