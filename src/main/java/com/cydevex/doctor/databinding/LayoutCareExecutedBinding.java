/*
 * Binds a care-visit card from R.layout.layout_care_executed: a map image with a mask, avatar and
 * sex icons, a location row, and text views for address, age, status, type and visit name and
 * time. The inflate overloads always pass through bind, which resolves all sixteen children by id
 * before calling the private constructor. A lookup that finds nothing aborts the whole binding
 * with a NullPointerException naming that view, so a binding is never left partly filled. After
 * construction the object only exposes the final fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutCareExecutedBinding implements ViewBinding {
  /**
   * Card root, returned by getRoot for adapters or parents that place the card.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatImageView imgMask;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * The only container among the children: a LinearLayout grouping the location views, and bind
   * assigns its lookup to that type.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvClinicalReception;

  @NonNull
  public final AppCompatTextView tvContactOnline;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVisitName;

  @NonNull
  public final AppCompatTextView tvVisitTime;

  /**
   * Reached only from bind, once every one of the sixteen views has been found.
   */
  private LayoutCareExecutedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMap, @NonNull AppCompatImageView imgMask,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull LinearLayout llLocation, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvClinicalReception,
      @NonNull AppCompatTextView tvContactOnline, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvVisitName, @NonNull AppCompatTextView tvVisitTime) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.imgMask = imgMask;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llLocation = llLocation;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvClinicalReception = tvClinicalReception;
    this.tvContactOnline = tvContactOnline;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVisitName = tvVisitName;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareExecutedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root-level layout_ attributes in the XML have no LayoutParams to become.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareExecutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent as true also needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_care_executed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a card with a missing child is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutCareExecutedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Falling out of this block through any break leads to the error path; the return inside is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.img_map;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      // The id is spelled imgMask in camel case, unlike its underscore neighbours; this line
      // depends on the R constant generated from the XML id exactly as written.
      id = R.id.imgMask;
      AppCompatImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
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

      id = R.id.ll_location;
      // findChildViewById is generic, so the type comes from the variable; a view of another class
      // under ll_location fails here with a ClassCastException instead of returning null.
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_clinical_reception;
      AppCompatTextView tvClinicalReception = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalReception == null) {
        break missingId;
      }

      id = R.id.tv_contact_online;
      AppCompatTextView tvContactOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvContactOnline == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visit_name;
      AppCompatTextView tvVisitName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitName == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      AppCompatTextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the sixteen arguments follow
      // the constructor's parameter order.
      return new LayoutCareExecutedBinding((ConstraintLayout) rootView, imgMap, imgMask, ivHead,
          ivSex, llLocation, tvAddress, tvAge, tvClinicalReception, tvContactOnline, tvLocation,
          tvName, tvStatus, tvTitle, tvType, tvVisitName, tvVisitTime);
    }
    // Reports the view by resource name, e.g. "com.cydevex.doctor:id/tv_visit_time", not by its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run from img_map to tv_visit_time, so the message names the earliest absent id in
    // that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
