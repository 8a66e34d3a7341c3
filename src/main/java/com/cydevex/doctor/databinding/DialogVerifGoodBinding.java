/*
 * Binds the dialog_verif_good layout, which holds a search row, a diagnosis field, a goods list,
 * cost and action text views and several LinearLayout containers, to typed references. Inflation
 * goes through inflate, which always ends in bind, and bind resolves all twelve children in a
 * fixed order before constructing the holder. If any child is absent, construction is abandoned
 * and a NullPointerException names the missing id, so a caller never receives a partly filled
 * binding. The fields are final and public, and the root is reached through getRoot.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogVerifGoodBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final LinearLayout llExtraPrice;

  @NonNull
  public final LinearLayout llJoinOrRefuse;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final LinearLayout rleAdded;

  @NonNull
  public final TextView tvAllCost;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvVerif;

  private DialogVerifGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatEditText edtDiagnosis,
      @NonNull LinearLayout llExtraPrice, @NonNull LinearLayout llJoinOrRefuse,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcyGood,
      @NonNull AppCompatTextView refusalInfo, @NonNull LinearLayout rleAdded,
      @NonNull TextView tvAllCost, @NonNull TextView tvCancel, @NonNull AppCompatTextView tvClose,
      @NonNull TextView tvVerif) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtDiagnosis = edtDiagnosis;
    this.llExtraPrice = llExtraPrice;
    this.llJoinOrRefuse = llJoinOrRefuse;
    this.llSearch = llSearch;
    this.rcyGood = rcyGood;
    this.refusalInfo = refusalInfo;
    this.rleAdded = rleAdded;
    this.tvAllCost = tvAllCost;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvVerif = tvVerif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers such as dialogs that set the
    // content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view to it is left to the
    // attachToParent check so that it happens at most once.
    View root = inflater.inflate(R.layout.dialog_verif_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifGoodBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block so the error message can name
    // it.
    int id;
    // Every lookup below either assigns a non-null view or breaks straight to the error path, so
    // reaching the constructor means all twelve were found.
    missingId: {
      id = R.id.btn_search;
      // The declared type must match the view class in the layout, because findChildViewById
      // returns whatever view has this id and the assignment casts it; a mismatch throws
      // ClassCastException instead of returning null.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_diagnosis;
      AppCompatEditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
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

      id = R.id.rcy_good;
      RecyclerView rcyGood = ViewBindings.findChildViewById(rootView, id);
      if (rcyGood == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.rle_added;
      LinearLayout rleAdded = ViewBindings.findChildViewById(rootView, id);
      if (rleAdded == null) {
        break missingId;
      }

      id = R.id.tv_all_cost;
      // Plain TextView here, while refusalInfo and tvClose are AppCompatTextView, so each field
      // follows the class used for that id in the layout.
      TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCost == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_verif;
      TextView tvVerif = ViewBindings.findChildViewById(rootView, id);
      if (tvVerif == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new DialogVerifGoodBinding((ConstraintLayout) rootView, btnSearch, edtDiagnosis,
          llExtraPrice, llJoinOrRefuse, llSearch, rcyGood, refusalInfo, rleAdded, tvAllCost,
          tvCancel, tvClose, tvVerif);
    }
    // Example: with every view up to rcy_good present but refusal_info absent, id equals
    // R.id.refusal_info, and getResourceName turns it into the full resource name placed after the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
