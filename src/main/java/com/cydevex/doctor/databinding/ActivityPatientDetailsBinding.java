/*
 * Binds activity_patient_details: a ConstraintLayout root with five required children, namely a
 * tab layout, a FrameLayout, a LinearLayoutCompat, a title bar and a ViewPager2. Callers reach
 * bind through either inflate overload or directly. bind finds each child by ID, then hands them
 * all to the private constructor; otherwise it throws a NullPointerException with the first
 * unresolved resource name. No state is kept besides these final references.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityPatientDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once and is never null, because bind stops before the
   * constructor on the first null lookup.
   */
  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull FrameLayout flyContainer,
      @NonNull LinearLayoutCompat llTag, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.flyContainer = flyContainer;
    this.llTag = llTag;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here since attachToParent is not forwarded;
    // addView below attaches explicitly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_patient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Example: a layout lacking fly_container passes the dsl_tab check and breaks at the second
      // step, so the thrown message ends in ":id/fly_container".
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.fly_container;
      FrameLayout flyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyContainer == null) {
        break missingId;
      }

      // The ID is spelled llTag, in camel case unlike fly_container, and the layout must declare
      // it under that exact name.
      id = R.id.llTag;
      LinearLayoutCompat llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityPatientDetailsBinding((ConstraintLayout) rootView, dslTab, flyContainer,
          llTag, tvTitleBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
