/*
 * Binds the activity_editing_nformation layout to twenty-seven typed view references plus its root
 * ConstraintLayout. inflate builds the tree and hands it to bind, which looks up each id in field
 * order from add_disease to tv_user_info. The binding is constructed only when every lookup
 * succeeds; the first absent id ends the search and is named in a NullPointerException. Some ids
 * also appear in ActivityEditUserDataBinding, such as et_name, cl_sex and tv_titleBar, but the
 * declared types here are independent, so the same name can mean a different view class in each
 * layout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityEditingNformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addDisease;

  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final LinearLayout clName;

  @NonNull
  public final LinearLayout clSex;

  /**
   * The four edt fields are AppCompatEditText, so each gives an Editable from getText without a
   * cast.
   */
  @NonNull
  public final AppCompatEditText edtIntroduce;

  @NonNull
  public final AppCompatEditText edtMeritIllness;

  @NonNull
  public final AppCompatEditText edtMeritTherapeutic;

  @NonNull
  public final AppCompatEditText edtSpecialiseDisease;

  /**
   * Typed AppCompatTextView, whereas etName in ActivityEditUserDataBinding is an
   * AppCompatEditText; any view of this class or a subclass under et_name passes the lookup.
   */
  @NonNull
  public final AppCompatTextView etName;

  @NonNull
  public final AppCompatTextView information;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadNext;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final AppCompatImageView ivSexNext;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView specialiseDisease;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPositionName;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * An AppCompatEditText while tvPhone above is an AppCompatTextView, so of the two numbers only
   * this one exposes an Editable through getText without a cast.
   */
  @NonNull
  public final AppCompatEditText tvStandbyPhone;

  /**
   * The view under tv_titleBar must be this TitleBar class or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * Private, so only bind creates instances and only after all twenty-seven lookups returned
   * non-null. Most parameters are AppCompatTextView, eleven in a row, so reordering arguments in
   * the bind call would still compile and put views in the wrong fields.
   */
  private ActivityEditingNformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addDisease, @NonNull LinearLayout clHead,
      @NonNull LinearLayout clName, @NonNull LinearLayout clSex,
      @NonNull AppCompatEditText edtIntroduce, @NonNull AppCompatEditText edtMeritIllness,
      @NonNull AppCompatEditText edtMeritTherapeutic, @NonNull AppCompatEditText edtSpecialiseDisease,
      @NonNull AppCompatTextView etName, @NonNull AppCompatTextView information,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivHeadNext,
      @NonNull AppCompatImageView ivNameNext, @NonNull AppCompatImageView ivSexNext,
      @NonNull LinearLayout llBottomBtn, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView specialiseDisease, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvDepartmentName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvNameTitle, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPositionName, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatEditText tvStandbyPhone, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.addDisease = addDisease;
    this.clHead = clHead;
    this.clName = clName;
    this.clSex = clSex;
    this.edtIntroduce = edtIntroduce;
    this.edtMeritIllness = edtMeritIllness;
    this.edtMeritTherapeutic = edtMeritTherapeutic;
    this.edtSpecialiseDisease = edtSpecialiseDisease;
    this.etName = etName;
    this.information = information;
    this.ivHead = ivHead;
    this.ivHeadNext = ivHeadNext;
    this.ivNameNext = ivNameNext;
    this.ivSexNext = ivSexNext;
    this.llBottomBtn = llBottomBtn;
    this.refusalInfo = refusalInfo;
    this.specialiseDisease = specialiseDisease;
    this.tvConfirm = tvConfirm;
    this.tvDepartmentName = tvDepartmentName;
    this.tvHospitalName = tvHospitalName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPositionName = tvPositionName;
    this.tvSex = tvSex;
    this.tvStandbyPhone = tvStandbyPhone;
    this.tvTitleBar = tvTitleBar;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditingNformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditingNformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is done by the next step;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_editing_nformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditingNformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with both add_disease and tv_phone missing the exception
      // names add_disease only.
      id = R.id.add_disease;
      // The result is cast to the declared type, so a view of another kind under add_disease
      // throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView addDisease = ViewBindings.findChildViewById(rootView, id);
      if (addDisease == null) {
        break missingId;
      }

      id = R.id.cl_head;
      LinearLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_name;
      LinearLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      LinearLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.edtIntroduce;
      AppCompatEditText edtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (edtIntroduce == null) {
        break missingId;
      }

      id = R.id.edtMeritIllness;
      AppCompatEditText edtMeritIllness = ViewBindings.findChildViewById(rootView, id);
      if (edtMeritIllness == null) {
        break missingId;
      }

      id = R.id.edtMeritTherapeutic;
      AppCompatEditText edtMeritTherapeutic = ViewBindings.findChildViewById(rootView, id);
      if (edtMeritTherapeutic == null) {
        break missingId;
      }

      id = R.id.edtSpecialiseDisease;
      AppCompatEditText edtSpecialiseDisease = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialiseDisease == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // This id is ivHead while its neighbour is iv_head_next; each spelling must match the layout
      // exactly, or the lookup returns null and bind throws.
      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_next;
      AppCompatImageView ivHeadNext = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadNext == null) {
        break missingId;
      }

      id = R.id.iv_name_next;
      AppCompatImageView ivNameNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNameNext == null) {
        break missingId;
      }

      id = R.id.iv_sex_next;
      AppCompatImageView ivSexNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.specialise_disease;
      AppCompatTextView specialiseDisease = ViewBindings.findChildViewById(rootView, id);
      if (specialiseDisease == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      AppCompatTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The id tvStandbyPhone is looked up as an AppCompatEditText, so the layout must declare an
      // edit text of that class or a subclass under it.
      id = R.id.tvStandbyPhone;
      AppCompatEditText tvStandbyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStandbyPhone == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after every lookup has already succeeded.
      return new ActivityEditingNformationBinding((ConstraintLayout) rootView, addDisease, clHead,
          clName, clSex, edtIntroduce, edtMeritIllness, edtMeritTherapeutic, edtSpecialiseDisease,
          etName, information, ivHead, ivHeadNext, ivNameNext, ivSexNext, llBottomBtn, refusalInfo,
          specialiseDisease, tvConfirm, tvDepartmentName, tvHospitalName, tvNameTitle, tvPhone,
          tvPositionName, tvSex, tvStandbyPhone, tvTitleBar, tvUserInfo);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message;
    // control reaches here only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
