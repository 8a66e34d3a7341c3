/*
 * Gives typed access to the views of the activity_my_knowledge layout, whose root is a
 * ConstraintLayout. The inflate overloads produce a view tree and pass its root to bind, which
 * also accepts roots inflated by other means. bind looks up twelve required children in a fixed
 * sequence and throws, naming the id, at the first one absent. Every binding that is constructed
 * therefore has all fields set. getRoot exposes the root for whoever displays the layout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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

/**
 * Only bind can create instances, because the constructor is private, and every field is final.
 */
public final class ActivityMyKnowledgeBinding implements ViewBinding {
  /**
   * The layout's top view. Its ConstraintLayout type is checked only by the cast in bind, after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatImageView ivAdd;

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
  public final AppCompatTextView tvFilter;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Stores the root and the twelve views exactly as bind passed them, without further checks.
   */
  private ActivityMyKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llConditions,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterContent,
      @NonNull RecyclerView recyclerStatus, @NonNull RecyclerView recyclerType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvFilter, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.llConditions = llConditions;
    this.llFilter = llFilter;
    this.llFilterContent = llFilterContent;
    this.recyclerStatus = recyclerStatus;
    this.recyclerType = recyclerType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than the parent, so bind
    // receives the right view. Attaching follows separately.
    View root = inflater.inflate(R.layout.activity_my_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor and leads to the exception, with id still
    // naming the lookup that failed.
    missingId: {
      // All lookups search only beneath rootView, so ids such as empty_view or refresh_layout that
      // other layouts also declare bind to this layout's views.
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

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      // Reached only after all twelve lookups succeeded.
      return new ActivityMyKnowledgeBinding((ConstraintLayout) rootView, edtName, emptyView, ivAdd,
          llConditions, llFilter, llFilterContent, recyclerStatus, recyclerType, recyclerView,
          refreshLayout, tvFilter, tvTitleBar);
    }
    // Example: if iv_add is absent, edt_name and empty_view are found and the third lookup breaks
    // with id equal to R.id.iv_add. The message then ends with that resource's full name, and the
    // nine later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
