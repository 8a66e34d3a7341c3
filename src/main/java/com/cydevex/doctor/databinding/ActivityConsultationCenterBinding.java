/*
 * Binds the views of the consultation-center layout to typed, non-null fields. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up the five required
 * children by id in order, and only when all are found builds the instance through the private
 * constructor. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityConsultationCenterBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element has another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind once every lookup has produced a view.
   */
  private ActivityConsultationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull LinearLayout llBottomBtn,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks past the return with id still set to the view that was not found, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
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

      // Reached only when all five lookups succeeded.
      return new ActivityConsultationCenterBinding((ConstraintLayout) rootView, dslTab, llBottomBtn,
          tvSubmit, tvTitleBar, viewpager2);
    }
    // Worked case: if dsl_tab is found but ll_bottom_btn is not, id holds R.id.ll_bottom_btn when
    // the break happens, and that resource's full name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
