/*
 * Wraps the ward round list layout in typed, non-null view references. inflate builds
 * R.layout.activity_remote_ward_round_list and passes the root to bind, which looks up six
 * required children in turn and builds the instance only if all are present. The root must be a
 * ConstraintLayout, because bind casts it and getRoot returns it.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityRemoteWardRoundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityRemoteWardRoundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull EmptyDataView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvHint, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvHint = tvHint;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteWardRoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteWardRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, so the returned view is the layout
    // root; attaching happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_ward_round_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteWardRoundListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id tracks the current lookup, so a failure names the first absent view; if refresh_layout is
    // missing, edt_name, empty_view and recycler_view were found, and tv_hint and tv_titleBar are
    // never checked.
    missingId: {
      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Each result goes into a field of a fixed class, such as EmptyDataView here, so a view of
      // another class under the id throws ClassCastException at the assignment.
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

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      // tvTitleBar holds a TitleBar found under tv_titleBar, not a text view.
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here; a root of any other type throws
      // ClassCastException after every child was found.
      return new ActivityRemoteWardRoundListBinding((ConstraintLayout) rootView, edtName, emptyView,
          recyclerView, refreshLayout, tvHint, tvTitleBar);
    }
    // Builds the message from the full resource name of the id left by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
