/*
 * Binds the recommendation-doctor item layout, a ConstraintLayout root with one image view and
 * four text views that callers fill in. inflate builds the tree from the layout resource and
 * delegates to bind. bind checks each child in turn and throws a NullPointerException naming the
 * first absent id, so a returned binding has no null fields.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * 名医推荐
 */
public final class LayoutRecommendationDoctorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvNumbers;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Private, so that instances exist only after bind has found all five children.
   */
  private LayoutRecommendationDoctorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDoctorHead, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvHospital, @NonNull AppCompatTextView tvNumbers,
      @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvNumbers = tvNumbers;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment is a separate step so
    // that bind always receives the item's own root.
    View root = inflater.inflate(R.layout.layout_recommendation_doctor_item, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationDoctorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw, and id records which view was missing.
    // If img_doctor_head and tv_doctor_name are found but tv_hospital is not, id equals
    // R.id.tv_hospital at the break, so the message names tv_hospital and tv_numbers and tv_rank
    // are never checked.
    missingId: {
      id = R.id.img_doctor_head;
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      AppCompatTextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutRecommendationDoctorItemBinding((ConstraintLayout) rootView, imgDoctorHead,
          tvDoctorName, tvHospital, tvNumbers, tvRank);
    }
    // The id is converted to its full resource name so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
