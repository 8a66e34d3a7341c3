/*
 * Binds the dialog_drug_lits layout: an EmptyDataView, a RecyclerView, a RelativeLayout and four
 * text views under a ConstraintLayout root. The two inflate overloads differ only in whether a
 * parent is given. Both inflate R.layout.dialog_drug_lits without attaching, attach by hand if
 * asked, and pass the root to bind. bind resolves every ID before constructing the object, so a
 * missing view stops it with an exception and no binding is made.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;

public final class DialogDrugLitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final RelativeLayout relDrugLis;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvDrugsNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The seven child parameters follow bind's lookup order; tvDrugsNumber and tvSubmit share a
   * type, as do refusalInfo and tvCancel, so swapped arguments would still compile.
   */
  private DialogDrugLitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView refusalInfo, @NonNull RelativeLayout relDrugLis,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvDrugsNumber,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refusalInfo = refusalInfo;
    this.relDrugLis = relDrugLis;
    this.tvCancel = tvCancel;
    this.tvDrugsNumber = tvDrugsNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout_* attributes are not resolved
   * against any container.
   */
  @NonNull
  public static DialogDrugLitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugLitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so parent only supplies layout parameters
    // here; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_drug_lits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugLitsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if rel_drug_lis is absent, the lookups stop there with id set to
    // R.id.rel_drug_lis, and tv_cancel, tvDrugsNumber and tvSubmit are never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.rel_drug_lis;
      RelativeLayout relDrugLis = ViewBindings.findChildViewById(rootView, id);
      if (relDrugLis == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDrugsNumber;
      TextView tvDrugsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root cast comes last and throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new DialogDrugLitsBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          refusalInfo, relDrugLis, tvCancel, tvDrugsNumber, tvSubmit);
    }
    // The message carries the full resource name, e.g. "com.cydevex.doctor:id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; the exception passes to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
