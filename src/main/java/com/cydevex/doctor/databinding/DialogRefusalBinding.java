/*
 * Wraps the dialog_refusal layout. inflate loads it and bind resolves four required children, one
 * editable field and three text views, into final fields. The IDs refusal_info, tv_cancel and
 * tv_refusal also appear in other bindings. Each bind searches only under the root it is given, so
 * the shared IDs do not clash.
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

public final class DialogRefusalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child here. Its text is read straight from this field because the binding
   * stores no copy.
   */
  @NonNull
  public final AppCompatEditText edtSuggest;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRefusal;

  private DialogRefusalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSuggest, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRefusal) {
    this.rootView = rootView;
    this.edtSuggest = edtSuggest;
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
  public static DialogRefusalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefusalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_refusal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefusalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Reaching the end of this block without returning means a lookup failed, and id names that
    // view.
    missingId: {
      id = R.id.edt_suggest;
      AppCompatEditText edtSuggest = ViewBindings.findChildViewById(rootView, id);
      if (edtSuggest == null) {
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

      // Casting requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogRefusalBinding((ConstraintLayout) rootView, edtSuggest, refusalInfo,
          tvCancel, tvRefusal);
    }
    // With edt_suggest missing the message ends in com.cydevex.doctor:id/edt_suggest. Later
    // lookups are not tried once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
