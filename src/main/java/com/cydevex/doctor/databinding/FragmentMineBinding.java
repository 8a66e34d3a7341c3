/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them as fields
 * instead of looking them up by id. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up twenty-eight child views, one per public field, and passes them with
 * the root to the private constructor. Because bind is the only caller of that constructor, and it
 * returns only after every lookup has succeeded, each public field is non-null for the life of the
 * object. A layout that lacks any of these ids makes bind throw rather than return a partial
 * binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances never change: every field is final and set once, and only bind creates them.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and reached through getRoot, while the child
   * views are public final fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clMyWork;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final AppCompatImageView ivMyCode;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final LinearLayoutCompat llClinicalReception;

  @NonNull
  public final LinearLayoutCompat llConcern;

  @NonNull
  public final LinearLayoutCompat llMyPatient;

  @NonNull
  public final LinearLayoutCompat llPrescription;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llStatistics;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAttentionNum;

  @NonNull
  public final AppCompatTextView tvAvailableFreezeMoney;

  @NonNull
  public final AppCompatTextView tvAvailableMoney;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvBindChat;

  @NonNull
  public final AppCompatTextView tvFreezeMoney;

  @NonNull
  public final AppCompatTextView tvIntegralDetails;

  @NonNull
  public final AppCompatTextView tvMineAbout;

  @NonNull
  public final AppCompatTextView tvMineEvaluate;

  @NonNull
  public final AppCompatTextView tvMineSetting;

  @NonNull
  public final AppCompatTextView tvMyIntegral;

  @NonNull
  public final AppCompatTextView tvPatientNum;

  @NonNull
  public final AppCompatTextView tvPrescriptionNum;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public final AppCompatTextView tvWaitReceived;

  /**
   * Only stores its arguments and checks nothing, so the non-null promise of the fields rests on
   * bind having verified each view before calling it.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMyWork, @NonNull FrameLayout flyContainer,
      @NonNull AppCompatImageView ivMyCode, @NonNull AppCompatImageView ivService,
      @NonNull LinearLayoutCompat llClinicalReception, @NonNull LinearLayoutCompat llConcern,
      @NonNull LinearLayoutCompat llMyPatient, @NonNull LinearLayoutCompat llPrescription,
      @NonNull LinearLayoutCompat llService, @NonNull LinearLayoutCompat llStatistics,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rcyMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvAttentionNum,
      @NonNull AppCompatTextView tvAvailableFreezeMoney,
      @NonNull AppCompatTextView tvAvailableMoney, @NonNull AppCompatTextView tvBalanceMoney,
      @NonNull AppCompatTextView tvBindChat, @NonNull AppCompatTextView tvFreezeMoney,
      @NonNull AppCompatTextView tvIntegralDetails, @NonNull AppCompatTextView tvMineAbout,
      @NonNull AppCompatTextView tvMineEvaluate, @NonNull AppCompatTextView tvMineSetting,
      @NonNull AppCompatTextView tvMyIntegral, @NonNull AppCompatTextView tvPatientNum,
      @NonNull AppCompatTextView tvPrescriptionNum, @NonNull AppCompatTextView tvServiceTitle,
      @NonNull AppCompatTextView tvWaitReceived) {
    this.rootView = rootView;
    this.clMyWork = clMyWork;
    this.flyContainer = flyContainer;
    this.ivMyCode = ivMyCode;
    this.ivService = ivService;
    this.llClinicalReception = llClinicalReception;
    this.llConcern = llConcern;
    this.llMyPatient = llMyPatient;
    this.llPrescription = llPrescription;
    this.llService = llService;
    this.llStatistics = llStatistics;
    this.llTitle = llTitle;
    this.rcyMenu = rcyMenu;
    this.refreshLayout = refreshLayout;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAvailableFreezeMoney = tvAvailableFreezeMoney;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBindChat = tvBindChat;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvIntegralDetails = tvIntegralDetails;
    this.tvMineAbout = tvMineAbout;
    this.tvMineEvaluate = tvMineEvaluate;
    this.tvMineSetting = tvMineSetting;
    this.tvMyIntegral = tvMyIntegral;
    this.tvPatientNum = tvPatientNum;
    this.tvPrescriptionNum = tvPrescriptionNum;
    this.tvServiceTitle = tvServiceTitle;
    this.tvWaitReceived = tvWaitReceived;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayoutCompat rather than View,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while passing parent still lets the inflater build the root's layout params for that
    // container. When attachToParent is true, parent must be non-null, since it is used here
    // without a check.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but it searches only under root, so views that parent already
    // holds are never matched.
    return bind(root);
  }

  /**
   * Accepts any view, but it only succeeds for a root from fragment_mine. Any other root either
   * lacks an id and throws NullPointerException, or, if every id is found, fails the cast to
   * LinearLayoutCompat with a ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and updated before each lookup. When a lookup
    // returns null and breaks out, id still holds the id that failed, which the code after the
    // block turns into the error message. Lookups run in a fixed order, so only the first missing
    // view is reported: if both ll_title and tv_bind_chat were absent, the message names ll_title.
    missingId: {
      id = R.id.cl_my_work;
      // findChildViewById searches the views beneath rootView, not rootView itself. The assignment
      // to the declared type casts the generic result, so a view of another class under this id
      // would throw ClassCastException here.
      LinearLayoutCompat clMyWork = ViewBindings.findChildViewById(rootView, id);
      if (clMyWork == null) {
        break missingId;
      }

      id = R.id.fly_container;
      FrameLayout flyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyContainer == null) {
        break missingId;
      }

      id = R.id.iv_my_code;
      AppCompatImageView ivMyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCode == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llClinicalReception;
      LinearLayoutCompat llClinicalReception = ViewBindings.findChildViewById(rootView, id);
      if (llClinicalReception == null) {
        break missingId;
      }

      id = R.id.llConcern;
      LinearLayoutCompat llConcern = ViewBindings.findChildViewById(rootView, id);
      if (llConcern == null) {
        break missingId;
      }

      id = R.id.llMyPatient;
      LinearLayoutCompat llMyPatient = ViewBindings.findChildViewById(rootView, id);
      if (llMyPatient == null) {
        break missingId;
      }

      id = R.id.llPrescription;
      LinearLayoutCompat llPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llPrescription == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayoutCompat llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tvAttentionNum;
      AppCompatTextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_available_freeze_money;
      AppCompatTextView tvAvailableFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      AppCompatTextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_balanceMoney;
      AppCompatTextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_bind_chat;
      AppCompatTextView tvBindChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindChat == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      AppCompatTextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral_details;
      AppCompatTextView tvIntegralDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetails == null) {
        break missingId;
      }

      id = R.id.tv_mine_about;
      AppCompatTextView tvMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = R.id.tv_mine_evaluate;
      AppCompatTextView tvMineEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      AppCompatTextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      AppCompatTextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tvPatientNum;
      AppCompatTextView tvPatientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNum == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionNum;
      AppCompatTextView tvPrescriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNum == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitReceived;
      AppCompatTextView tvWaitReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReceived == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded. The root is cast only now, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, clMyWork, flyContainer,
          ivMyCode, ivService, llClinicalReception, llConcern, llMyPatient, llPrescription,
          llService, llStatistics, llTitle, rcyMenu, refreshLayout, tvAttentionNum,
          tvAvailableFreezeMoney, tvAvailableMoney, tvBalanceMoney, tvBindChat, tvFreezeMoney,
          tvIntegralDetails, tvMineAbout, tvMineEvaluate, tvMineSetting, tvMyIntegral, tvPatientNum,
          tvPrescriptionNum, tvServiceTitle, tvWaitReceived);
    }
    // Turns the numeric id into its resource name, such as "com.cydevex.doctor:id/tv_bind_chat",
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so any caller that wants to handle a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
