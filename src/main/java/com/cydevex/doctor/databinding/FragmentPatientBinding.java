/*
 * Wraps the fragment_patient layout so callers get typed references to its eight named child views
 * instead of repeated lookups. Both inflate overloads lead into bind. bind finds each view by id
 * under the root and only then calls the private constructor, so a binding never exists with a
 * missing view. The root must be a LinearLayoutCompat. The fields are fixed once built, so
 * inflating again yields a new, independent binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatImageView patientTag;

  @NonNull
  public final RecyclerView rcyPatient;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout relPatient;

  @NonNull
  public final TitleBar tvTitleBar;

  private FragmentPatientBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatImageView patientTag, @NonNull RecyclerView rcyPatient,
      @NonNull RecyclerView rcyTab, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout relPatient, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.patientTag = patientTag;
    this.rcyPatient = rcyPatient;
    this.rcyTab = rcyTab;
    this.refreshLayout = refreshLayout;
    this.relPatient = relPatient;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have no container to resolve
    // against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params suited to parent but returns the
    // layout's own root, which is then attached by hand. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in declaration order, so when several views are missing only the first is
    // reported. For example, if rcy_tab and tv_titleBar are both absent, the message names
    // rcy_tab.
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
      AppCompatImageView patientTag = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout relPatient = ViewBindings.findChildViewById(rootView, id);
      if (relPatient == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat, even when every child id was found.
      return new FragmentPatientBinding((LinearLayoutCompat) rootView, edtDiagnosis, emptyView,
          patientTag, rcyPatient, rcyTab, refreshLayout, relPatient, tvTitleBar);
    }
    // getResourceName gives the full name in the form package:id/edt_diagnosis, which points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
