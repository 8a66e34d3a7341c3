/*
 * Holds typed references to the views of the dialog_append_drug layout, so callers can reach them
 * without repeated ID lookups. Both inflate methods create the layout and pass its root to bind.
 * Callers that already have an inflated root can call bind directly. bind resolves all
 * twenty-seven child views by ID, in a fixed order, before the private constructor stores them.
 * Either every field is filled or bind throws, so code holding an instance can use any field
 * without a null check.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * All fields are final and set once in the constructor, so an instance always refers to the same
 * views for its whole life.
 */
public final class DialogAppendDrugBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot as the binding's
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView drugName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llAdministrationRoute;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llNumberDay;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llSingleDose;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final AppCompatTextView quantity;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView specification;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvDrugName;

  /**
   * tvExplain, tvNumberDay and tvUnitNum are the only AppCompatEditText fields here, so only these
   * three accept typed input. Despite the shared tv prefix, the other fields are plain text or
   * image views.
   */
  @NonNull
  public final AppCompatEditText tvExplain;

  @NonNull
  public final AppCompatTextView tvFrequency;

  /**
   * tvMinusSign and tvPlusSign are image views, not text views, so text methods cannot be called
   * on them even though the prefix matches the text fields.
   */
  @NonNull
  public final AppCompatImageView tvMinusSign;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatEditText tvNumberDay;

  @NonNull
  public final AppCompatTextView tvPackingUnit;

  @NonNull
  public final AppCompatImageView tvPlusSign;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSpecification;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatEditText tvUnitNum;

  @NonNull
  public final AppCompatTextView tvUsage;

  private DialogAppendDrugBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatTextView drugName,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout llAdministrationRoute,
      @NonNull LinearLayout llExplain, @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llNumberDay, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llSingleDose, @NonNull LinearLayout llUsage,
      @NonNull AppCompatTextView quantity, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView specification, @NonNull AppCompatTextView tvChannel,
      @NonNull AppCompatTextView tvDrugName, @NonNull AppCompatEditText tvExplain,
      @NonNull AppCompatTextView tvFrequency, @NonNull AppCompatImageView tvMinusSign,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatEditText tvNumberDay,
      @NonNull AppCompatTextView tvPackingUnit, @NonNull AppCompatImageView tvPlusSign,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSpecification,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatEditText tvUnitNum,
      @NonNull AppCompatTextView tvUsage) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.drugName = drugName;
    this.imgClose = imgClose;
    this.llAdministrationRoute = llAdministrationRoute;
    this.llExplain = llExplain;
    this.llFrequency = llFrequency;
    this.llNumberDay = llNumberDay;
    this.llQuantity = llQuantity;
    this.llSingleDose = llSingleDose;
    this.llUsage = llUsage;
    this.quantity = quantity;
    this.refusalInfo = refusalInfo;
    this.specification = specification;
    this.tvChannel = tvChannel;
    this.tvDrugName = tvDrugName;
    this.tvExplain = tvExplain;
    this.tvFrequency = tvFrequency;
    this.tvMinusSign = tvMinusSign;
    this.tvNum = tvNum;
    this.tvNumberDay = tvNumberDay;
    this.tvPackingUnit = tvPackingUnit;
    this.tvPlusSign = tvPlusSign;
    this.tvSave = tvSave;
    this.tvSpecification = tvSpecification;
    this.tvUnit = tvUnit;
    this.tvUnitNum = tvUnitNum;
    this.tvUsage = tvUsage;
  }

  /**
   * Returns the same LinearLayout object that bind received, unwrapped.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left unattached. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static DialogAppendDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method adds the root to it
   * directly.
   */
  @NonNull
  public static DialogAppendDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachment is
    // always false here. With true, the inflater would return the parent itself, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_append_drug, parent, false);
    // Adding after inflation keeps root pointing at the layout's own root, which bind needs
    // whether or not the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root: children are searched beneath it, and it is cast
   * to LinearLayout once every lookup succeeds.
   */
  @NonNull
  public static DialogAppendDrugBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the ID
    // that failed. For example, if cl_top is found but drug_name is not, id is R.id.drug_name and
    // the message names that resource.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById searches rootView's descendants. Its result is assigned to the declared
      // type, so a view of another class under this ID raises ClassCastException rather than the
      // missing-view message.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.drug_name;
      AppCompatTextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_administration_route;
      LinearLayout llAdministrationRoute = ViewBindings.findChildViewById(rootView, id);
      if (llAdministrationRoute == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      // This ID and those of tvNumberDay, tvPackingUnit and tvSave are camelCase, while the rest
      // are snake_case. Renaming any of them in the layout means changing the matching R.id
      // reference here.
      id = R.id.llNumberDay;
      LinearLayout llNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (llNumberDay == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.ll_single_dose;
      LinearLayout llSingleDose = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDose == null) {
        break missingId;
      }

      id = R.id.ll_usage;
      LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.quantity;
      AppCompatTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // refusal_info is also looked up by the other dialog bindings. Each search is confined to
      // its own root, so the shared ID resolves to that dialog's own view.
      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.specification;
      AppCompatTextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      AppCompatTextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatEditText tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      AppCompatTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_minus_sign;
      AppCompatImageView tvMinusSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSign == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumberDay;
      AppCompatEditText tvNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDay == null) {
        break missingId;
      }

      id = R.id.tvPackingUnit;
      AppCompatTextView tvPackingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingUnit == null) {
        break missingId;
      }

      id = R.id.tv_plus_sign;
      AppCompatImageView tvPlusSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSign == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      AppCompatTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unitNum;
      AppCompatEditText tvUnitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNum == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The cast to LinearLayout comes last,
      // so a root of another type passes every lookup and then fails with ClassCastException.
      return new DialogAppendDrugBinding((LinearLayout) rootView, clTop, drugName, imgClose,
          llAdministrationRoute, llExplain, llFrequency, llNumberDay, llQuantity, llSingleDose,
          llUsage, quantity, refusalInfo, specification, tvChannel, tvDrugName, tvExplain,
          tvFrequency, tvMinusSign, tvNum, tvNumberDay, tvPackingUnit, tvPlusSign, tvSave,
          tvSpecification, tvUnit, tvUnitNum, tvUsage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to recover from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
