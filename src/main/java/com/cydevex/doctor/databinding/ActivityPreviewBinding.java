/*
 * Gives typed access to the views of the activity_preview layout: a title bar and a ViewPager2
 * under a LinearLayout root, with the root also exposed as supportContainer. The inflate overloads
 * inflate the layout and forward its root to bind, which can also be called on its own. bind
 * searches tv_titleBar, then viewpager2. It throws for the first one missing, or returns a binding
 * holding both together with the root.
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
import com.cydevex.framework.view.TitleBar;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supportContainer;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supportContainer, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.supportContainer = supportContainer;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and attached by addView only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // supportContainer is not searched for. It is the root itself cast to LinearLayout, so it
      // can never be missing, and it is the same object getRoot returns.
      LinearLayout supportContainer = (LinearLayout) rootView;

      // Only two children are looked up here. If tv_titleBar is absent, viewpager2 is never
      // searched and tv_titleBar is the id reported.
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

      return new ActivityPreviewBinding((LinearLayout) rootView, supportContainer, tvTitleBar,
          viewpager2);
    }
    // id holds the failed lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
