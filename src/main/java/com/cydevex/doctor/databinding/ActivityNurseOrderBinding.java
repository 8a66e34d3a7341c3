/*
 * Binds the activity_nurse_order layout: it finds a DslTabLayout, a TitleBar and a ViewPager2
 * under a LinearLayout root. It looks up the same three IDs as ActivityMyPharmacyBinding but
 * expects a different root type. inflate builds the tree and delegates to bind, and bind
 * constructs the object only after every view is found. Otherwise bind throws a
 * NullPointerException.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityNurseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityNurseOrderBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTab,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout params. attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nurse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurseOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view not
    // found. For example, if dsl_tab is missing, viewpager2 is never searched.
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

      // Unlike the pharmacy binding, the root must be a LinearLayout here; a ConstraintLayout root
      // would throw ClassCastException.
      return new ActivityNurseOrderBinding((LinearLayout) rootView, dslTab, tvTitleBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
