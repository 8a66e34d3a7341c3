/*
 * Binds the activity_hospitalized_mgr layout, which holds dslTab, tvTitleBar and viewpager2 under
 * a ConstraintLayout root. inflate builds the tree and always ends in bind. bind looks up the
 * three children in order and only then calls the private constructor. A missing child raises a
 * NullPointerException with its resource name, so every field of a returned instance is set.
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

public final class ActivityHospitalizedMgrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityHospitalizedMgrBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHospitalizedMgrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalizedMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind expects. Attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hospitalized_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalizedMgrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // If dsl_tab and viewpager2 are both absent, the break at dsl_tab is reached first and the
    // error names dsl_tab.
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

      // Casts the root to ConstraintLayout, so binding a root of another type throws a
      // ClassCastException.
      return new ActivityHospitalizedMgrBinding((ConstraintLayout) rootView, dslTab, tvTitleBar,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
