/*
 * Binds the seven child views of the fragment_inspection_report layout: an EmptyDataView, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and three TextViews. The inflate overloads
 * build the tree and pass its root to bind, which resolves every id in a fixed order. The private
 * constructor is reached only when all seven exist, so each public field is non-null for the life
 * of the binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInspectionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llTopBtns;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBeHospitalized;

  @NonNull
  public final TextView tvExamination;

  @NonNull
  public final TextView tvOutpatientService;

  /**
   * Stores the views bind already found; no checks are repeated here, so creating a binding by any
   * other path would bypass the null checks.
   */
  private FragmentInspectionReportBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llTopBtns,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBeHospitalized, @NonNull TextView tvExamination,
      @NonNull TextView tvOutpatientService) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTopBtns = llTopBtns;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBeHospitalized = tvBeHospitalized;
    this.tvExamination = tvExamination;
    this.tvOutpatientService = tvOutpatientService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only to derive layout params and never attaches; addView attaches
   * afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go empty_view, ll_top_btns, recycler_view, refresh_layout, then the three TextViews.
   * For example, a layout without tvExamination passes five lookups, breaks with id at
   * R.id.tvExamination, and never checks tvOutpatientService.
   */
  @NonNull
  public static FragmentInspectionReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_top_btns;
      LinearLayout llTopBtns = ViewBindings.findChildViewById(rootView, id);
      if (llTopBtns == null) {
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

      id = R.id.tvBeHospitalized;
      TextView tvBeHospitalized = ViewBindings.findChildViewById(rootView, id);
      if (tvBeHospitalized == null) {
        break missingId;
      }

      id = R.id.tvExamination;
      TextView tvExamination = ViewBindings.findChildViewById(rootView, id);
      if (tvExamination == null) {
        break missingId;
      }

      id = R.id.tvOutpatientService;
      TextView tvOutpatientService = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientService == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here.
      return new FragmentInspectionReportBinding((LinearLayout) rootView, emptyView, llTopBtns,
          recyclerView, refreshLayout, tvBeHospitalized, tvExamination, tvOutpatientService);
    }
    // Looks up the name of the id that failed, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
