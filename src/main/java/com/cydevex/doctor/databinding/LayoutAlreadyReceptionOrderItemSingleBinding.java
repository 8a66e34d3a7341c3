/*
 * Binds the layout_already_reception_order_item_single layout: fourteen required child views kept
 * in final fields beside its ConstraintLayout root. The fields and lookup order match
 * LayoutAlreadyReceptionOrderItemBinding, except that tvMoreOpe takes the place of tvFinish and
 * tvInspect. inflate builds the view tree and delegates to bind, which either returns a binding
 * with every field set or throws on the first missing id.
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

public final class LayoutAlreadyReceptionOrderItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain ImageView type; bind casts the found view to this class.
   */
  @NonNull
  public final ImageView imInquiryType;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Bound to R.id.llLine as a TextView, so the layout must use a TextView or subclass there.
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
  public final AppCompatTextView tvInquiryType;

  /**
   * Bound to R.id.tvMoreOpe, the one view this layout has that the non-single variant lacks.
   */
  @NonNull
  public final AppCompatTextView tvMoreOpe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceptionTime;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, after confirming all fourteen views exist.
   */
  private LayoutAlreadyReceptionOrderItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imInquiryType, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull TextView llLine, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCallPatient, @NonNull AppCompatTextView tvCallPhone,
      @NonNull AppCompatTextView tvCheckOut, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvInquiryType, @NonNull AppCompatTextView tvMoreOpe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReceptionTime,
      @NonNull AppCompatTextView tvTime) {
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
    this.tvInquiryType = tvInquiryType;
    this.tvMoreOpe = tvMoreOpe;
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
  public static LayoutAlreadyReceptionOrderItemSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlreadyReceptionOrderItemSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; the attachToParent branch then adds it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_already_reception_order_item_single, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlreadyReceptionOrderItemSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break carries the failing id out of the
    // block. For example, if tvMoreOpe is missing, the ten lookups before it succeed, id is
    // R.id.tvMoreOpe and the thrown message names that view. Nothing after it is checked.
    missingId: {
      id = R.id.imInquiryType;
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

      id = R.id.tv_inquiry_type;
      AppCompatTextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tvMoreOpe;
      AppCompatTextView tvMoreOpe = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOpe == null) {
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

      // Runs only when every lookup found its view. The root itself is cast to ConstraintLayout
      // here.
      return new LayoutAlreadyReceptionOrderItemSingleBinding((ConstraintLayout) rootView,
          imInquiryType, ivHead, ivSex, llLine, tvAge, tvCallPatient, tvCallPhone, tvCheckOut,
          tvDiagnosis, tvInquiryType, tvMoreOpe, tvName, tvReceptionTime, tvTime);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
