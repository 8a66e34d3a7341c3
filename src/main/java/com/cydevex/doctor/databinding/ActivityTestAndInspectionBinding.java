/*
 * Wraps an inflated activity_test_and_inspection layout and keeps typed references to four of its
 * child views: a DslTabLayout, a TextView, a TitleBar and a ViewPager2. Both inflate overloads end
 * in bind. bind looks up each child by id under the root and builds the object only when all four
 * are found. Otherwise it throws, naming the first id that was not found. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityTestAndInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only way in, and every instance holds four non-null children.
   */
  private ActivityTestAndInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull TextView tvCase, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.tvCase = tvCase;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAndInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAndInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params. The view is then added by hand, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_test_and_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAndInspectionBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that failed for the error message.
    int id;
    // Lookups run in a fixed order: tab, text, title bar, pager. Only the first missing one is
    // reported; if tv_case and viewpager2 are both absent, the message names tv_case.
    missingId: {
      id = R.id.dsl_tab;
      // The generic lookup is cast to the local's type, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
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

      return new ActivityTestAndInspectionBinding((ConstraintLayout) rootView, dslTab, tvCase,
          tvTitleBar, viewpager2);
    }
    // Reached only through a break. It turns the numeric id into its "package:type/name" resource
    // string so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
