/*
 * Binds the five required views of the consultation-management layout to typed fields, using the
 * same flow as the details binding. Both inflating and wrapping an existing root go through bind,
 * which checks each id in order and builds an instance only when every view is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityConsultationManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * The binding attaches no adapter to this pager and does not connect it to dslTab, so callers
   * must set up both.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityConsultationManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout dslTab, @NonNull LinearLayoutCompat llBottomBtn,
      @NonNull AppCompatTextView tvSubmit, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.llBottomBtn = llBottomBtn;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the details binding, the parent only supplies layout params here. The attach is done
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultation_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The checks run from dsl_tab to viewpager2 in declared order, so when several views are
    // missing, the earliest in that order is the one reported.
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // The root is cast to LinearLayoutCompat only after all five lookups succeed, so a layout
      // whose root is some other class fails here with ClassCastException.
      return new ActivityConsultationManageBinding((LinearLayoutCompat) rootView, dslTab,
          llBottomBtn, tvSubmit, tvTitleBar, viewpager2);
    }
    // The resource name of the failed id goes into the NullPointerException message, so the error
    // names the view rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
