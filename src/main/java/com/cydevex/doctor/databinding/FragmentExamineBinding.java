/*
 * Inflates or wraps a form layout whose root is a LinearLayout and resolves eight child views into
 * final fields. These are one editable text field, a bottom button row and six text views. Both
 * inflate overloads end in bind, which searches for each id in a fixed order. The first id it
 * cannot find stops the search and becomes part of the thrown exception's message. Only after all
 * eight are found does it call the private constructor, so every field of a built binding is
 * non-null.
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

public final class FragmentExamineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single AppCompatEditText here; the remaining text fields are AppCompatTextViews.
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

  private FragmentExamineBinding(@NonNull LinearLayout rootView,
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
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while parent
    // still shapes its layout params; attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break leaves it on the failing view, so the
    // exception names exactly that one; later ids are not searched.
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

      // The LinearLayout cast is evaluated only after every child is found; a root of another type
      // throws ClassCastException here.
      return new FragmentExamineBinding((LinearLayout) rootView, edtDoctorAdvice, llBottomBtn,
          tvBodyPart, tvBodyPartName, tvDepartments, tvDiagnose, tvInspectionItem, tvSubmit);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
