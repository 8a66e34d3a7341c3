/*
 * Binds the six required children of dialog_map_choose to typed fields: two ConstraintLayout
 * option containers, each paired with an AppCompatTextView, plus a cancel text and a title. Views
 * reach bind either through an inflate overload or directly from a caller holding an inflated
 * root. bind throws a NullPointerException naming the first id missing from the tree.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogMapChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two cl_map_* containers are ConstraintLayouts; their text views are bound separately as
   * tv_map_* fields.
   */
  @NonNull
  public final ConstraintLayout clMapBaidu;

  @NonNull
  public final ConstraintLayout clMapGaode;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMapBaidu;

  @NonNull
  public final AppCompatTextView tvMapGaode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind guarantees all seven arguments are non-null before calling.
   */
  private DialogMapChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapBaidu, @NonNull ConstraintLayout clMapGaode,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvMapBaidu,
      @NonNull AppCompatTextView tvMapGaode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clMapBaidu = clMapBaidu;
    this.clMapGaode = clMapGaode;
    this.tvCancel = tvCancel;
    this.tvMapBaidu = tvMapBaidu;
    this.tvMapGaode = tvMapGaode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the check below adds the root itself, so the
    // returned binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.dialog_map_choose, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and the first null breaks out with id set to that view. If
    // cl_map_gaode is missing, for example, cl_map_baidu has been found and id is
    // R.id.cl_map_gaode at the break.
    missingId: {
      id = R.id.cl_map_baidu;
      // The result is cast to ConstraintLayout on assignment, so a differently typed view with
      // this id throws ClassCastException.
      ConstraintLayout clMapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (clMapBaidu == null) {
        break missingId;
      }

      id = R.id.cl_map_gaode;
      ConstraintLayout clMapGaode = ViewBindings.findChildViewById(rootView, id);
      if (clMapGaode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_map_baidu;
      AppCompatTextView tvMapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvMapBaidu == null) {
        break missingId;
      }

      id = R.id.tv_map_gaode;
      AppCompatTextView tvMapGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; other root types throw
      // ClassCastException.
      return new DialogMapChooseBinding((ConstraintLayout) rootView, clMapBaidu, clMapGaode,
          tvCancel, tvMapBaidu, tvMapGaode, tvTitle);
    }
    // Turns the failing id into package:id/name text so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
