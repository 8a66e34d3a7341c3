/*
 * Binds the case history detail layout under a LinearLayout root: a nested LinearLayout, a
 * RecyclerView, an AppCompatTextView and a TitleBar. inflate produces the tree and always
 * delegates to bind. bind resolves the four IDs in order, then hands the views to the private
 * constructor, so no field is ever null once an instance exists. getRoot exposes the outer
 * LinearLayout for the caller to show or attach.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityCaseHisDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same type as the root but is a separate child, found by its own ll_statistics_title ID
   * rather than taken from rootView.
   */
  @NonNull
  public final LinearLayout llStatisticsTitle;

  @NonNull
  public final RecyclerView rcyPicture;

  @NonNull
  public final AppCompatTextView tvDiseaseDescriptionText;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityCaseHisDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatisticsTitle, @NonNull RecyclerView rcyPicture,
      @NonNull AppCompatTextView tvDiseaseDescriptionText, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.llStatisticsTitle = llStatisticsTitle;
    this.rcyPicture = rcyPicture;
    this.tvDiseaseDescriptionText = tvDiseaseDescriptionText;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseHisDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseHisDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_case_his_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseHisDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      // ll_statistics_title is looked up first, so it is the ID reported when several views are
      // missing at once.
      id = R.id.ll_statistics_title;
      LinearLayout llStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.rcy_picture;
      RecyclerView rcyPicture = ViewBindings.findChildViewById(rootView, id);
      if (rcyPicture == null) {
        break missingId;
      }

      id = R.id.tvDiseaseDescriptionText;
      AppCompatTextView tvDiseaseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. All four children have already
      // been checked non-null.
      return new ActivityCaseHisDetailsBinding((LinearLayout) rootView, llStatisticsTitle,
          rcyPicture, tvDiseaseDescriptionText, tvTitleBar);
    }
    // For example, if rcy_picture is absent, the break leaves id as R.id.rcy_picture, and the
    // exception message ends in ":id/rcy_picture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
