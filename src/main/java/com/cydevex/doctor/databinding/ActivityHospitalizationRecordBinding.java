/*
 * Binds the activity_hospitalization_record layout to typed fields. inflate builds the view tree
 * and always ends in bind. bind looks up eight required children by id beneath the root and hands
 * them to the private constructor, which stores them in final fields. Because the constructor is
 * private and bind calls it only after every lookup succeeds, each public field of a returned
 * instance refers to a found view. A missing child instead raises a NullPointerException naming
 * the first absent id, so a layout edit that drops or renames a view fails at bind time rather
 * than when the field is used.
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

public final class ActivityHospitalizationRecordBinding implements ViewBinding {
  /**
   * The layout's top-level view. getRoot returns it, and bind searches beneath it for the other
   * views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatImageView imgClose;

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
   * Private, so bind is the only way to build an instance. That keeps every field set to a view
   * that was actually found.
   */
  private ActivityHospitalizationRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHospitalizationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container. Passing false keeps
    // the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalizationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies LayoutParams here and inflate returns the layout root itself. parent must be
    // non-null whenever attachToParent is true, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_hospitalization_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalizationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // img_close and recycler_view are absent, the break at img_close is reached first and the
    // error names img_close.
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

      // The cast requires the root to be a ConstraintLayout. A root of any other type throws a
      // ClassCastException here, after all eight lookups have passed.
      return new ActivityHospitalizationRecordBinding((ConstraintLayout) rootView, emptyView,
          imgClose, llOpenNotification, recyclerView, refreshLayout, tvOpenNotification, tvTitle,
          tvTitleBar);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
