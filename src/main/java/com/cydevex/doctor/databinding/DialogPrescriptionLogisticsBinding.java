/*
 * Wraps the dialog_prescription_logistics layout, which has a LinearLayoutCompat root holding an
 * empty-state group, a RecyclerView, a NestedScrollView and several text and image views. The two
 * inflate methods build the tree and delegate to bind. bind checks nine ids in a fixed order and
 * returns a binding only when all nine resolve. If any id is missing, bind throws a
 * NullPointerException naming that id, so a missing view fails at bind time rather than at first
 * use.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogPrescriptionLogisticsBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the incoming view to this type, so the layout's top
   * element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LinearLayoutCompat because the layout's empty_view element is one. If that element
   * becomes another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDeliverCompany;

  @NonNull
  public final AppCompatTextView tvDeliverNumber;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPrescriptionLogisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView ivNoData, @NonNull RecyclerView rcyList,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvDeliverCompany,
      @NonNull AppCompatTextView tvDeliverNumber, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgClose = imgClose;
    this.ivNoData = ivNoData;
    this.rcyList = rcyList;
    this.scrollView = scrollView;
    this.tvDeliverCompany = tvDeliverCompany;
    this.tvDeliverNumber = tvDeliverNumber;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, not attached. The caller owns placing the root in a
   * hierarchy.
   */
  @NonNull
  public static DialogPrescriptionLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached separately below, and
    // only when attachToParent is true, in which case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_prescription_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If a lookup returns null, the break skips the remaining lookups and the constructor call and
    // goes straight to the exception below. The id variable then names the culprit.
    missingId: {
      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns a generic type, so the real cast happens on
      // assignment. A view with this id that is not a RecyclerView throws ClassCastException
      // rather than the missing-view error.
      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // The resource id is camelCase (scrollView), so the R constant matches it rather than a
      // snake_case form.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_deliver_company;
      AppCompatTextView tvDeliverCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverCompany == null) {
        break missingId;
      }

      id = R.id.tv_deliver_number;
      AppCompatTextView tvDeliverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would compile silently and attach fields to the wrong views.
      return new DialogPrescriptionLogisticsBinding((LinearLayoutCompat) rootView, emptyView,
          imgClose, ivNoData, rcyList, scrollView, tvDeliverCompany, tvDeliverNumber, tvNoData,
          tvTitle);
    }
    // Converts the failing id to its full resource name, such as package:id/tv_no_data, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
