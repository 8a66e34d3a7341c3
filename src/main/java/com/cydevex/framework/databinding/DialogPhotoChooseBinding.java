/*
 * Inflates or wraps the dialog_photo_choose layout and holds typed references to its
 * ConstraintLayout root, two ConstraintLayout children and a TextView. Both inflate overloads end
 * in bind. bind looks up each child id under the root in a fixed order, then either builds the
 * binding or throws naming the first id it did not find. The fields are final and public, so
 * callers read the views directly once construction succeeds.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

public final class DialogPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotoAlbum;

  @NonNull
  public final ConstraintLayout clTakePictures;

  @NonNull
  public final TextView tvCancel;

  private DialogPhotoChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoAlbum, @NonNull ConstraintLayout clTakePictures,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clPhotoAlbum = clPhotoAlbum;
    this.clTakePictures = clTakePictures;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the same bind path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.dialog_photo_choose, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_photo_album;
      ConstraintLayout clPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.cl_take_pictures;
      ConstraintLayout clTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (clTakePictures == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogPhotoChooseBinding((ConstraintLayout) rootView, clPhotoAlbum,
          clTakePictures, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
