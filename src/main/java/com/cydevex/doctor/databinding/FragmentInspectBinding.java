/*
 * Binds the eight child views of the fragment_inspect layout: one AppCompatEditText, one
 * LinearLayout and six AppCompatTextViews. inflate produces the tree and passes its root to bind,
 * which checks each id in turn and constructs the binding only when none is missing. The binding
 * then exposes those views as final fields, and getRoot returns the root for the caller to
 * display.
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

public final class FragmentInspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtDoctorAdvice;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView tvDepartments;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvInspectionItem;

  @NonNull
  public final AppCompatTextView tvSpecimen;

  @NonNull
  public final AppCompatTextView tvSpecimenName;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Stores the views as given; all checks happen in bind, which is the only caller. Because six
   * parameters share one type, the argument order in bind must stay aligned with this list.
   */
  private FragmentInspectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDoctorAdvice, @NonNull LinearLayout llBottomBtn,
      @NonNull AppCompatTextView tvDepartments, @NonNull AppCompatTextView tvDiagnose,
      @NonNull AppCompatTextView tvInspectionItem, @NonNull AppCompatTextView tvSpecimen,
      @NonNull AppCompatTextView tvSpecimenName, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.edtDoctorAdvice = edtDoctorAdvice;
    this.llBottomBtn = llBottomBtn;
    this.tvDepartments = tvDepartments;
    this.tvDiagnose = tvDiagnose;
    this.tvInspectionItem = tvInspectionItem;
    this.tvSpecimen = tvSpecimen;
    this.tvSpecimenName = tvSpecimenName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; the explicit addView attaches
   * it, so a true attachToParent with a null parent cannot work.
   */
  @NonNull
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If every id resolves, the method returns from inside the block. If tvSpecimen is null, id
   * stays at R.id.tvSpecimen, the tvSpecimenName and tvSubmit lookups are skipped, and the code
   * after the block throws.
   */
  @NonNull
  public static FragmentInspectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.tvSpecimen;
      AppCompatTextView tvSpecimen = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecimen == null) {
        break missingId;
      }

      id = R.id.tvSpecimenName;
      AppCompatTextView tvSpecimenName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecimenName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all eight views were found.
      return new FragmentInspectBinding((LinearLayout) rootView, edtDoctorAdvice, llBottomBtn,
          tvDepartments, tvDiagnose, tvInspectionItem, tvSpecimen, tvSpecimenName, tvSubmit);
    }
    // The failure is reported as a NullPointerException whose message carries the resource name of
    // the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
