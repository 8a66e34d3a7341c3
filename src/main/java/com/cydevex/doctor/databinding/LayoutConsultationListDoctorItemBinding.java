/*
 * Binds the three child views of the layout_consultation_list_doctor_item layout and its
 * ConstraintLayout root. The inflate methods hand the inflated root to bind, which checks each id
 * in turn. bind then either builds the object or throws a NullPointerException naming the missing
 * id.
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

public final class LayoutConsultationListDoctorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  private LayoutConsultationListDoctorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatTextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultationListDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultationListDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind needs. parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_consultation_list_doctor_item, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultationListDoctorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All three views exist here. The cast requires the root to be a ConstraintLayout.
      return new LayoutConsultationListDoctorItemBinding((ConstraintLayout) rootView, ivHead,
          tvName, viewLine);
    }
    // If, say, tv_name is missing, the exception message ends with its resource name,
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
