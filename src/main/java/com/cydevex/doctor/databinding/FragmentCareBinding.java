/*
 * Inflates or wraps a form layout whose root is a LinearLayout and resolves eight child views into
 * final fields. These are one editable text field, a bottom button row and six text views. Both
 * inflate overloads hand the new tree to bind. bind checks the eight ids in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. When every lookup
 * succeeds, it calls the private constructor, so a binding only exists with all fields non-null.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class FragmentCareBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only AppCompatEditText in this binding; the other single-text fields are read-only
   * AppCompatTextViews.
   */
  @NonNull
  public final AppCompatEditText edtDoctorAdvice;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView tvBodyPart;

  @NonNull
  public final AppCompatTextView tvBodyPartName;

  @NonNull
  public final AppCompatTextView tvDepartments;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvInspectionItem;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private FragmentCareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDoctorAdvice, @NonNull LinearLayout llBottomBtn,
      @NonNull AppCompatTextView tvBodyPart, @NonNull AppCompatTextView tvBodyPartName,
      @NonNull AppCompatTextView tvDepartments, @NonNull AppCompatTextView tvDiagnose,
      @NonNull AppCompatTextView tvInspectionItem, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.edtDoctorAdvice = edtDoctorAdvice;
    this.llBottomBtn = llBottomBtn;
    this.tvBodyPart = tvBodyPart;
    this.tvBodyPartName = tvBodyPartName;
    this.tvDepartments = tvDepartments;
    this.tvDiagnose = tvDiagnose;
    this.tvInspectionItem = tvInspectionItem;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is the layout root rather than
    // the parent; when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out of this block leaves it naming the
    // missing view; views checked later are never searched once one fails.
    missingId: {
      id = R.id.edtDoctorAdvice;
      AppCompatEditText edtDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvBodyPart;
      AppCompatTextView tvBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPart == null) {
        break missingId;
      }

      id = R.id.tvBodyPartName;
      AppCompatTextView tvBodyPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPartName == null) {
        break missingId;
      }

      id = R.id.tvDepartments;
      AppCompatTextView tvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartments == null) {
        break missingId;
      }

      id = R.id.tvDiagnose;
      AppCompatTextView tvDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvInspectionItem;
      AppCompatTextView tvInspectionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionItem == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a missing child is reported before
      // a root that is not a LinearLayout raises ClassCastException.
      return new FragmentCareBinding((LinearLayout) rootView, edtDoctorAdvice, llBottomBtn,
          tvBodyPart, tvBodyPartName, tvDepartments, tvDiagnose, tvInspectionItem, tvSubmit);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
