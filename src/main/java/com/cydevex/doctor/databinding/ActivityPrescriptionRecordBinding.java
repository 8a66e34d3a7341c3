/*
 * Gives typed access to the views of the activity_prescription_record layout: a tab layout, a tips
 * text, a title bar and a ViewPager2 under a LinearLayoutCompat root. The inflate overloads
 * inflate that layout and pass the root to bind, and bind also works on a root inflated elsewhere.
 * Lookups run in the order dsl_tab, tv_tips, tv_titleBar, viewpager2. The first missing view stops
 * the search and is reported in a NullPointerException; otherwise a binding with all four views is
 * returned.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityPrescriptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor is private, so the only way to build an instance is through bind, after every
   * view has been found.
   */
  private ActivityPrescriptionRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout dslTab, @NonNull AppCompatTextView tvTips,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.tvTips = tvTips;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_prescription_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id was
    // set just before that lookup, the error names the right view: if tv_tips is missing, dsl_tab
    // was found and tv_tips is reported, and tv_titleBar is never searched.
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // The root is cast to LinearLayoutCompat here, after all four children resolved, so a root
      // of another type fails with ClassCastException rather than with a missing-view error.
      return new ActivityPrescriptionRecordBinding((LinearLayoutCompat) rootView, dslTab, tvTips,
          tvTitleBar, viewpager2);
    }
    // Builds the exception message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
