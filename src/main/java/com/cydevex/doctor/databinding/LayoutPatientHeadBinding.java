/*
 * Binds the patient list header layout, whose root LinearLayout also serves as the llNewPatient
 * container, and exposes three child views as fields. inflate builds the tree from the layout and
 * delegates to bind. bind looks up the three child ids in order and throws a NullPointerException
 * naming the first one it cannot find. The root needs no lookup; it is cast directly.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutPatientHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ivHead;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llNewPatient;

  /**
   * 新患者
   */
  @NonNull
  public final AppCompatTextView tvNewPatient;

  private LayoutPatientHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ivHead, @NonNull View lineBottom,
      @NonNull LinearLayout llNewPatient, @NonNull AppCompatTextView tvNewPatient) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.llNewPatient = llNewPatient;
    this.tvNewPatient = tvNewPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout params,
    // so callers placing the header in a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patient_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivHead is typed as an AppCompatTextView here, so the layout's iv_head view must be a text
      // view or the assignment fails with a ClassCastException.
      id = R.id.iv_head;
      AppCompatTextView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // The root view itself is the llNewPatient container
      LinearLayout llNewPatient = (LinearLayout) rootView;

      id = R.id.tvNewPatient;
      AppCompatTextView tvNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPatient == null) {
        break missingId;
      }

      // rootView and llNewPatient are the same LinearLayout object, so a change made through
      // getRoot() or through llNewPatient affects one view.
      return new LayoutPatientHeadBinding((LinearLayout) rootView, ivHead, lineBottom, llNewPatient,
          tvNewPatient);
    }
    // Reached only through a break, when id still holds the first of iv_head, line_bottom or
    // tvNewPatient that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
