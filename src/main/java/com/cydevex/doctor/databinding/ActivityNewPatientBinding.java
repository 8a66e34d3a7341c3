/*
 * Binds the activity_new_patient layout to four typed fields: an EmptyDataView, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar, with a ConstraintLayout as root. inflate creates the view
 * tree and passes it to bind, which finds every required child by ID before constructing the
 * object. A child absent from the tree stops the process with a NullPointerException rather than
 * leaving a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNewPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView afterwards.
    // A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPatientBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first missing one wins. For example, if empty_view
    // and recycler_view are found but refresh_layout is not, id still holds R.id.refresh_layout
    // when the break jumps out, and title_bar is never searched.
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ActivityNewPatientBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          refreshLayout, titleBar);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
