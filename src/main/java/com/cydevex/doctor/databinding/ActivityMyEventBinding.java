/*
 * Gives typed access to the views of the activity_my_event layout, whose root is a
 * ConstraintLayout. Callers either inflate through the inflate overloads, which forward the new
 * root to bind, or call bind on an existing root. bind resolves thirteen required child views one
 * after another and aborts with a NullPointerException naming the first id it cannot find. A
 * binding only exists once every view was found, so its public fields are all non-null. getRoot
 * hands back the root view.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind, and the fields never change after construction.
 */
public final class ActivityMyEventBinding implements ViewBinding {
  /**
   * Root view of the layout. bind casts the passed root to ConstraintLayout, so binding a root of
   * another type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Only assigns views that bind has already confirmed exist.
   */
  private ActivityMyEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull EmptyDataView emptyView,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llConditions,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterContent,
      @NonNull RecyclerView recyclerStatus, @NonNull RecyclerView recyclerType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvFilter,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.emptyView = emptyView;
    this.llBottomBtn = llBottomBtn;
    this.llConditions = llConditions;
    this.llFilter = llFilter;
    this.llFilterContent = llFilterContent;
    this.recyclerStatus = recyclerStatus;
    this.recyclerType = recyclerType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvFilter = tvFilter;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. The parent is
    // still used during inflation to build layout params.
    View root = inflater.inflate(R.layout.activity_my_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A missing view jumps out of this block to the exception code below. The variable id always
    // holds the id of the lookup just attempted, which is the one reported.
    missingId: {
      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_content;
      LinearLayout llFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContent == null) {
        break missingId;
      }

      // recycler_status, recycler_type and recycler_view are three distinct ids, each bound to its
      // own RecyclerView field, so none can stand in for another.
      id = R.id.recycler_status;
      RecyclerView recyclerStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatus == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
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

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found views.
      return new ActivityMyEventBinding((ConstraintLayout) rootView, edtName, emptyView, llBottomBtn,
          llConditions, llFilter, llFilterContent, recyclerStatus, recyclerType, recyclerView,
          refreshLayout, tvAdd, tvFilter, tvTitleBar);
    }
    // Example: if tv_add is missing, the first ten lookups pass and the eleventh breaks with id
    // equal to R.id.tv_add. The message names that resource, and tv_filter and tv_titleBar are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
