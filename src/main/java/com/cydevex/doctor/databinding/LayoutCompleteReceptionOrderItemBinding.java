/*
 * Holds typed references to the fourteen child views of the layout_complete_reception_order_item
 * layout, plus its ConstraintLayout root. Both inflate methods inflate the layout and pass its
 * root to bind, which resolves every child id in a fixed order before calling the private
 * constructor. A single missing id stops the lookup and raises a NullPointerException naming that
 * id, so an instance either has every field set or is never created.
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

public final class LayoutCompleteReceptionOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imInquiryType;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView llLine;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCallPatient;

  @NonNull
  public final AppCompatTextView tvCaseHistoty;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvInquiryType;

  @NonNull
  public final AppCompatTextView tvLongTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecords;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only bind calls this, and only after all fourteen lookups returned non-null views, so every
   * public field is set once and never null.
   */
  private LayoutCompleteReceptionOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imInquiryType, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull TextView llLine, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCallPatient, @NonNull AppCompatTextView tvCaseHistoty,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvInquiryType, @NonNull AppCompatTextView tvLongTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRecords,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imInquiryType = imInquiryType;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llLine = llLine;
    this.tvAge = tvAge;
    this.tvCallPatient = tvCallPatient;
    this.tvCaseHistoty = tvCaseHistoty;
    this.tvDiagnosis = tvDiagnosis;
    this.tvEndTime = tvEndTime;
    this.tvInquiryType = tvInquiryType;
    this.tvLongTime = tvLongTime;
    this.tvName = tvName;
    this.tvRecords = tvRecords;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout
    // params. Use the three-argument form when the item goes into a container such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteReceptionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: inflate then returns the item's root instead of parent, which
    // keeps bind working on the right view. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_complete_reception_order_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteReceptionOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. That is how the code after the block
    // reports which view was not found.
    missingId: {
      id = R.id.imInquiryType;
      // findChildViewById searches below rootView and returns null when nothing has this id. Its
      // generic result is cast to the variable's type on assignment, so a view of an unrelated
      // class under this id throws ClassCastException here.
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

      // The order of the checks decides what gets reported. If both tv_age and tvRecords are
      // missing, only tv_age is named, because its check runs first and the block is left at once.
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

      id = R.id.tvCaseHistoty;
      AppCompatTextView tvCaseHistoty = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseHistoty == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      AppCompatTextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tvLongTime;
      AppCompatTextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecords;
      AppCompatTextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All fourteen views were found. The root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutCompleteReceptionOrderItemBinding((ConstraintLayout) rootView, imInquiryType,
          ivHead, ivSex, llLine, tvAge, tvCallPatient, tvCaseHistoty, tvDiagnosis, tvEndTime,
          tvInquiryType, tvLongTime, tvName, tvRecords, tvTime);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
