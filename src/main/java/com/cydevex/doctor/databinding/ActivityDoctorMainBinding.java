/*
 * Gives typed access to the views of the activity_doctor__main layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the bottom bar and the ViewPager2
 * by id and calls the private constructor only after both are found. A caller therefore gets a
 * binding holding every view, or a NullPointerException naming the first missing id.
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

import com.chaychan.library.BottomBarLayout;
import com.cydevex.doctor.R;

public final class ActivityDoctorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarLayout mBottomBarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityDoctorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarLayout mBottomBarLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.mBottomBarLayout = mBottomBarLayout;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // below instead, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_doctor__main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBottomBarLayout;
      // findChildViewById returns the view cast to the declared type, so a view of another kind
      // under this id throws ClassCastException here rather than reaching the missing-id path.
      BottomBarLayout mBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown even though both lookups succeeded.
      return new ActivityDoctorMainBinding((ConstraintLayout) rootView, mBottomBarLayout,
          viewpager2);
    }
    // Reached only by a break, so id holds the lookup that failed: with the bottom bar found but
    // no pager, the message names viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
