/*
 * Gives callers typed references to the views of the fragment_home layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up fourteen child views by id in a
 * fixed order and, only when all of them are found, hands them with the root to the private
 * constructor. Every reference is final, so each stays the view found at bind time. A missing id
 * ends binding with an exception rather than a partly filled binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.doctor.ui.home.indicator.RecyclerViewIndicator;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same view
 * that bind cast to ConstraintLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final FrameLayout flyInquiryInfo;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final RecyclerViewIndicator indicator;

  @NonNull
  public final LinearLayout llCallPolice;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rcyExigencyMenu;

  @NonNull
  public final RecyclerView rcyInformation;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout relNotification;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyDataView emptyView,
      @NonNull FrameLayout flyContainer, @NonNull FrameLayout flyInquiryInfo,
      @NonNull AppCompatImageView imgMessage, @NonNull RecyclerViewIndicator indicator,
      @NonNull LinearLayout llCallPolice, @NonNull LinearLayout llMenu,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rcyExigencyMenu,
      @NonNull RecyclerView rcyInformation, @NonNull RecyclerView rcyMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout relNotification,
      @NonNull AppCompatTextView tvHospitalName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flyContainer = flyContainer;
    this.flyInquiryInfo = flyInquiryInfo;
    this.imgMessage = imgMessage;
    this.indicator = indicator;
    this.llCallPolice = llCallPolice;
    this.llMenu = llMenu;
    this.llTitle = llTitle;
    this.rcyExigencyMenu = rcyExigencyMenu;
    this.rcyInformation = rcyInformation;
    this.rcyMenu = rcyMenu;
    this.refreshLayout = refreshLayout;
    this.relNotification = relNotification;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it where needed.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit that
   * container. Attaching happens afterwards through addView when attachToParent is true, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView and stops at the first id that cannot be found.
   * For example, if empty_view is present but fly_container is not, the break leaves the block
   * with id set to R.id.fly_container, and none of the later twelve lookups run.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fly_container;
      FrameLayout flyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyContainer == null) {
        break missingId;
      }

      id = R.id.fly_inquiry_info;
      FrameLayout flyInquiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (flyInquiryInfo == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llCallPolice;
      LinearLayout llCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (llCallPolice == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcy_exigency_menu;
      RecyclerView rcyExigencyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyExigencyMenu == null) {
        break missingId;
      }

      id = R.id.rcy_information;
      RecyclerView rcyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcyInformation == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecyclerView rcyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_notification;
      ConstraintLayout relNotification = ViewBindings.findChildViewById(rootView, id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, and only after all fourteen lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, emptyView, flyContainer,
          flyInquiryInfo, imgMessage, indicator, llCallPolice, llMenu, llTitle, rcyExigencyMenu,
          rcyInformation, rcyMenu, refreshLayout, relNotification, tvHospitalName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
