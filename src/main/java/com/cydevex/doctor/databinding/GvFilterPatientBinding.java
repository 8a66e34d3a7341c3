/*
 * Binds a patient grid cell with a RelativeLayout root that holds an image, a delete icon, a
 * LinearLayout container and a name text view. bind searches for the four IDs in order below the
 * root and builds the binding only when all are found. The first absent ID stops the search and is
 * reported by name in a NullPointerException. It uses the same fiv and iv_del IDs as
 * GvFilterImageBinding, but here the root is a plain RelativeLayout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class GvFilterPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final TextView tvName;

  private GvFilterPatientBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llPatient, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llPatient = llPatient;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done here with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gv_filter_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fiv and iv_del are present but llPatient is absent, the break leaves id at llPatient and
    // tvName is never looked up.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llPatient;
      LinearLayout llPatient = ViewBindings.findChildViewById(rootView, id);
      if (llPatient == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a layout whose root is another type throws
      // ClassCastException here.
      return new GvFilterPatientBinding((RelativeLayout) rootView, fiv, ivDel, llPatient, tvName);
    }
    // Reached only by a break, so the name reported is the first of the four IDs that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
