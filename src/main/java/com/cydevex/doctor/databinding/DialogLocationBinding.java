/*
 * Binds eight required children of the dialog_location layout to typed fields: three
 * AppCompatImageViews and five TextViews. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks each child up in a fixed order and constructs the binding only when
 * all are present. It throws a NullPointerException naming the first id it could not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the ancestor that bind searched for every field
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields use AppCompatImageView, so the layout must declare that class or a
   * subclass under their ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLocationDel;

  /**
   * The text fields are declared as plain TextView, so any TextView subclass under these ids is
   * accepted.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final TextView tvDialogMessageTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is always
   * set.
   */
  private DialogLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTop, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivLocationDel, @NonNull TextView tvData,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogMessageCancel,
      @NonNull TextView tvDialogMessageConfirm, @NonNull TextView tvDialogMessageTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivLocation = ivLocation;
    this.ivLocationDel = ivLocationDel;
    this.tvData = tvData;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is deferred to the check below so
    // the return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // id is updated before each search so that a break leaves it naming the view that was not
    // found. If tv_data is missing, for example, the three image lookups have already succeeded
    // and id equals R.id.tv_data at the break.
    missingId: {
      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_del;
      AppCompatImageView ivLocationDel = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDel == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_cancel;
      TextView tvDialogMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_confirm;
      TextView tvDialogMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting rootView needs the layout root to be a
      // ConstraintLayout.
      return new DialogLocationBinding((ConstraintLayout) rootView, imgTop, ivLocation,
          ivLocationDel, tvData, tvDialogMessage, tvDialogMessageCancel, tvDialogMessageConfirm,
          tvDialogMessageTitle);
    }
    // Only reached by break; the resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
