/*
 * Binds the four required children of dialog_knowledge_type to typed fields, using the same path
 * as the other bindings: inflate builds the view tree, then bind looks up iv_close,
 * ll_type_picture, ll_type_video and tv_title in that order. A missing id ends binding with a
 * NullPointerException naming it.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogKnowledgeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView whatever its name suggests, so the layout must give iv_close a view
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final LinearLayout llTypePicture;

  @NonNull
  public final LinearLayout llTypeVideo;

  /**
   * Plain TextView, so any TextView subclass carrying tv_title passes the lookup.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogKnowledgeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivClose, @NonNull LinearLayout llTypePicture,
      @NonNull LinearLayout llTypeVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTypePicture = llTypePicture;
    this.llTypeVideo = llTypeVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_knowledge_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id naming that view. If both picture and video rows
    // are missing, only ll_type_picture is reported, because it is looked up first.
    missingId: {
      id = R.id.iv_close;
      AppCompatTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_type_picture;
      LinearLayout llTypePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTypePicture == null) {
        break missingId;
      }

      id = R.id.ll_type_video;
      LinearLayout llTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTypeVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new DialogKnowledgeTypeBinding((ConstraintLayout) rootView, ivClose, llTypePicture,
          llTypeVideo, tvTitle);
    }
    // Converts the failing id into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
