/*
 * Gives typed access to the four child views of the dialog_add_diagnose layout: one editable text
 * field and three text views, under a ConstraintLayout root. Either inflate overload builds the
 * root and hands it to bind. bind may also wrap a tree that is already inflated. bind resolves the
 * four ids in a fixed order and throws on the first one that is absent, so a returned binding
 * always has every field set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogAddDiagnoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only editable view in the binding. Its text is read and written through this
   * field, and the binding stores no text itself.
   */
  @NonNull
  public final AppCompatEditText edtReasonForRefusal;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRefusal;

  private DialogAddDiagnoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtReasonForRefusal, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRefusal) {
    this.rootView = rootView;
    this.edtReasonForRefusal = edtReasonForRefusal;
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
  public static DialogAddDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, is used only to build the root's LayoutParams. The inflater
    // returns the new root because attaching here is false.
    View root = inflater.inflate(R.layout.dialog_add_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDiagnoseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is assigned before each lookup, so when a view is missing, id names that view and none
    // after it is searched.
    missingId: {
      id = R.id.edt_reason_for_refusal;
      AppCompatEditText edtReasonForRefusal = ViewBindings.findChildViewById(rootView, id);
      if (edtReasonForRefusal == null) {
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

      // This is reached only when all four views exist. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogAddDiagnoseBinding((ConstraintLayout) rootView, edtReasonForRefusal,
          refusalInfo, tvCancel, tvRefusal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_cancel is missing, the message ends in ":id/tv_cancel", and the later
    // tv_refusal lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
