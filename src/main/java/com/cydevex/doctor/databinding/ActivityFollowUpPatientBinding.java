/*
 * Binds the five required children of the activity_follow_up_patient layout, under a
 * ConstraintLayout root, to typed final fields. inflate creates the root and hands it to bind,
 * which resolves the children in order. bind builds the object only when all five are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowUpPatientBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type matches the ConstraintLayout cast applied in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityFollowUpPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull EmptyDataView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root. If attachToParent
    // is true, the addView below attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_up_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpPatientBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it pointing at the
    // child that returned null.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      // tv_titleBar is resolved last, so if it and an earlier id are both missing, only the
      // earlier one appears in the message.
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityFollowUpPatientBinding((ConstraintLayout) rootView, edtDiagnosis,
          emptyView, recyclerView, refreshLayout, tvTitleBar);
    }
    // getResourceName expands the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
