/*
 * Turns the examination screen layout into one object whose final fields hold seventeen typed
 * child views, among them a DslTabLayout, a ViewPager2 and a TitleBar. Both inflate overloads
 * inflate the layout resource and pass its root to bind. bind resolves each required id in turn
 * inside a labelled block and calls the private constructor only after every lookup has returned a
 * view. A failed lookup breaks out of the block with id still set, and the code after the block
 * turns that id into a resource name for a NullPointerException.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPatient;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final AppCompatTextView imgMessage;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ConstraintLayout llLook;

  @NonNull
  public final TextView tvAddExamination;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final AppCompatTextView tvContactPatient;

  @NonNull
  public final TextView tvDrugsNumber;

  @NonNull
  public final AppCompatTextView tvExamTemplate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only caller, and none of the seventeen arguments can be null because
   * bind has checked each one first.
   */
  private ActivityExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPatient, @NonNull DslTabLayout dslTab,
      @NonNull AppCompatTextView imgMessage, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivSex,
      @NonNull ConstraintLayout llLook, @NonNull TextView tvAddExamination,
      @NonNull AppCompatTextView tvAge, @NonNull TextView tvCase,
      @NonNull AppCompatTextView tvContactPatient, @NonNull TextView tvDrugsNumber,
      @NonNull AppCompatTextView tvExamTemplate, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvSubmit, @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clPatient = clPatient;
    this.dslTab = dslTab;
    this.imgMessage = imgMessage;
    this.ivHead = ivHead;
    this.ivNotification = ivNotification;
    this.ivSex = ivSex;
    this.llLook = llLook;
    this.tvAddExamination = tvAddExamination;
    this.tvAge = tvAge;
    this.tvCase = tvCase;
    this.tvContactPatient = tvContactPatient;
    this.tvDrugsNumber = tvDrugsNumber;
    this.tvExamTemplate = tvExamTemplate;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root returned here is the same view bind received, cast to LinearLayout, and every bound
    // field lies beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and the inflater cannot turn the root element's
    // layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent. The
    // parent, when given, still supplies layout params, and adding the root is done by hand so the
    // returned view is the one passed to bind.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here, skipping the rest of the lookups and the constructor. Only
    // falling out of the block, never returning from it, reaches the exception.
    missingId: {
      id = R.id.cl_patient;
      // findChildViewById searches below rootView, not rootView itself, and yields null rather
      // than throwing when the id is absent.
      ConstraintLayout clPatient = ViewBindings.findChildViewById(rootView, id);
      if (clPatient == null) {
        break missingId;
      }

      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatTextView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.llLook;
      ConstraintLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.tvAddExamination;
      TextView tvAddExamination = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExamination == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_contact_patient;
      AppCompatTextView tvContactPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPatient == null) {
        break missingId;
      }

      id = R.id.tvDrugsNumber;
      TextView tvDrugsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsNumber == null) {
        break missingId;
      }

      id = R.id.tv_exam_template;
      AppCompatTextView tvExamTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTemplate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so the same tv_titleBar id can appear
      // in other screens; the search is limited to this root, so only this layout's title bar is
      // found.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout; binding a view of another type fails
      // at this cast with a ClassCastException.
      return new ActivityExaminationBinding((LinearLayout) rootView, clPatient, dslTab, imgMessage,
          ivHead, ivNotification, ivSex, llLook, tvAddExamination, tvAge, tvCase, tvContactPatient,
          tvDrugsNumber, tvExamTemplate, tvName, tvSubmit, tvTitleBar, viewpager2);
    }
    // Example: if cl_patient and dsl_tab are found but imgMessage is absent, id is R.id.imgMessage
    // when the break happens. The message then ends with the name in package:id/imgMessage form,
    // and the fourteen later lookups never run. Only the first absent view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
