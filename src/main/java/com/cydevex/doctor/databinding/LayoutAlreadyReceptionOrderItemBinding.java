/*
 * Binds the layout_already_reception_order_item layout: fifteen required child views, two plain
 * ImageView/TextView and thirteen AppCompat views, held in public final fields beside the
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves the
 * fifteen ids one by one and either constructs the binding or throws, naming the first id it could
 * not find. LayoutAlreadyReceptionOrderItemSingleBinding follows the same pattern and order,
 * except that this layout binds tvFinish and tvInspect where that one binds tvMoreOpe.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutAlreadyReceptionOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView rather than AppCompatImageView, which matches the cast made in
   * bind.
   */
  @NonNull
  public final ImageView imInquiryType;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Bound to R.id.llLine and typed as TextView. A view of another class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView llLine;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCallPatient;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCheckOut;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvInquiryType;

  @NonNull
  public final AppCompatTextView tvInspect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceptionTime;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutAlreadyReceptionOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imInquiryType, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull TextView llLine, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCallPatient, @NonNull AppCompatTextView tvCallPhone,
      @NonNull AppCompatTextView tvCheckOut, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvInquiryType,
      @NonNull AppCompatTextView tvInspect, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReceptionTime, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imInquiryType = imInquiryType;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llLine = llLine;
    this.tvAge = tvAge;
    this.tvCallPatient = tvCallPatient;
    this.tvCallPhone = tvCallPhone;
    this.tvCheckOut = tvCheckOut;
    this.tvDiagnosis = tvDiagnosis;
    this.tvFinish = tvFinish;
    this.tvInquiryType = tvInquiryType;
    this.tvInspect = tvInspect;
    this.tvName = tvName;
    this.tvReceptionTime = tvReceptionTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlreadyReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlreadyReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the explicit addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_already_reception_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlreadyReceptionOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and each one sets id first so the code after the block knows
    // which view was missing. For example, with tvCheckOut absent, seven lookups succeed, id holds
    // R.id.tvCheckOut when the break runs and the message names it. The ids after it are never
    // checked.
    missingId: {
      id = R.id.imInquiryType;
      // findChildViewById returns the match cast to the variable's type, so each declared type
      // here sets which class the layout must use for that id.
      ImageView imInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (imInquiryType == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.llLine;
      TextView llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCallPatient;
      AppCompatTextView tvCallPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPatient == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      AppCompatTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      AppCompatTextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      AppCompatTextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tvInspect;
      AppCompatTextView tvInspect = ViewBindings.findChildViewById(rootView, id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reception_time;
      AppCompatTextView tvReceptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new LayoutAlreadyReceptionOrderItemBinding((ConstraintLayout) rootView, imInquiryType,
          ivHead, ivSex, llLine, tvAge, tvCallPatient, tvCallPhone, tvCheckOut, tvDiagnosis,
          tvFinish, tvInquiryType, tvInspect, tvName, tvReceptionTime, tvTime);
    }
    // The NullPointerException reports a layout that lacks a required view, using the resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
