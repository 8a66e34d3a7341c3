/*
 * Binds the view_transfer_diagnosis_add layout: the LinearLayoutCompat root is held privately and
 * is also exposed as llCreateEdit, and four text views are found below it by id. Inflation goes
 * through bind, which checks the root type first and then each child in a fixed order, so the
 * result is either complete or an exception.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewTransferDiagnosisAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat llCreateEdit;

  @NonNull
  public final AppCompatTextView tvDiagnosisName;

  @NonNull
  public final AppCompatTextView tvDiagnosisNum;

  @NonNull
  public final AppCompatTextView tvDiagnosisPhone;

  @NonNull
  public final AppCompatTextView tvDiagnosisType;

  private ViewTransferDiagnosisAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCreateEdit, @NonNull AppCompatTextView tvDiagnosisName,
      @NonNull AppCompatTextView tvDiagnosisNum, @NonNull AppCompatTextView tvDiagnosisPhone,
      @NonNull AppCompatTextView tvDiagnosisType) {
    this.rootView = rootView;
    this.llCreateEdit = llCreateEdit;
    this.tvDiagnosisName = tvDiagnosisName;
    this.tvDiagnosisNum = tvDiagnosisNum;
    this.tvDiagnosisPhone = tvDiagnosisPhone;
    this.tvDiagnosisType = tvDiagnosisType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. The layout
   * is added here rather than by the inflater so that bind receives the inflated root, not the
   * parent.
   */
  @NonNull
  public static ViewTransferDiagnosisAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_transfer_diagnosis_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each search, so after a break it holds the first missing id in the order
   * name, num, phone, type.
   */
  @NonNull
  public static ViewTransferDiagnosisAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is searched. No break can happen before id is first assigned.
      LinearLayoutCompat llCreateEdit = (LinearLayoutCompat) rootView;

      id = R.id.tvDiagnosisName;
      AppCompatTextView tvDiagnosisName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisName == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisNum;
      AppCompatTextView tvDiagnosisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisNum == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisPhone;
      AppCompatTextView tvDiagnosisPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisPhone == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisType;
      AppCompatTextView tvDiagnosisType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisType == null) {
        break missingId;
      }

      return new ViewTransferDiagnosisAddBinding((LinearLayoutCompat) rootView, llCreateEdit,
          tvDiagnosisName, tvDiagnosisNum, tvDiagnosisPhone, tvDiagnosisType);
    }
    // Reached only after a break; the numeric id is turned into its resource name for the message,
    // and the same exception type is used for each missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
