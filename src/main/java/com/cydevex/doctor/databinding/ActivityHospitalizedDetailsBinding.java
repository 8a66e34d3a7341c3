/*
 * Binds the activity_hospitalized_details layout. bind finds its two required children, rcyInfo
 * and tvTitleBar, beneath the root and passes them to the private constructor. A returned instance
 * therefore never holds a null field, and a missing child fails with a NullPointerException naming
 * its id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityHospitalizedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcyInfo;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityHospitalizedDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcyInfo, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.rcyInfo = rcyInfo;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalizedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalizedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hospitalized_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalizedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // rcyInfo is checked first, so if both ids are missing the error names rcyInfo.
    missingId: {
      id = R.id.rcyInfo;
      RecyclerView rcyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcyInfo == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; a root of another type throws a
      // ClassCastException.
      return new ActivityHospitalizedDetailsBinding((LinearLayoutCompat) rootView, rcyInfo,
          tvTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
