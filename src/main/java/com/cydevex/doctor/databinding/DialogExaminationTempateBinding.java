/*
 * Binds the dialog_examination_tempate layout under its ConstraintLayout root. The children are an
 * EmptyDataView, a RecyclerView, a SmartRefreshLayout from the SmartRefreshLayout library and
 * three text views. inflate creates the tree and optionally adds it to a parent, then bind finds
 * each child by ID and fails fast on the first one that is absent. The finished object only
 * exposes those references through its public fields and getRoot.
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

public final class DialogExaminationTempateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held only as a reference; any refresh or load listeners have to be set by the code that owns
   * the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNews;

  /**
   * Parameters follow bind's lookup order; the three AppCompatTextView arguments share a type, so
   * their order must be kept by hand.
   */
  private DialogExaminationTempateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNews) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExaminationTempateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise; inflation itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static DialogExaminationTempateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_examination_tempate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExaminationTempateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, when refresh_layout is missing, id stops at R.id.refresh_layout and the three
    // text views after it are not looked up.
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

      id = R.id.tv_news;
      AppCompatTextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // Every child was found; the root cast runs last and throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogExaminationTempateBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, refreshLayout, refusalInfo, tvCancel, tvNews);
    }
    // The resource name, e.g. "com.cydevex.doctor:id/tv_news", identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends here, so a caller gets either a fully bound instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
