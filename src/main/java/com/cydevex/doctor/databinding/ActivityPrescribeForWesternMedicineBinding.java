/*
 * Gives typed access to the twenty-four views of the activity_prescribe_for_western_medicine
 * layout, whose root is a LinearLayout. The views are edit fields, a switch, three RecyclerViews,
 * five nested LinearLayouts, text views and a TitleBar. Inflation and binding are split: the
 * inflate methods only create and optionally attach the tree, then hand it to bind. bind resolves
 * each id in a fixed order and creates the object only when all twenty-four are present. Instances
 * never change after construction.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityPrescribeForWesternMedicineBinding implements ViewBinding {
  /**
   * The root is held apart from the five LinearLayout fields below, which are child containers
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain EditText, so any EditText subclass in the layout binds here,
   * AppCompatEditText included. edtPresentDisease below needs AppCompatEditText or a subclass.
   */
  @NonNull
  public final EditText edtDiagnosis;

  @NonNull
  public final AppCompatEditText edtPresentDisease;

  @NonNull
  public final LinearLayout llHistoryPresentIllness;

  @NonNull
  public final LinearLayout llNoPatientId;

  @NonNull
  public final LinearLayout llSyndrome;

  @NonNull
  public final LinearLayout llTxtExplainPriceSingle;

  @NonNull
  public final LinearLayout llTxtSyndrome;

  @NonNull
  public final RecyclerView rcyDiagnosis;

  @NonNull
  public final RecyclerView rcyDrugs;

  @NonNull
  public final RecyclerView rcySyndrome;

  /**
   * Must be a SwitchCompat or a subclass in the layout; a plain Switch with this id would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final SwitchCompat switchDiagnosis;

  @NonNull
  public final TextView tvAddDiagnosis;

  @NonNull
  public final TextView tvAddDrugs;

  @NonNull
  public final TextView tvAddSyndrome;

  @NonNull
  public final TextView tvAllCost;

  /**
   * The id is tvCreate, not snake case, so the field name equals the id unchanged. tvPreview and
   * tvTemplate follow the same pattern.
   */
  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisCost;

  @NonNull
  public final TextView tvDrugsCost;

  @NonNull
  public final TextView tvPrescriptionCost;

  @NonNull
  public final TextView tvPrescriptionRecord;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTemplate;

  /**
   * tv_titleBar is also used by the other layouts bound here. That causes no clash, because each
   * binding searches only under its own root.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so the only way to get an instance is through bind, after the null checks there.
   */
  private ActivityPrescribeForWesternMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDiagnosis, @NonNull AppCompatEditText edtPresentDisease,
      @NonNull LinearLayout llHistoryPresentIllness, @NonNull LinearLayout llNoPatientId,
      @NonNull LinearLayout llSyndrome, @NonNull LinearLayout llTxtExplainPriceSingle,
      @NonNull LinearLayout llTxtSyndrome, @NonNull RecyclerView rcyDiagnosis,
      @NonNull RecyclerView rcyDrugs, @NonNull RecyclerView rcySyndrome,
      @NonNull SwitchCompat switchDiagnosis, @NonNull TextView tvAddDiagnosis,
      @NonNull TextView tvAddDrugs, @NonNull TextView tvAddSyndrome, @NonNull TextView tvAllCost,
      @NonNull TextView tvCreate, @NonNull TextView tvDiagnosis, @NonNull TextView tvDiagnosisCost,
      @NonNull TextView tvDrugsCost, @NonNull TextView tvPrescriptionCost,
      @NonNull TextView tvPrescriptionRecord, @NonNull TextView tvPreview,
      @NonNull TextView tvTemplate, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.edtPresentDisease = edtPresentDisease;
    this.llHistoryPresentIllness = llHistoryPresentIllness;
    this.llNoPatientId = llNoPatientId;
    this.llSyndrome = llSyndrome;
    this.llTxtExplainPriceSingle = llTxtExplainPriceSingle;
    this.llTxtSyndrome = llTxtSyndrome;
    this.rcyDiagnosis = rcyDiagnosis;
    this.rcyDrugs = rcyDrugs;
    this.rcySyndrome = rcySyndrome;
    this.switchDiagnosis = switchDiagnosis;
    this.tvAddDiagnosis = tvAddDiagnosis;
    this.tvAddDrugs = tvAddDrugs;
    this.tvAddSyndrome = tvAddSyndrome;
    this.tvAllCost = tvAllCost;
    this.tvCreate = tvCreate;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisCost = tvDiagnosisCost;
    this.tvDrugsCost = tvDrugsCost;
    this.tvPrescriptionCost = tvPrescriptionCost;
    this.tvPrescriptionRecord = tvPrescriptionRecord;
    this.tvPreview = tvPreview;
    this.tvTemplate = tvTemplate;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout for the binding's whole life.
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeForWesternMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeForWesternMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout, not the parent. The optional
    // attach happens separately below.
    View root = inflater.inflate(R.layout.activity_prescribe_for_western_medicine, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view as root. It fails with ClassCastException if a found view, or the root
   * itself, has the wrong class, and with NullPointerException if an id is absent.
   */
  @NonNull
  public static ActivityPrescribeForWesternMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With twenty-four lookups, the labelled block replaces nested ifs. Each failure breaks to the
    // single throw after the block, and success returns from inside it.
    missingId: {
      id = R.id.edt_diagnosis;
      EditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.edt_presentDisease;
      AppCompatEditText edtPresentDisease = ViewBindings.findChildViewById(rootView, id);
      if (edtPresentDisease == null) {
        break missingId;
      }

      id = R.id.ll_history_present_illness;
      LinearLayout llHistoryPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPresentIllness == null) {
        break missingId;
      }

      id = R.id.ll_no_patient_id;
      LinearLayout llNoPatientId = ViewBindings.findChildViewById(rootView, id);
      if (llNoPatientId == null) {
        break missingId;
      }

      id = R.id.ll_syndrome;
      LinearLayout llSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (llSyndrome == null) {
        break missingId;
      }

      id = R.id.ll_txtExplainPriceSingle;
      LinearLayout llTxtExplainPriceSingle = ViewBindings.findChildViewById(rootView, id);
      if (llTxtExplainPriceSingle == null) {
        break missingId;
      }

      id = R.id.ll_txtSyndrome;
      LinearLayout llTxtSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (llTxtSyndrome == null) {
        break missingId;
      }

      id = R.id.rcy_diagnosis;
      RecyclerView rcyDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rcyDiagnosis == null) {
        break missingId;
      }

      id = R.id.rcy_drugs;
      RecyclerView rcyDrugs = ViewBindings.findChildViewById(rootView, id);
      if (rcyDrugs == null) {
        break missingId;
      }

      id = R.id.rcy_syndrome;
      RecyclerView rcySyndrome = ViewBindings.findChildViewById(rootView, id);
      if (rcySyndrome == null) {
        break missingId;
      }

      id = R.id.switch_diagnosis;
      SwitchCompat switchDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (switchDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_add_diagnosis;
      TextView tvAddDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_add_drugs;
      TextView tvAddDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDrugs == null) {
        break missingId;
      }

      id = R.id.tv_add_syndrome;
      TextView tvAddSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSyndrome == null) {
        break missingId;
      }

      id = R.id.tv_all_cost;
      TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCost == null) {
        break missingId;
      }

      // Checks continue in field order, so when several views are missing, the earliest one in
      // this sequence is the one reported.
      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_cost;
      TextView tvDiagnosisCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisCost == null) {
        break missingId;
      }

      id = R.id.tv_drugs_cost;
      TextView tvDrugsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsCost == null) {
        break missingId;
      }

      id = R.id.tv_prescription_cost;
      TextView tvPrescriptionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionCost == null) {
        break missingId;
      }

      id = R.id.tv_prescription_record;
      TextView tvPrescriptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionRecord == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share the TextView type, so a swap would still compile.
      return new ActivityPrescribeForWesternMedicineBinding((LinearLayout) rootView, edtDiagnosis,
          edtPresentDisease, llHistoryPresentIllness, llNoPatientId, llSyndrome,
          llTxtExplainPriceSingle, llTxtSyndrome, rcyDiagnosis, rcyDrugs, rcySyndrome,
          switchDiagnosis, tvAddDiagnosis, tvAddDrugs, tvAddSyndrome, tvAllCost, tvCreate,
          tvDiagnosis, tvDiagnosisCost, tvDrugsCost, tvPrescriptionCost, tvPrescriptionRecord,
          tvPreview, tvTemplate, tvTitleBar);
    }
    // getResourceName turns the stored id into a name such as package:id/tv_titleBar when that is
    // the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
