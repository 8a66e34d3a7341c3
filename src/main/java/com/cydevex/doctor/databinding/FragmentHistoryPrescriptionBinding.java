/*
 * Inflates or wraps a list layout whose root is a ConstraintLayout and resolves six child views
 * into final fields. These are an empty-state view, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and two text views. The inflate overloads produce the view tree, and bind
 * resolves it by id in a fixed order. bind either builds the binding or throws with the name of
 * the first id missing from the tree. A built binding therefore has every field non-null and
 * inside the tree returned by getRoot.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentHistoryPrescriptionBinding implements ViewBinding {
  /**
   * Private and returned as-is by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvScreen;

  private FragmentHistoryPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvScreen) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAmount = tvAmount;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind needs rather than the
    // parent; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_history_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving this block by break keeps the id of the
    // first view not found, and no later id is searched.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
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

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentHistoryPrescriptionBinding((ConstraintLayout) rootView, emptyView,
          llScreen, recyclerView, refreshLayout, tvAmount, tvScreen);
    }
    // Only a break reaches here; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
