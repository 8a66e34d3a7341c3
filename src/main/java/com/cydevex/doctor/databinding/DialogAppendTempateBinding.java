/*
 * Binds the dialog_append_tempate layout, whose root is a ConstraintLayout, to six child views: an
 * EmptyDataView, a RecyclerView, a SmartRefreshLayout and three text views. inflate creates the
 * layout and passes its root to bind. bind resolves each child by ID and builds the holder only if
 * all six exist; otherwise it throws, naming the first missing ID.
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

public final class DialogAppendTempateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNews;

  /**
   * Private, so bind is the only caller and each argument has already been checked non-null.
   */
  private DialogAppendTempateBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAppendTempateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML attributes and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppendTempateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The R.layout reference must match the layout file name exactly as spelled. With attachment
    // false, the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_append_tempate, parent, false);
    // parent is dereferenced here, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppendTempateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID the exception reports. If both refresh_layout and tv_news are
    // absent, the message names refresh_layout because it is checked first.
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
      // The result is typed as SmartRefreshLayout, so a different view class under this ID fails
      // with ClassCastException instead of the missing-view message.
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

      // The cast to ConstraintLayout is the last check, made only after all six children are
      // found.
      return new DialogAppendTempateBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          refreshLayout, refusalInfo, tvCancel, tvNews);
    }
    // Converts the failing ID into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
