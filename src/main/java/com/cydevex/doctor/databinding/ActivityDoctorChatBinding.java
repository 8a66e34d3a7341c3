/*
 * Gives typed access to the two required children of the activity_doctor_chat layout, a
 * FrameLayout and a title bar, under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind finds container first, then tv_titleBar, and throws NullPointerException naming
 * the first ID that is absent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityDoctorChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityDoctorChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the add happens below, and with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // If container is missing, id still holds R.id.container when the block breaks, and
    // tv_titleBar is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityDoctorChatBinding((ConstraintLayout) rootView, container, tvTitleBar);
    }
    // Reached only after a break; the stored id is turned into its package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
