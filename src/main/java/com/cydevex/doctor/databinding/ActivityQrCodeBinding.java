/*
 * Gives typed access to the thirteen child views of the activity_qr_code layout, under a
 * LinearLayout root: texts, images, a divider view, two nested layouts and a title bar. The
 * inflate overloads inflate that layout and hand its root to bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up each child by id in a fixed order, from
 * clyCode through tv_titleBar. It returns a binding only when all thirteen are found, and
 * otherwise throws for the first one missing. The instance holds nothing but these final
 * references.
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
import com.cydevex.framework.view.TitleBar;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all child lookups succeed, so a root of another
   * class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clyCode;

  @NonNull
  public final AppCompatTextView codeTips;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView doctorName;

  /**
   * Typed as plain View, so any view class placed under dotted_line satisfies the lookup.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final AppCompatTextView hospitalName;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final AppCompatImageView imgCodeBg;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * A plain LinearLayout, separate from the LinearLayout root. It is found by its own id,
   * ll_department, rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * The constructor is private, so every instance comes from bind with all thirteen views already
   * found.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyCode, @NonNull AppCompatTextView codeTips,
      @NonNull AppCompatTextView departmentName, @NonNull AppCompatTextView doctorName,
      @NonNull View dottedLine, @NonNull AppCompatTextView hospitalName,
      @NonNull AppCompatImageView imgCode, @NonNull AppCompatImageView imgCodeBg,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llDepartment,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShare,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.clyCode = clyCode;
    this.codeTips = codeTips;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.dottedLine = dottedLine;
    this.hospitalName = hospitalName;
    this.imgCode = imgCode;
    this.imgCodeBg = imgCodeBg;
    this.ivHead = ivHead;
    this.llDepartment = llDepartment;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // without adding it. addView attaches it only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // id is rewritten before each lookup, so whichever lookup breaks out leaves its own id behind
    // for the error message. With ivHead and tvSave both absent, ivHead is reported, because it is
    // searched ninth and tvSave eleventh.
    missingId: {
      id = R.id.clyCode;
      ConstraintLayout clyCode = ViewBindings.findChildViewById(rootView, id);
      if (clyCode == null) {
        break missingId;
      }

      id = R.id.code_tips;
      AppCompatTextView codeTips = ViewBindings.findChildViewById(rootView, id);
      if (codeTips == null) {
        break missingId;
      }

      id = R.id.departmentName;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.doctorName;
      AppCompatTextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      // findChildViewById is generic over the target type. Here it resolves to View, so no
      // narrower view class is needed.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.hospitalName;
      AppCompatTextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.img_code;
      AppCompatImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_code_bg;
      AppCompatImageView imgCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_department;
      // This lookup assigns its result to LinearLayout, so the view under ll_department must be a
      // LinearLayout or a subclass of it.
      LinearLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The root cast happens only at this
      // point.
      return new ActivityQrCodeBinding((LinearLayout) rootView, clyCode, codeTips, departmentName,
          doctorName, dottedLine, hospitalName, imgCode, imgCodeBg, ivHead, llDepartment, tvSave,
          tvShare, tvTitleBar);
    }
    // getResourceName maps the failed id to a name of the form package:id/entry, for example one
    // ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this NullPointerException, so callers never hold a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
