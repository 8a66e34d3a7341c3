/*
 * Binds the activity_edit_user_data layout to twenty typed view references plus its root
 * ConstraintLayout. inflate creates the tree from that layout and delegates to bind. bind looks up
 * each view by id in a fixed order, from audit_reason through tv_titleBar, and constructs the
 * binding only when every lookup succeeds. The first absent id stops the search and is named in a
 * NullPointerException, so a caller gets either a fully populated binding or an exception. The
 * fields are final and set once, so code holding a binding can read them without null checks.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityEditUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView auditReason;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final ImageView cardFront;

  @NonNull
  public final LinearLayout clName;

  @NonNull
  public final LinearLayout clSex;

  /**
   * Typed AppCompatEditText, so callers get the name text as an Editable from getText without a
   * cast; the view under et_name must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final AppCompatImageView ivSexNext;

  @NonNull
  public final ImageView licensedBack;

  @NonNull
  public final ImageView licensedFront;

  @NonNull
  public final LinearLayout llAuditInfo;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llDj;

  @NonNull
  public final LinearLayout llHardLight;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * The view declared for tv_titleBar must be this TitleBar class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityEditUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView auditReason, @NonNull ImageView cardBack,
      @NonNull ImageView cardFront, @NonNull LinearLayout clName, @NonNull LinearLayout clSex,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivNameNext,
      @NonNull AppCompatImageView ivSexNext, @NonNull ImageView licensedBack,
      @NonNull ImageView licensedFront, @NonNull LinearLayout llAuditInfo,
      @NonNull LinearLayout llBj, @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llBz,
      @NonNull LinearLayout llDj, @NonNull LinearLayout llHardLight,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvSex, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.auditReason = auditReason;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.clName = clName;
    this.clSex = clSex;
    this.etName = etName;
    this.ivNameNext = ivNameNext;
    this.ivSexNext = ivSexNext;
    this.licensedBack = licensedBack;
    this.licensedFront = licensedFront;
    this.llAuditInfo = llAuditInfo;
    this.llBj = llBj;
    this.llBottomBtn = llBottomBtn;
    this.llBz = llBz;
    this.llDj = llDj;
    this.llHardLight = llHardLight;
    this.tvConfirm = tvConfirm;
    this.tvNameTitle = tvNameTitle;
    this.tvSex = tvSex;
    this.tvTitleBar = tvTitleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than by the inflater, so the parent only supplies
    // layout params here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the earliest is reported:
      // card_back missing along with tv_sex yields a message naming card_back.
      id = R.id.audit_reason;
      // The result is cast to the declared type; if audit_reason is on a different kind of view,
      // this assignment throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.card_back;
      ImageView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      ImageView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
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

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.licensed_back;
      ImageView licensedBack = ViewBindings.findChildViewById(rootView, id);
      if (licensedBack == null) {
        break missingId;
      }

      id = R.id.licensed_front;
      ImageView licensedFront = ViewBindings.findChildViewById(rootView, id);
      if (licensedFront == null) {
        break missingId;
      }

      id = R.id.ll_audit_info;
      LinearLayout llAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuditInfo == null) {
        break missingId;
      }

      // Like the other layout lookups here, this must find a LinearLayout or a subclass under
      // ll_bj, or the assignment fails with ClassCastException.
      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_bz;
      LinearLayout llBz = ViewBindings.findChildViewById(rootView, id);
      if (llBz == null) {
        break missingId;
      }

      id = R.id.ll_dj;
      LinearLayout llDj = ViewBindings.findChildViewById(rootView, id);
      if (llDj == null) {
        break missingId;
      }

      id = R.id.ll_hard_light;
      LinearLayout llHardLight = ViewBindings.findChildViewById(rootView, id);
      if (llHardLight == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all twenty lookups succeed, so a layout
      // with a different root element fails here with ClassCastException.
      return new ActivityEditUserDataBinding((ConstraintLayout) rootView, auditReason, cardBack,
          cardFront, clName, clSex, etName, ivNameNext, ivSexNext, licensedBack, licensedFront,
          llAuditInfo, llBj, llBottomBtn, llBz, llDj, llHardLight, tvConfirm, tvNameTitle, tvSex,
          tvTitleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; control
    // arrives only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
