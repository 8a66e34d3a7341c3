/*
 * Wraps an inflated activity_transfer_search layout with a LinearLayout root. It keeps typed
 * references to an edit field, an EmptyDataView, a RecyclerView inside a SmartRefreshLayout, a
 * TitleBar, a bottom button row and a submit text view. The inflate overloads build the view tree
 * and always end in bind. bind looks up all seven children by id and either returns a populated
 * object or throws, naming the first missing id. Fields are final and set only in the private
 * constructor, so a held instance never exposes a null child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransferSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatEditText found under edit_name. This binding only holds the reference and attaches no
   * listeners.
   */
  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout found under refresh_layout. Its class comes from the SmartRefreshLayout
   * library, so the layout must use that exact class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Named titleBar and found under title_bar, unlike the tvTitleBar/tv_titleBar pair in the other
   * bindings; code written against one binding does not carry over by name.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so bind is the only constructor call and its argument order must match this parameter
   * list.
   */
  private ActivityTransferSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editName, @NonNull EmptyDataView emptyView,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.editName = editName;
    this.emptyView = emptyView;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root has no container layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lends layout params while attaching stays off. If attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_transfer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that failed for the error message.
    int id;
    // Lookups follow field order. The first null breaks out, so with both empty_view and tv_submit
    // absent, the message names empty_view.
    missingId: {
      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // EmptyDataView is a custom class. A different view class under empty_view throws
      // ClassCastException on this assignment rather than breaking out.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      // The search runs under rootView. The RecyclerView is found even when it sits inside
      // refresh_layout rather than directly under the root.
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven children are found.
      return new ActivityTransferSearchBinding((LinearLayout) rootView, editName, emptyView,
          llBottomBtn, recyclerView, refreshLayout, titleBar, tvSubmit);
    }
    // id holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
