/*
 * Gives typed access to thirty-four child views of the activity_doctor_homepage layout under a
 * LinearLayout root. Most of them are TextView fields, alongside image, list, frame,
 * linear-layout, empty-data and plain View children. inflate builds the tree and hands it to bind,
 * which walks the IDs one by one in a fixed order. Every ID must resolve, and the first absent one
 * aborts the whole bind with a NullPointerException naming it. The binding only stores references,
 * set once in the private constructor and read through public final fields and getRoot.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;

public final class ActivityDoctorHomepageBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child found in bind and is never reassigned, so it stays tied to the
   * tree this binding was built from.
   */
  @NonNull
  public final TextView certification;

  @NonNull
  public final AppCompatImageView doctorAvatar;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * This field, tvEvaluatorsNumber, tvFavorableRate and tvService are typed AppCompatTextView; the
   * view under each of their IDs must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView favorableRate;

  @NonNull
  public final FrameLayout flyArticleVideo;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView imgTextIsOpen;

  @NonNull
  public final TextView individualResume;

  @NonNull
  public final LinearLayout llConsult;

  /**
   * Field names follow the IDs with underscores dropped and the next letter capitalised, as
   * ll_evaluate to llEvaluate; IDs already in camel case, like llOnLine below, keep their
   * spelling.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llOnLine;

  @NonNull
  public final RecyclerView rcyEvaluate;

  @NonNull
  public final RecyclerView rcyTab;

  /**
   * specialtyName (ID specialty_name) and tvSpecialtyName (ID tvSpecialtyName) are separate views
   * under separate IDs; renaming either ID in the layout changes which field it feeds.
   */
  @NonNull
  public final TextView specialtyName;

  @NonNull
  public final TextView telephoneTreatmentIsOpen;

  @NonNull
  public final TextView therapeuticRegimen;

  @NonNull
  public final TextView tvConsultNumber;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateMore;

  @NonNull
  public final AppCompatTextView tvEvaluatorsNumber;

  /**
   * Distinct from favorableRate: looked up under R.id.tvFavorableRate rather than
   * R.id.favorable_rate.
   */
  @NonNull
  public final AppCompatTextView tvFavorableRate;

  @NonNull
  public final TextView tvHospitalLevel;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPrescriptionAuthority;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyName;

  @NonNull
  public final TextView tvTariffSetting;

  @NonNull
  public final TextView tvTherapeuticRegimen;

  /**
   * Typed as plain View, so any view class under vertical_line is accepted; only its absence can
   * fail bind.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final TextView videoReceptionIsOpen;

  /**
   * Parameters are positional and in the same order bind finds the views; swapping two TextView
   * arguments would still compile but would cross the fields.
   */
  private ActivityDoctorHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certification, @NonNull AppCompatImageView doctorAvatar,
      @NonNull TextView doctorName, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatTextView favorableRate, @NonNull FrameLayout flyArticleVideo,
      @NonNull TextView hospitalName, @NonNull TextView imgTextIsOpen,
      @NonNull TextView individualResume, @NonNull LinearLayout llConsult,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llOnLine,
      @NonNull RecyclerView rcyEvaluate, @NonNull RecyclerView rcyTab,
      @NonNull TextView specialtyName, @NonNull TextView telephoneTreatmentIsOpen,
      @NonNull TextView therapeuticRegimen, @NonNull TextView tvConsultNumber,
      @NonNull TextView tvDepartment, @NonNull TextView tvEvaluate, @NonNull TextView tvEvaluateMore,
      @NonNull AppCompatTextView tvEvaluatorsNumber, @NonNull AppCompatTextView tvFavorableRate,
      @NonNull TextView tvHospitalLevel, @NonNull TextView tvPositionName,
      @NonNull TextView tvPrescriptionAuthority, @NonNull TextView tvReply,
      @NonNull AppCompatTextView tvService, @NonNull TextView tvSpecialty,
      @NonNull TextView tvSpecialtyName, @NonNull TextView tvTariffSetting,
      @NonNull TextView tvTherapeuticRegimen, @NonNull View verticalLine,
      @NonNull TextView videoReceptionIsOpen) {
    this.rootView = rootView;
    this.certification = certification;
    this.doctorAvatar = doctorAvatar;
    this.doctorName = doctorName;
    this.emptyView = emptyView;
    this.favorableRate = favorableRate;
    this.flyArticleVideo = flyArticleVideo;
    this.hospitalName = hospitalName;
    this.imgTextIsOpen = imgTextIsOpen;
    this.individualResume = individualResume;
    this.llConsult = llConsult;
    this.llEvaluate = llEvaluate;
    this.llOnLine = llOnLine;
    this.rcyEvaluate = rcyEvaluate;
    this.rcyTab = rcyTab;
    this.specialtyName = specialtyName;
    this.telephoneTreatmentIsOpen = telephoneTreatmentIsOpen;
    this.therapeuticRegimen = therapeuticRegimen;
    this.tvConsultNumber = tvConsultNumber;
    this.tvDepartment = tvDepartment;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateMore = tvEvaluateMore;
    this.tvEvaluatorsNumber = tvEvaluatorsNumber;
    this.tvFavorableRate = tvFavorableRate;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvPositionName = tvPositionName;
    this.tvPrescriptionAuthority = tvPrescriptionAuthority;
    this.tvReply = tvReply;
    this.tvService = tvService;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyName = tvSpecialtyName;
    this.tvTariffSetting = tvTariffSetting;
    this.tvTherapeuticRegimen = tvTherapeuticRegimen;
    this.verticalLine = verticalLine;
    this.videoReceptionIsOpen = videoReceptionIsOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityDoctorHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; passing true would make it return the parent instead. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHomepageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out with id holding the ID just tried; if the first three succeed
    // and empty_view is missing, id equals R.id.empty_view, the remaining thirty lookups are
    // skipped and the message names empty_view.
    missingId: {
      id = R.id.certification;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type at assignment.
      TextView certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.doctor_avatar;
      AppCompatImageView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      // The empty_view ID name also appears in the other bindings, but the lookup only searches
      // this rootView's children, so other inflated trees don't affect it.
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorable_rate;
      // The generic result is cast to AppCompatTextView here; a plain TextView under
      // favorable_rate would throw ClassCastException rather than reach the missing-ID path.
      AppCompatTextView favorableRate = ViewBindings.findChildViewById(rootView, id);
      if (favorableRate == null) {
        break missingId;
      }

      id = R.id.fly_article_video;
      FrameLayout flyArticleVideo = ViewBindings.findChildViewById(rootView, id);
      if (flyArticleVideo == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      // IDs mix snake case and camel case, as img_text_isOpen here and tvDepartment further down;
      // each R.id name must match the layout exactly.
      id = R.id.img_text_isOpen;
      TextView imgTextIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgTextIsOpen == null) {
        break missingId;
      }

      id = R.id.individual_resume;
      TextView individualResume = ViewBindings.findChildViewById(rootView, id);
      if (individualResume == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      // The ID keeps its camel-case spelling, so the field name matches it as is.
      id = R.id.llOnLine;
      LinearLayout llOnLine = ViewBindings.findChildViewById(rootView, id);
      if (llOnLine == null) {
        break missingId;
      }

      id = R.id.rcy_evaluate;
      RecyclerView rcyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rcyEvaluate == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.specialty_name;
      TextView specialtyName = ViewBindings.findChildViewById(rootView, id);
      if (specialtyName == null) {
        break missingId;
      }

      id = R.id.telephone_treatment_isOpen;
      TextView telephoneTreatmentIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTreatmentIsOpen == null) {
        break missingId;
      }

      id = R.id.therapeutic_regimen;
      TextView therapeuticRegimen = ViewBindings.findChildViewById(rootView, id);
      if (therapeuticRegimen == null) {
        break missingId;
      }

      id = R.id.tv_consult_number;
      TextView tvConsultNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNumber == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvEvaluateMore;
      TextView tvEvaluateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateMore == null) {
        break missingId;
      }

      // Another AppCompatTextView lookup; the view under tvEvaluatorsNumber must be that class or
      // a subclass.
      id = R.id.tvEvaluatorsNumber;
      AppCompatTextView tvEvaluatorsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatorsNumber == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      AppCompatTextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvHospitalLevel;
      TextView tvHospitalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalLevel == null) {
        break missingId;
      }

      id = R.id.tvPositionName;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_authority;
      TextView tvPrescriptionAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionAuthority == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The last of the four AppCompatTextView lookups; a plain TextView under tv_service fails
      // the cast.
      id = R.id.tv_service;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvSpecialtyName;
      TextView tvSpecialtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyName == null) {
        break missingId;
      }

      id = R.id.tv_tariff_setting;
      TextView tvTariffSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffSetting == null) {
        break missingId;
      }

      id = R.id.tv_therapeutic_regimen;
      TextView tvTherapeuticRegimen = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapeuticRegimen == null) {
        break missingId;
      }

      // Typed as plain View, so only a missing vertical_line can stop the bind at this step.
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.video_reception_isOpen;
      TextView videoReceptionIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (videoReceptionIsOpen == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityDoctorHomepageBinding((LinearLayout) rootView, certification, doctorAvatar,
          doctorName, emptyView, favorableRate, flyArticleVideo, hospitalName, imgTextIsOpen,
          individualResume, llConsult, llEvaluate, llOnLine, rcyEvaluate, rcyTab, specialtyName,
          telephoneTreatmentIsOpen, therapeuticRegimen, tvConsultNumber, tvDepartment, tvEvaluate,
          tvEvaluateMore, tvEvaluatorsNumber, tvFavorableRate, tvHospitalLevel, tvPositionName,
          tvPrescriptionAuthority, tvReply, tvService, tvSpecialty, tvSpecialtyName,
          tvTariffSetting, tvTherapeuticRegimen, verticalLine, videoReceptionIsOpen);
    }
    // Reached only after a break; getResourceName turns the stored int into its package:id/name
    // text, for example ending in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
