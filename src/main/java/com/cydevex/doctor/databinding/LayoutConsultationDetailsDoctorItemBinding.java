/*
 * Gives typed access to the ten child views of the layout_consultation_details_doctor_item layout,
 * whose root is a LinearLayout. A caller reaches the object only through inflate, which delegates
 * to bind, or through bind on a view inflated elsewhere. bind looks up the ids one after another
 * and calls the private constructor only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutConsultationDetailsDoctorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvExpenseName;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewLine;

  private LayoutConsultationDetailsDoctorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDoctorHead,
      @NonNull AppCompatTextView tvDepartmentName, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvExpenseName, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorName = tvDoctorName;
    this.tvExpenseName = tvExpenseName;
    this.tvHospital = tvHospital;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultationDetailsDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches, leaving the inflated root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultationDetailsDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the item itself. Supplying parent here only shapes the
    // layout params; adding to parent is done separately below.
    View root = inflater.inflate(R.layout.layout_consultation_details_doctor_item, parent, false);
    // Calls addView on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultationDetailsDoctorItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the search, so breaking out leaves id set to the first view
    // that could not be found.
    missingId: {
      id = R.id.img_doctor_head;
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_expense_name;
      AppCompatTextView tvExpenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so any view class found under view_line is accepted here, and only
      // its absence stops the binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded. rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutConsultationDetailsDoctorItemBinding((LinearLayout) rootView, imgDoctorHead,
          tvDepartmentName, tvDoctorName, tvExpenseName, tvHospital, tvPrice, tvPriceSymbol, tvRank,
          tvStatus, viewLine);
    }
    // For example, if tv_rank is absent, the message ends with its full resource name,
    // package:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
