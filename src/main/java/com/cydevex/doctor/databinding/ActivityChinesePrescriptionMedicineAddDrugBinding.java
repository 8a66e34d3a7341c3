/*
 * Collects the nine views of the add-drug layout, plus a ConstraintLayout root, into one object:
 * an editable dose field, a bottom button bar, a footnote list, hint and name text views, a submit
 * view and a TitleBar. Either inflate overload creates the tree and passes it to bind. bind walks
 * the nine IDs in a fixed order and aborts on the first one it cannot find, naming it in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor.
 * Every field of a returned binding is therefore set and non-null.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityChinesePrescriptionMedicineAddDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding. The other fields are text views, a layout, a list and
   * the title bar.
   */
  @NonNull
  public final AppCompatEditText editDose;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView rvFootnote;

  @NonNull
  public final TextView tvDoseHint;

  @NonNull
  public final AppCompatTextView tvDrugName;

  @NonNull
  public final TextView tvFootnoteHint;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies every argument
   * non-null. Parameter order follows the lookup order in bind.
   */
  private ActivityChinesePrescriptionMedicineAddDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editDose, @NonNull LinearLayout llBottomBtn,
      @NonNull RecyclerView rvFootnote, @NonNull TextView tvDoseHint,
      @NonNull AppCompatTextView tvDrugName, @NonNull TextView tvFootnoteHint,
      @NonNull TextView tvNameHint, @NonNull AppCompatTextView tvSubmit,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.editDose = editDose;
    this.llBottomBtn = llBottomBtn;
    this.rvFootnote = rvFootnote;
    this.tvDoseHint = tvDoseHint;
    this.tvDrugName = tvDrugName;
    this.tvFootnoteHint = tvFootnoteHint;
    this.tvNameHint = tvNameHint;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChinesePrescriptionMedicineAddDrugBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinesePrescriptionMedicineAddDrugBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is decided by attachToParent alone. A true flag with a
    // null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.activity_chinese_prescription_medicine_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChinesePrescriptionMedicineAddDrugBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run from edit_dose to tv_titleBar. Each one overwrites id before searching, so
      // id always names the view currently being sought.
      id = R.id.edit_dose;
      AppCompatEditText editDose = ViewBindings.findChildViewById(rootView, id);
      if (editDose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rv_footnote;
      RecyclerView rvFootnote = ViewBindings.findChildViewById(rootView, id);
      if (rvFootnote == null) {
        break missingId;
      }

      id = R.id.tv_dose_hint;
      TextView tvDoseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseHint == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      AppCompatTextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_footnote_hint;
      TextView tvFootnoteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnoteHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // tvSubmit is looked up under the ID name tvSubmit, unlike the underscore-style IDs around
      // it. The layout must declare it with exactly that name.
      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityChinesePrescriptionMedicineAddDrugBinding((ConstraintLayout) rootView,
          editDose, llBottomBtn, rvFootnote, tvDoseHint, tvDrugName, tvFootnoteHint, tvNameHint,
          tvSubmit, tvTitleBar);
    }
    // For example, if tv_footnote_hint is absent while the five views before it were found, id is
    // R.id.tv_footnote_hint here. The later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
