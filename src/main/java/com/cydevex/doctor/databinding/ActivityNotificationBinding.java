/*
 * Gives typed, non-null access to eight child views of the activity_notification layout, whose
 * root is a ConstraintLayout. The children are a list with a pull-to-refresh container and an
 * empty-state view, a nested ConstraintLayout holding a close image, a button and a text view, and
 * a TitleBar. Callers obtain an instance from inflate, which hands the new tree to bind, or from
 * bind directly with an existing tree. bind checks each ID in turn and throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * A nested ConstraintLayout found by its own ID. It is distinct from rootView, which comes from
   * casting the root in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout llOpenNotification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatButton tvOpenNotification;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so every instance comes through bind, where each of the eight views was checked for
   * null before this runs.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout llOpenNotification, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatButton tvOpenNotification,
      @NonNull AppCompatTextView tvTitle, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgClose = imgClose;
    this.llOpenNotification = llOpenNotification;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOpenNotification = tvOpenNotification;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params, so the
    // caller is responsible for adding getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added with
    // addView instead. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error code below. Because id
    // is set before each search, it always identifies the view that was missing. For example, if
    // the first five views are found but tv_open_notification is not, the exception names
    // tv_open_notification, and tv_title and tv_titleBar are never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_open_notification;
      ConstraintLayout llOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNotification == null) {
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

      id = R.id.tv_open_notification;
      AppCompatButton tvOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, emptyView, imgClose,
          llOpenNotification, recyclerView, refreshLayout, tvOpenNotification, tvTitle, tvTitleBar);
    }
    // The integer ID is converted to its resource name, so the message shows which view is missing
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
