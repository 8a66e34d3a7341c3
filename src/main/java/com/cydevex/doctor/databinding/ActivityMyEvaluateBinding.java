/*
 * Gives typed access to the views of the activity_my_evaluate layout through final fields. The
 * inflate overloads create the view tree and pass its root to bind, which can also be called on a
 * root inflated elsewhere. bind searches for eleven required views in a set order and throws,
 * naming the id, as soon as one is absent. Only a fully resolved set of views reaches the private
 * constructor, so callers never see a binding with a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Construction is possible only through bind, since the constructor is private.
 */
public final class ActivityMyEvaluateBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. Its LinearLayout type is enforced by the cast in bind, not by
   * the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatTextView favorableRate;

  @NonNull
  public final AppCompatImageView imgFlower;

  @NonNull
  public final RecyclerView rcyEvaluate;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEvaluatorsNumber;

  @NonNull
  public final AppCompatTextView tvFavorableRate;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Takes the eleven views that bind found, plus the cast root, and stores them unchanged.
   */
  private ActivityMyEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatTextView favorableRate, @NonNull AppCompatImageView imgFlower,
      @NonNull RecyclerView rcyEvaluate, @NonNull RecyclerView rcyTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEvaluatorsNumber,
      @NonNull AppCompatTextView tvFavorableRate, @NonNull AppCompatTextView tvService,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.favorableRate = favorableRate;
    this.imgFlower = imgFlower;
    this.rcyEvaluate = rcyEvaluate;
    this.rcyTab = rcyTab;
    this.refreshLayout = refreshLayout;
    this.tvEvaluatorsNumber = tvEvaluatorsNumber;
    this.tvFavorableRate = tvFavorableRate;
    this.tvService = tvService;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block early through the label, carrying the failing id to the
    // code after it.
    missingId: {
      // The search is scoped to rootView. An id name such as empty_view that other layouts also
      // use still resolves to this layout's own view.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorable_rate;
      AppCompatTextView favorableRate = ViewBindings.findChildViewById(rootView, id);
      if (favorableRate == null) {
        break missingId;
      }

      id = R.id.img_flower;
      AppCompatImageView imgFlower = ViewBindings.findChildViewById(rootView, id);
      if (imgFlower == null) {
        break missingId;
      }

      id = R.id.rcy_evaluate;
      RecyclerView rcyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rcyEvaluate == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is written in camelCase while most others use underscores. The R.id constant must
      // match the name exactly as it is declared in the layout.
      id = R.id.tvEvaluatorsNumber;
      AppCompatTextView tvEvaluatorsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatorsNumber == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      AppCompatTextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned views.
      return new ActivityMyEvaluateBinding((LinearLayout) rootView, appBarLayout, emptyView,
          favorableRate, imgFlower, rcyEvaluate, rcyTab, refreshLayout, tvEvaluatorsNumber,
          tvFavorableRate, tvService, tvTitleBar);
    }
    // Example: if tvEvaluatorsNumber is missing, the first seven lookups pass and the eighth
    // breaks with id set to R.id.tvEvaluatorsNumber. The exception message then ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
