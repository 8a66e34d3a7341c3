/*
 * Binds the dialog_inquiry_order layout, whose root is a LinearLayout, to twenty-two typed child
 * views. These cover patient details, the symptom description and pictures, and three action
 * buttons. inflate loads the layout, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the ids in a fixed order and only calls the private constructor once every view is
 * found; otherwise it throws, naming the first missing id. getRoot exposes the LinearLayout as the
 * dialog content, and the public final fields give direct access to each child.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * 问诊单
 * layout/dialog_inquiry_order.xml 的ViewBinding。
 */
public final class DialogInquiryOrderBinding implements ViewBinding {
  /**
   * Unlike the other dialogs' bindings, the root here is a LinearLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.bg_patient_info; a ConstraintLayout container, so it is a group of views
   * rather than a single widget.
   */
  @NonNull
  public final ConstraintLayout bgPatientInfo;

  @NonNull
  public final AppCompatTextView descriptionContent;

  /**
   * imgClose, ivHead and ivSex are AppCompatImageView fields, so image-view methods such as
   * setImageResource apply to them.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Filled from R.id.ll_btns; a LinearLayout container, separate from the three button-like text
   * fields below.
   */
  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final AppCompatTextView patientInfo;

  /**
   * patientInfoLine, symptomDescriptionLine and symptomPictureLine are typed only as View, so
   * nothing beyond base View methods is available on them without a cast.
   */
  @NonNull
  public final View patientInfoLine;

  /**
   * Filled from R.id.rcy_picture; a RecyclerView needs a layout manager and adapter set by the
   * caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rcyPicture;

  /**
   * Filled from R.id.scrollView, the only camelCase id among this layout's lookups.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView symptomDescription;

  @NonNull
  public final View symptomDescriptionLine;

  @NonNull
  public final AppCompatTextView symptomPicture;

  @NonNull
  public final View symptomPictureLine;

  @NonNull
  public final AppCompatTextView tvAge;

  /**
   * 接诊
   */
  @NonNull
  public final AppCompatTextView tvClinicalReception;

  /**
   * tvCreationTime and tvTime come from two different ids, tv_creation_time and tv_time, so they
   * are separate views.
   */
  @NonNull
  public final AppCompatTextView tvCreationTime;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * 拒绝接诊
   */
  @NonNull
  public final AppCompatTextView tvRefusal;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * 转诊
   */
  @NonNull
  public final AppCompatTextView tvTransferTreatment;

  /**
   * Reached only from bind, with arguments in the same order as the lookups; swapping two
   * arguments of the same type would compile but bind the wrong views.
   */
  private DialogInquiryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgPatientInfo, @NonNull AppCompatTextView descriptionContent,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout llBtns,
      @NonNull AppCompatTextView patientInfo, @NonNull View patientInfoLine,
      @NonNull RecyclerView rcyPicture, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView symptomDescription, @NonNull View symptomDescriptionLine,
      @NonNull AppCompatTextView symptomPicture, @NonNull View symptomPictureLine,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvClinicalReception,
      @NonNull AppCompatTextView tvCreationTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRefusal, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTransferTreatment) {
    this.rootView = rootView;
    this.bgPatientInfo = bgPatientInfo;
    this.descriptionContent = descriptionContent;
    this.imgClose = imgClose;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llBtns = llBtns;
    this.patientInfo = patientInfo;
    this.patientInfoLine = patientInfoLine;
    this.rcyPicture = rcyPicture;
    this.scrollView = scrollView;
    this.symptomDescription = symptomDescription;
    this.symptomDescriptionLine = symptomDescriptionLine;
    this.symptomPicture = symptomPicture;
    this.symptomPictureLine = symptomPictureLine;
    this.tvAge = tvAge;
    this.tvClinicalReception = tvClinicalReception;
    this.tvCreationTime = tvCreationTime;
    this.tvName = tvName;
    this.tvRefusal = tvRefusal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransferTreatment = tvTransferTreatment;
  }

  /**
   * 获取此布局的根视图。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root rather than a plain View, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  /**
   * 通过LayoutInflater加载此布局。
   *
   * @param inflater
   *           用于加载视图的LayoutInflater。
   * @return DialogInquiryOrderBinding
   */
  @NonNull
  public static DialogInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater加载此布局。
   *
   * @param inflater
   *           用于加载视图的LayoutInflater。
   * @param parent
   *           父视图，可为null。
   * @param attachToParent
   *           是否将加载的视图添加到parent中。
   *
   * @return 此布局的已加载绑定。
   */
  @NonNull
  public static DialogInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated LinearLayout, not parent. A non-null
    // parent still provides layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_inquiry_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 根据根视图查找子视图并创建绑定。
   *
   * @param rootView
   *           根视图，将用于生成绑定对象
   * @return 绑定对象；缺少必需视图时抛出NullPointerException。
   */
  @NonNull
  public static DialogInquiryOrderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break occurs, so the code after the block can report
    // it. With twenty-two lookups in sequence, only the first absent view is reported. For
    // example, if both iv_sex and tv_name are missing, the message names iv_sex, since it comes
    // earlier.
    missingId: {
      id = R.id.bg_patient_info;
      ConstraintLayout bgPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgPatientInfo == null) {
        break missingId;
      }

      id = R.id.description_content;
      AppCompatTextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      // The lookups simply follow alphabetical order of the ids; order matters only for which
      // missing id is reported.
      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.patient_info;
      AppCompatTextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.patient_info_line;
      View patientInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoLine == null) {
        break missingId;
      }

      id = R.id.rcy_picture;
      RecyclerView rcyPicture = ViewBindings.findChildViewById(rootView, id);
      if (rcyPicture == null) {
        break missingId;
      }

      // A NestedScrollView is found here by id like any other child; the same lookup also reaches
      // views nested inside it.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.symptom_description;
      AppCompatTextView symptomDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomDescription == null) {
        break missingId;
      }

      id = R.id.symptom_description_line;
      View symptomDescriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (symptomDescriptionLine == null) {
        break missingId;
      }

      id = R.id.symptom_picture;
      AppCompatTextView symptomPicture = ViewBindings.findChildViewById(rootView, id);
      if (symptomPicture == null) {
        break missingId;
      }

      id = R.id.symptom_picture_line;
      View symptomPictureLine = ViewBindings.findChildViewById(rootView, id);
      if (symptomPictureLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // tv_clinical_reception, tv_refusal and tv_transfer_treatment are the three action views,
      // and a missing one fails binding the same way as any display view.
      id = R.id.tv_clinical_reception;
      AppCompatTextView tvClinicalReception = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalReception == null) {
        break missingId;
      }

      id = R.id.tv_creation_time;
      AppCompatTextView tvCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      AppCompatTextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_treatment;
      AppCompatTextView tvTransferTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTreatment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogInquiryOrderBinding((LinearLayout) rootView, bgPatientInfo,
          descriptionContent, imgClose, ivHead, ivSex, llBtns, patientInfo, patientInfoLine,
          rcyPicture, scrollView, symptomDescription, symptomDescriptionLine, symptomPicture,
          symptomPictureLine, tvAge, tvClinicalReception, tvCreationTime, tvName, tvRefusal, tvTime,
          tvTitle, tvTransferTreatment);
    }
    // Builds a readable message from the resource name of the failed id, for example one ending in
    // id/rcy_picture when the picture list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
