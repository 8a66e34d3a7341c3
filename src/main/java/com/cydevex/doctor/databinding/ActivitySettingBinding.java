/*
 * Gives typed access to the views of the activity_setting layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up eighteen child views by id in a fixed order,
 * casts the root to ConstraintLayout and passes everything to the private constructor. Every field
 * is final and set once, so the object does not change after bind returns. If any view is absent,
 * bind throws naming the first missing id, so a caller never receives a partly filled binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * The root stays private and is reached through getRoot, while the eighteen children are public
 * final fields read directly.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clCurrentVersion;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final AppCompatImageView ivClearCache;

  @NonNull
  public final AppCompatImageView ivCurrentVersion;

  @NonNull
  public final SwitchCompat messageReadSc;

  @NonNull
  public final LinearLayout nextGroupLl;

  @NonNull
  public final FrameLayout notifyFl;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvCheckVersion;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Field names follow the layout ids in camel case, so tv_logout becomes tvLogout while tvSignOut
   * keeps its id as written. Check the matching id in bind before renaming either field.
   */
  @NonNull
  public final AppCompatTextView tvSignOut;

  /**
   * Typed as TitleBar despite the tv prefix. It comes from R.id.tv_titleBar, the same id that
   * ActivitySpecialColumnBinding and ActivityTeamDoctorBinding look up in their own layouts.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Arguments are positional and many share a type: four ConstraintLayout, two AppCompatImageView
   * and five AppCompatTextView. Swapping two of the same type still compiles but wires the wrong
   * view into a field, so keep this order matched to the call at the end of bind.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clCurrentVersion,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clUserAgreement,
      @NonNull AppCompatImageView ivClearCache, @NonNull AppCompatImageView ivCurrentVersion,
      @NonNull SwitchCompat messageReadSc, @NonNull LinearLayout nextGroupLl,
      @NonNull FrameLayout notifyFl, @NonNull TextView notifyTv,
      @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlModifyPwd,
      @NonNull AppCompatTextView tvCache, @NonNull AppCompatTextView tvCheckVersion,
      @NonNull AppCompatTextView tvCurrentVersion, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvSignOut, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.clClearCache = clClearCache;
    this.clCurrentVersion = clCurrentVersion;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clUserAgreement = clUserAgreement;
    this.ivClearCache = ivClearCache;
    this.ivCurrentVersion = ivCurrentVersion;
    this.messageReadSc = messageReadSc;
    this.nextGroupLl = nextGroupLl;
    this.notifyFl = notifyFl;
    this.notifyTv = notifyTv;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
    this.tvCache = tvCache;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLogout = tvLogout;
    this.tvSignOut = tvSignOut;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * The narrowed return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate would otherwise return the parent, not
    // the layout root, and bind would then search and cast the wrong view. A true attachToParent
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The eighteen checks run in the order below and stop at the first null. With cl_clear_cache
    // present and cl_current_version absent, the break leaves id at R.id.cl_current_version, and
    // the remaining sixteen views are never looked up. Reordering the checks changes which id gets
    // reported when several are missing.
    missingId: {
      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_current_version;
      ConstraintLayout clCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentVersion == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache;
      AppCompatImageView ivClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCache == null) {
        break missingId;
      }

      id = R.id.iv_current_version;
      AppCompatImageView ivCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentVersion == null) {
        break missingId;
      }

      id = R.id.message_read_sc;
      SwitchCompat messageReadSc = ViewBindings.findChildViewById(rootView, id);
      if (messageReadSc == null) {
        break missingId;
      }

      id = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (nextGroupLl == null) {
        break missingId;
      }

      id = R.id.notify_fl;
      FrameLayout notifyFl = ViewBindings.findChildViewById(rootView, id);
      if (notifyFl == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      AppCompatTextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      AppCompatTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      AppCompatTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every local passed to the constructor is
      // non-null.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all eighteen lookups have succeeded.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clClearCache, clCurrentVersion,
          clPrivacyPolicy, clUserAgreement, ivClearCache, ivCurrentVersion, messageReadSc,
          nextGroupLl, notifyFl, notifyTv, rlModifyPhone, rlModifyPwd, tvCache, tvCheckVersion,
          tvCurrentVersion, tvLogout, tvSignOut, tvTitleBar);
    }
    // Reached only through a break. For example, a missing tv_logout gives a message ending in
    // id/tv_logout, which points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
