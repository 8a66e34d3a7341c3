/*
 * Binds the fragment_team_patient layout, whose ConstraintLayout root holds seven named views: a
 * diagnosis input, tab and patient lists, a refresh container, an empty-state view, a tag text
 * view and a nested ConstraintLayout. inflate hands the tree to bind, which resolves every id
 * before the private constructor runs, so a returned binding has no null field. Several ids match
 * those in FragmentPatientBinding, but here patientTag is a text view and relPatient a
 * ConstraintLayout, so fields of the two bindings are not interchangeable.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeamPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Typed as a text view, so text can be set directly; in FragmentPatientBinding the same id is an
   * image view.
   */
  @NonNull
  public final AppCompatTextView patientTag;

  @NonNull
  public final RecyclerView rcyPatient;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout relPatient;

  private FragmentTeamPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatTextView patientTag, @NonNull RecyclerView rcyPatient,
      @NonNull RecyclerView rcyTab, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout relPatient) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.patientTag = patientTag;
    this.rcyPatient = rcyPatient;
    this.rcyTab = rcyTab;
    this.refreshLayout = refreshLayout;
    this.relPatient = relPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML are not resolved until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to parent while
    // returning the layout root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_team_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPatientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order edt_diagnosis, empty_view, patient_tag, rcy_patient, rcy_tab,
    // refresh_layout, rel_patient; only the first missing id reaches the message.
    missingId: {
      id = R.id.edt_diagnosis;
      AppCompatEditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.patient_tag;
      AppCompatTextView patientTag = ViewBindings.findChildViewById(rootView, id);
      if (patientTag == null) {
        break missingId;
      }

      id = R.id.rcy_patient;
      RecyclerView rcyPatient = ViewBindings.findChildViewById(rootView, id);
      if (rcyPatient == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_patient;
      ConstraintLayout relPatient = ViewBindings.findChildViewById(rootView, id);
      if (relPatient == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentTeamPatientBinding((ConstraintLayout) rootView, edtDiagnosis, emptyView,
          patientTag, rcyPatient, rcyTab, refreshLayout, relPatient);
    }
    // The message carries the full resource name, for example package:id/rel_patient, so the
    // missing entry can be traced to its layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
