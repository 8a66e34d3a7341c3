/*
 * Binds the dialog_consumable_code layout: an image view and three text views under a
 * ConstraintLayout root. inflate builds the tree and can attach it to a parent, then bind checks
 * that every child is present before any object is built. A binding therefore either holds all
 * four views or is not created at all.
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

/**
 * The fields are final, so the references stay fixed after bind, though the views they point to
 * can still be changed.
 */
public final class DialogConsumableCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWxCode;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRefusal;

  private DialogConsumableCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWxCode, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRefusal) {
    this.rootView = rootView;
    this.imgWxCode = imgWxCode;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvRefusal = tvRefusal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null; when it is true, addView runs after
   * inflation and before bind, so the root already has its parent when bind looks up the children.
   */
  @NonNull
  public static DialogConsumableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consumable_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumableCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order imgWxCode, refusal_info, tv_cancel, tv_refusal, and this order
    // decides which ID the exception reports when several are missing; for example, tv_cancel is
    // reported when both tv_cancel and tv_refusal are absent.
    missingId: {
      id = R.id.imgWxCode;
      AppCompatImageView imgWxCode = ViewBindings.findChildViewById(rootView, id);
      if (imgWxCode == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      AppCompatTextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      return new DialogConsumableCodeBinding((ConstraintLayout) rootView, imgWxCode, refusalInfo,
          tvCancel, tvRefusal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
