/*
 * Binds the dialog_consumable_order layout, which has sixteen children under a ConstraintLayout
 * root: one EditText, one button, two RecyclerViews, two EmptyDataViews, four LinearLayouts, one
 * RelativeLayout and five text views. inflate turns R.layout.dialog_consumable_order into a view
 * tree, and bind pulls each child out by ID into a final public field before wrapping them with
 * the root. Callers display getRoot and work through the fields. The class holds no state beyond
 * these references and adds no behaviour of its own.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;

/**
 * Holds references only; showing, hiding or filling any of these views is left to the code that
 * owns the binding.
 */
public final class DialogConsumableOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EditText edtDiagnosis;

  /**
   * Bound from R.id.empty_consumable, which is a different ID from the one behind emptyView below
   * (R.id.empty_view).
   */
  @NonNull
  public final EmptyDataView emptyConsumable;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llExtraPrice;

  @NonNull
  public final LinearLayout llJoinOrRefuse;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyAdded;

  @NonNull
  public final RecyclerView rcyConsumable;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final RelativeLayout relConsumable;

  /**
   * Bound from R.id.rle_added and held as a LinearLayout; findChildViewById returns the found view
   * as the declared type, so if a different view class has that ID, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rleAdded;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAllCost;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * Takes the root and the sixteen children in the same order bind looks them up. Several
   * parameters share a type, such as the four LinearLayouts and the two RecyclerViews, so swapping
   * arguments would still compile and would silently cross the fields.
   */
  private DialogConsumableOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset,
      @NonNull AppCompatButton btnSearch, @NonNull EditText edtDiagnosis,
      @NonNull EmptyDataView emptyConsumable, @NonNull EmptyDataView emptyView,
      @NonNull LinearLayout llExtraPrice, @NonNull LinearLayout llJoinOrRefuse,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcyAdded,
      @NonNull RecyclerView rcyConsumable, @NonNull AppCompatTextView refusalInfo,
      @NonNull RelativeLayout relConsumable, @NonNull LinearLayout rleAdded,
      @NonNull TextView tvAccept, @NonNull TextView tvAllCost, @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyConsumable = emptyConsumable;
    this.emptyView = emptyView;
    this.llExtraPrice = llExtraPrice;
    this.llJoinOrRefuse = llJoinOrRefuse;
    this.llSearch = llSearch;
    this.rcyAdded = rcyAdded;
    this.rcyConsumable = rcyConsumable;
    this.refusalInfo = refusalInfo;
    this.relConsumable = relConsumable;
    this.rleAdded = rleAdded;
    this.tvAccept = tvAccept;
    this.tvAllCost = tvAllCost;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching, and is then attached by addView only when
   * attachToParent is true, which requires a non-null parent; bind runs after attaching in both
   * cases.
   */
  @NonNull
  public static DialogConsumableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consumable_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumableOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each of the sixteen lookups sets id before it searches, so whichever lookup fails leaves its
    // own ID for the message; the first absent view in this order wins, e.g. btn_reset is reported
    // even if tv_close is missing too.
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_diagnosis;
      EditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.empty_consumable;
      EmptyDataView emptyConsumable = ViewBindings.findChildViewById(rootView, id);
      if (emptyConsumable == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_extraPrice;
      LinearLayout llExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (llExtraPrice == null) {
        break missingId;
      }

      id = R.id.ll_join_or_refuse;
      LinearLayout llJoinOrRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llJoinOrRefuse == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcy_added;
      RecyclerView rcyAdded = ViewBindings.findChildViewById(rootView, id);
      if (rcyAdded == null) {
        break missingId;
      }

      id = R.id.rcy_consumable;
      RecyclerView rcyConsumable = ViewBindings.findChildViewById(rootView, id);
      if (rcyConsumable == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.rel_consumable;
      RelativeLayout relConsumable = ViewBindings.findChildViewById(rootView, id);
      if (relConsumable == null) {
        break missingId;
      }

      id = R.id.rle_added;
      LinearLayout rleAdded = ViewBindings.findChildViewById(rootView, id);
      if (rleAdded == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_all_cost;
      TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCost == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All sixteen children were found; the cast of the root comes last, after every child
      // lookup, and throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogConsumableOrderBinding((ConstraintLayout) rootView, btnReset, btnSearch,
          edtDiagnosis, emptyConsumable, emptyView, llExtraPrice, llJoinOrRefuse, llSearch,
          rcyAdded, rcyConsumable, refusalInfo, relConsumable, rleAdded, tvAccept, tvAllCost,
          tvClose);
    }
    // Reports the full resource name of the first missing view, e.g.
    // "com.cydevex.doctor:id/btn_reset".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
