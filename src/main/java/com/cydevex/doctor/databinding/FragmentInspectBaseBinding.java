/*
 * Binds the ten child views of the fragment_inspect_base layout: one AppCompatEditText, two
 * LinearLayouts and seven AppCompatTextViews. Both inflate overloads end in bind, which resolves
 * the ids one by one and calls the private constructor only once all ten are non-null. Callers
 * read the public final fields and use getRoot to place the tree. Nothing in the binding changes
 * after construction.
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

public final class FragmentInspectBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtDoctorAdvice;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView tvDepartments;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvInspectionItem;

  @NonNull
  public final AppCompatTextView tvItemLabel;

  @NonNull
  public final AppCompatTextView tvSampleLabel;

  @NonNull
  public final AppCompatTextView tvSampleValue;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Only bind calls this, so every argument has already been null-checked. The parameter order
   * must match the argument order in the call inside bind, because several parameters share the
   * AppCompatTextView type and a swap would not be caught by the compiler.
   */
  private FragmentInspectBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDoctorAdvice, @NonNull LinearLayout extraContainer,
      @NonNull LinearLayout llBottomBtn, @NonNull AppCompatTextView tvDepartments,
      @NonNull AppCompatTextView tvDiagnose, @NonNull AppCompatTextView tvInspectionItem,
      @NonNull AppCompatTextView tvItemLabel, @NonNull AppCompatTextView tvSampleLabel,
      @NonNull AppCompatTextView tvSampleValue, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.edtDoctorAdvice = edtDoctorAdvice;
    this.extraContainer = extraContainer;
    this.llBottomBtn = llBottomBtn;
    this.tvDepartments = tvDepartments;
    this.tvDiagnose = tvDiagnose;
    this.tvInspectionItem = tvInspectionItem;
    this.tvItemLabel = tvItemLabel;
    this.tvSampleLabel = tvSampleLabel;
    this.tvSampleValue = tvSampleValue;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentInspectBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and is told not to attach. addView does
   * the attaching, so attachToParent true requires a non-null parent, and the root is already
   * attached when bind runs.
   */
  @NonNull
  public static FragmentInspectBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspect_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in the order of the fields. If tvDiagnose is missing, the four views
   * before it are found, the break leaves id at R.id.tvDiagnose, and the five later ids are never
   * checked.
   */
  @NonNull
  public static FragmentInspectBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtDoctorAdvice;
      AppCompatEditText edtDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.extraContainer;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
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

      id = R.id.tvItemLabel;
      AppCompatTextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tvSampleLabel;
      AppCompatTextView tvSampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleLabel == null) {
        break missingId;
      }

      id = R.id.tvSampleValue;
      AppCompatTextView tvSampleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleValue == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; this cast is the only check of its type, and
      // a mismatch throws a ClassCastException.
      return new FragmentInspectBaseBinding((LinearLayout) rootView, edtDoctorAdvice, extraContainer,
          llBottomBtn, tvDepartments, tvDiagnose, tvInspectionItem, tvItemLabel, tvSampleLabel,
          tvSampleValue, tvSubmit);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
