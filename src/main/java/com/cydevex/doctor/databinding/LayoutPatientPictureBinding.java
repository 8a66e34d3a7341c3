/*
 * Binds the patient picture cell layout, whose root RelativeLayout doubles as the relParent field.
 * It also exposes an ImageView and a LinearLayout mask as fields. inflate builds the view and
 * hands it to bind. bind needs only two lookups, so at most two ids can be reported missing.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutPatientPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final RelativeLayout relParent;

  private LayoutPatientPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull LinearLayout llMask, @NonNull RelativeLayout relParent) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.llMask = llMask;
    this.relParent = relParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patient_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientPictureBinding bind(@NonNull View rootView) {
    int id;
    // Only imgPic and llMask are looked up. If both are absent, the error names imgPic, because it
    // is checked first.
    missingId: {
      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.llMask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      // The root view itself is the relParent container
      RelativeLayout relParent = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as relParent, so getRoot() and
      // relParent return the same RelativeLayout.
      return new LayoutPatientPictureBinding((RelativeLayout) rootView, imgPic, llMask, relParent);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
