/*
 * Holds typed references to the views of the activity_my_pharmacy layout: a DslTabLayout, a
 * TitleBar and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each view by ID and only then calls the private constructor, so an instance never
 * holds a null view. If any lookup fails, bind throws a NullPointerException naming that view's
 * resource.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityMyPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityMyPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching is done below instead. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_my_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view not
    // found. For example, if dsl_tab is found but tv_titleBar is not, the message ends in a name
    // like <package>:id/tv_titleBar.
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyPharmacyBinding((ConstraintLayout) rootView, dslTab, tvTitleBar,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
