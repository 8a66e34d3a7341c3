/*
 * Binds the views of the activity_append_template layout to typed fields: a template-name editor,
 * two RecyclerViews, several TextViews, two LinearLayouts and a TitleBar. inflate builds the
 * layout without attaching it during inflation, adds it to the parent by hand when asked, and
 * passes the root to bind. bind looks up the eleven views one after another and throws a
 * NullPointerException naming the first missing ID, so every public field of a built instance is
 * non-null. The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityAppendTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatEditText under edt_template_name. The binding only holds the reference and never
   * reads its text.
   */
  @NonNull
  public final AppCompatEditText edtTemplateName;

  @NonNull
  public final LinearLayout llHistoryPresentIllness;

  @NonNull
  public final LinearLayout llTxtExplainPriceSingle;

  /**
   * Both lists are bare RecyclerViews here. The binding sets no adapter or layout manager, so they
   * show nothing until the caller provides both.
   */
  @NonNull
  public final RecyclerView rcyDiagnosis;

  @NonNull
  public final RecyclerView rcyDrugs;

  @NonNull
  public final TextView tvAddDiagnosis;

  @NonNull
  public final TextView tvAddDrugs;

  @NonNull
  public final TextView tvPrescriptionRecord;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so only bind creates instances, and only after its null checks pass.
   */
  private ActivityAppendTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtTemplateName,
      @NonNull LinearLayout llHistoryPresentIllness,
      @NonNull LinearLayout llTxtExplainPriceSingle, @NonNull RecyclerView rcyDiagnosis,
      @NonNull RecyclerView rcyDrugs, @NonNull TextView tvAddDiagnosis,
      @NonNull TextView tvAddDrugs, @NonNull TextView tvPrescriptionRecord,
      @NonNull TextView tvSave, @NonNull TextView tvTemplate, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtTemplateName = edtTemplateName;
    this.llHistoryPresentIllness = llHistoryPresentIllness;
    this.llTxtExplainPriceSingle = llTxtExplainPriceSingle;
    this.rcyDiagnosis = rcyDiagnosis;
    this.rcyDrugs = rcyDrugs;
    this.tvAddDiagnosis = tvAddDiagnosis;
    this.tvAddDrugs = tvAddDrugs;
    this.tvPrescriptionRecord = tvPrescriptionRecord;
    this.tvSave = tvSave;
    this.tvTemplate = tvTemplate;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_append_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block, with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.edt_template_name;
      AppCompatEditText edtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
        break missingId;
      }

      id = R.id.ll_history_present_illness;
      LinearLayout llHistoryPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPresentIllness == null) {
        break missingId;
      }

      id = R.id.ll_txtExplainPriceSingle;
      LinearLayout llTxtExplainPriceSingle = ViewBindings.findChildViewById(rootView, id);
      if (llTxtExplainPriceSingle == null) {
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

      id = R.id.tv_prescription_record;
      TextView tvPrescriptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionRecord == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAppendTemplateBinding((LinearLayout) rootView, edtTemplateName,
          llHistoryPresentIllness, llTxtExplainPriceSingle, rcyDiagnosis, rcyDrugs, tvAddDiagnosis,
          tvAddDrugs, tvPrescriptionRecord, tvSave, tvTemplate, tvTitleBar);
    }
    // For example, if the layout lacked rcy_drugs, the four earlier lookups succeed, id holds
    // R.id.rcy_drugs, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
