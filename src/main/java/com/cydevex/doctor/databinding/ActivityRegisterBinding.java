/*
 * Holds typed references to the views of the register layout, so callers reach them through final
 * fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.activity_register and hands its root to bind. bind looks up each required child by id
 * in a fixed order, stops at the first one absent, and only then calls the private constructor, so
 * any instance has every field non-null. getRoot returns the same view that bind received, which
 * is also exposed as main. No state exists beyond these references, set once at construction.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the inflated tree
 * through getRoot.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat; bind throws ClassCastException if the
   * layout's root is any other type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final LinearLayoutCompat clContentTop;

  @NonNull
  public final FrameLayout clCover;

  @NonNull
  public final AppCompatEditText editDepartment;

  /**
   * Declared as AppCompatTextView rather than AppCompatEditText, unlike the other edit fields, so
   * the view under edit_hospital_name must be a text view or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView editHospitalName;

  @NonNull
  public final AppCompatEditText editIdcard;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final AppCompatEditText editVerifCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final LinearLayoutCompat llCover;

  @NonNull
  public final LinearLayoutCompat llDepartment;

  @NonNull
  public final LinearLayoutCompat llHospitalType;

  @NonNull
  public final LinearLayoutCompat llIdcard;

  @NonNull
  public final LinearLayoutCompat llKnowledgeAgreement;

  @NonNull
  public final LinearLayoutCompat llMedicalType;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llProfessional;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llVerifCode;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by a child
   * lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCoverHint;

  @NonNull
  public final AppCompatTextView tvCoverText;

  @NonNull
  public final AppCompatTextView tvDepartmentHint;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvHospitalType;

  @NonNull
  public final AppCompatTextView tvIdcardHint;

  @NonNull
  public final AppCompatTextView tvMedicalType;

  @NonNull
  public final AppCompatTextView tvMedicalTypeHint;

  @NonNull
  public final AppCompatTextView tvNameHint;

  @NonNull
  public final AppCompatTextView tvPhoneHint;

  @NonNull
  public final AppCompatTextView tvProfessional;

  @NonNull
  public final AppCompatTextView tvProfessionalHint;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * tvStar1 through tvStar8 map one-to-one to ids tv_star_1 through tv_star_8, and bind requires
   * each of them.
   */
  @NonNull
  public final AppCompatTextView tvStar1;

  @NonNull
  public final AppCompatTextView tvStar2;

  @NonNull
  public final AppCompatTextView tvStar3;

  @NonNull
  public final AppCompatTextView tvStar4;

  @NonNull
  public final AppCompatTextView tvStar5;

  @NonNull
  public final AppCompatTextView tvStar6;

  @NonNull
  public final AppCompatTextView tvStar7;

  @NonNull
  public final AppCompatTextView tvStar8;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  @NonNull
  public final AppCompatTextView tvVerifCodeHint;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull LinearLayoutCompat clContentTop,
      @NonNull FrameLayout clCover, @NonNull AppCompatEditText editDepartment,
      @NonNull AppCompatTextView editHospitalName, @NonNull AppCompatEditText editIdcard,
      @NonNull AppCompatEditText editName, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editTitle, @NonNull AppCompatEditText editVerifCode,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivPhoto,
      @NonNull LinearLayoutCompat llBtns, @NonNull LinearLayoutCompat llCover,
      @NonNull LinearLayoutCompat llDepartment, @NonNull LinearLayoutCompat llHospitalType,
      @NonNull LinearLayoutCompat llIdcard, @NonNull LinearLayoutCompat llKnowledgeAgreement,
      @NonNull LinearLayoutCompat llMedicalType, @NonNull LinearLayoutCompat llName,
      @NonNull LinearLayoutCompat llPhone, @NonNull LinearLayoutCompat llProfessional,
      @NonNull LinearLayoutCompat llTitle, @NonNull LinearLayoutCompat llVerifCode,
      @NonNull LinearLayoutCompat main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvCoverHint, @NonNull AppCompatTextView tvCoverText,
      @NonNull AppCompatTextView tvDepartmentHint, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvHospitalType, @NonNull AppCompatTextView tvIdcardHint,
      @NonNull AppCompatTextView tvMedicalType, @NonNull AppCompatTextView tvMedicalTypeHint,
      @NonNull AppCompatTextView tvNameHint, @NonNull AppCompatTextView tvPhoneHint,
      @NonNull AppCompatTextView tvProfessional, @NonNull AppCompatTextView tvProfessionalHint,
      @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvStar1,
      @NonNull AppCompatTextView tvStar2, @NonNull AppCompatTextView tvStar3,
      @NonNull AppCompatTextView tvStar4, @NonNull AppCompatTextView tvStar5,
      @NonNull AppCompatTextView tvStar6, @NonNull AppCompatTextView tvStar7,
      @NonNull AppCompatTextView tvStar8, @NonNull AppCompatTextView tvTitleHint,
      @NonNull AppCompatTextView tvVerifCodeHint) {
    // Plain stores with no checks of their own; non-nullness rests on bind having tested each
    // argument before the call.
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.clContentTop = clContentTop;
    this.clCover = clCover;
    this.editDepartment = editDepartment;
    this.editHospitalName = editHospitalName;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editTitle = editTitle;
    this.editVerifCode = editVerifCode;
    this.ivCover = ivCover;
    this.ivPhoto = ivPhoto;
    this.llBtns = llBtns;
    this.llCover = llCover;
    this.llDepartment = llDepartment;
    this.llHospitalType = llHospitalType;
    this.llIdcard = llIdcard;
    this.llKnowledgeAgreement = llKnowledgeAgreement;
    this.llMedicalType = llMedicalType;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llProfessional = llProfessional;
    this.llTitle = llTitle;
    this.llVerifCode = llVerifCode;
    this.main = main;
    this.titleBar = titleBar;
    this.tvCoverHint = tvCoverHint;
    this.tvCoverText = tvCoverText;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvGetCode = tvGetCode;
    this.tvHospitalType = tvHospitalType;
    this.tvIdcardHint = tvIdcardHint;
    this.tvMedicalType = tvMedicalType;
    this.tvMedicalTypeHint = tvMedicalTypeHint;
    this.tvNameHint = tvNameHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvProfessional = tvProfessional;
    this.tvProfessionalHint = tvProfessionalHint;
    this.tvPublish = tvPublish;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvTitleHint = tvTitleHint;
    this.tvVerifCodeHint = tvVerifCodeHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object stored in main; the cast already happened in bind, so this call
    // cannot fail.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent to resolve against, and the
    // tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and uses parent only for layout params, so the returned
    // view is the layout root that bind needs, not the parent it would be attached to.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct call to bind, so a layout lacking a required id fails
    // here, at inflation time.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat and that holds every required id
   * beneath it. Each lookup result goes into a typed local, so a view of the wrong class under an
   * id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id is set just before each lookup, so at a break it holds the id of the first absent view;
    // for example, if iv_photo is missing, the eleven earlier lookups succeed, id equals
    // R.id.iv_photo, and none of the later ids are tried.
    missingId: {
      id = R.id.cb_agreement;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view there has this id.
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // clContentTop is a LinearLayoutCompat while clCover is a FrameLayout, so the layout must
      // use exactly these types under these two ids.
      id = R.id.cl_content_top;
      LinearLayoutCompat clContentTop = ViewBindings.findChildViewById(rootView, id);
      if (clContentTop == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      FrameLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.edit_department;
      AppCompatEditText editDepartment = ViewBindings.findChildViewById(rootView, id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.edit_hospital_name;
      AppCompatTextView editHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (editHospitalName == null) {
        break missingId;
      }

      id = R.id.edit_idcard;
      AppCompatEditText editIdcard = ViewBindings.findChildViewById(rootView, id);
      if (editIdcard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_verif_code;
      AppCompatEditText editVerifCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifCode == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayoutCompat llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayoutCompat llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_hospital_type;
      LinearLayoutCompat llHospitalType = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalType == null) {
        break missingId;
      }

      id = R.id.ll_idcard;
      LinearLayoutCompat llIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llIdcard == null) {
        break missingId;
      }

      id = R.id.ll_knowledge_agreement;
      LinearLayoutCompat llKnowledgeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledgeAgreement == null) {
        break missingId;
      }

      id = R.id.ll_medical_type;
      LinearLayoutCompat llMedicalType = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalType == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayoutCompat llProfessional = ViewBindings.findChildViewById(rootView, id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_verif_code;
      LinearLayoutCompat llVerifCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifCode == null) {
        break missingId;
      }

      // Takes the root itself, so there is no lookup or null check; its place between
      // ll_verif_code and titleBar has no effect on which id a failure reports.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cover_hint;
      AppCompatTextView tvCoverHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHint == null) {
        break missingId;
      }

      id = R.id.tv_cover_text;
      AppCompatTextView tvCoverText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverText == null) {
        break missingId;
      }

      id = R.id.tv_department_hint;
      AppCompatTextView tvDepartmentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentHint == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hospital_type;
      AppCompatTextView tvHospitalType = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_hint;
      AppCompatTextView tvIdcardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardHint == null) {
        break missingId;
      }

      id = R.id.tv_medical_type;
      AppCompatTextView tvMedicalType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalType == null) {
        break missingId;
      }

      id = R.id.tv_medical_type_hint;
      AppCompatTextView tvMedicalTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      AppCompatTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      AppCompatTextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      AppCompatTextView tvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_professional_hint;
      AppCompatTextView tvProfessionalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalHint == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The eight star views are checked in numeric order, so a failure reports only the
      // lowest-numbered one that is absent.
      id = R.id.tv_star_1;
      AppCompatTextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star_2;
      AppCompatTextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_star_3;
      AppCompatTextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tv_star_4;
      AppCompatTextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tv_star_5;
      AppCompatTextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tv_star_6;
      AppCompatTextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tv_star_7;
      AppCompatTextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tv_star_8;
      AppCompatTextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      AppCompatTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_verif_code_hint;
      AppCompatTextView tvVerifCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifCodeHint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again here, and main
      // receives the same object.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, cbAgreement, clContentTop,
          clCover, editDepartment, editHospitalName, editIdcard, editName, editPhone, editTitle,
          editVerifCode, ivCover, ivPhoto, llBtns, llCover, llDepartment, llHospitalType, llIdcard,
          llKnowledgeAgreement, llMedicalType, llName, llPhone, llProfessional, llTitle,
          llVerifCode, main, titleBar, tvCoverHint, tvCoverText, tvDepartmentHint, tvGetCode,
          tvHospitalType, tvIdcardHint, tvMedicalType, tvMedicalTypeHint, tvNameHint, tvPhoneHint,
          tvProfessional, tvProfessionalHint, tvPublish, tvStar1, tvStar2, tvStar3, tvStar4,
          tvStar5, tvStar6, tvStar7, tvStar8, tvTitleHint, tvVerifCodeHint);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/tv_publish, which reads better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, and no binding is returned, so a caller never gets a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
