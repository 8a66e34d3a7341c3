/*
 * Binds the dialog_prescription_record layout: a ConstraintLayout root with an EmptyDataView, a
 * RecyclerView, a SmartRefreshLayout and two AppCompatTextViews. Inflation goes through bind,
 * which resolves the five ids one after another. bind returns a binding holding all five views and
 * the root, or throws naming the first id it did not find. The binding keeps only references and
 * adds no behaviour to the views.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogPrescriptionRecordBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework's EmptyDataView, so the layout element with id empty_view must be that
   * class or a subclass.
   */
  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Type from the SmartRefreshLayout library, so that library must be present for this class to
   * load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private DialogPrescriptionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static DialogPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.dialog_prescription_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block separates success, which returns inside the block, from failure, which
    // breaks out to the code below it.
    missingId: {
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
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogPrescriptionRecordBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, refreshLayout, refusalInfo, tvCancel);
    }
    // id holds the last id assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
