/*
 * Gives typed access to the views of the activity_setting_notify layout, which include six
 * SwitchCompat toggles. The inflate overloads build the view tree and pass its root to bind. bind
 * finds thirteen child views by id, casts the root to ConstraintLayout and hands them all to the
 * private constructor. A missing view makes bind throw with that view's resource name, so no
 * binding is ever returned with an unset field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivitySettingNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RelativeLayout although its id notify_ll ends in ll. The type that bind and the
   * constructor use is what counts, not the name.
   */
  @NonNull
  public final RelativeLayout notifyLl;

  @NonNull
  public final LinearLayout notifyModeLl;

  @NonNull
  public final RelativeLayout notifyRingRl;

  @NonNull
  public final SwitchCompat notifyRingSc;

  @NonNull
  public final SwitchCompat notifySc;

  @NonNull
  public final SwitchCompat notifyShakeSc;

  @NonNull
  public final SwitchCompat notifyShowInfoSc;

  /**
   * R.id.notify_tv is also looked up by ActivitySettingBinding. Lookups only search under the
   * rootView passed to bind, so the same id in two layouts does not clash.
   */
  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final LinearLayout pushModeLl;

  @NonNull
  public final TextView settingNotifyModeTv;

  @NonNull
  public final TextView settingPushModeTv;

  @NonNull
  public final TitleBar settingTitleBar;

  @NonNull
  public final SwitchCompat voiceMsgPlayWay;

  /**
   * Six arguments are SwitchCompat and several others are TextView or LinearLayout, so the order
   * is the only thing tying each toggle to its field. A swap compiles silently, so keep this list
   * matched to the call in bind.
   */
  private ActivitySettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout notifyLl, @NonNull LinearLayout notifyModeLl,
      @NonNull RelativeLayout notifyRingRl, @NonNull SwitchCompat notifyRingSc,
      @NonNull SwitchCompat notifySc, @NonNull SwitchCompat notifyShakeSc,
      @NonNull SwitchCompat notifyShowInfoSc, @NonNull TextView notifyTv,
      @NonNull LinearLayout pushModeLl, @NonNull TextView settingNotifyModeTv,
      @NonNull TextView settingPushModeTv, @NonNull TitleBar settingTitleBar,
      @NonNull SwitchCompat voiceMsgPlayWay) {
    this.rootView = rootView;
    this.notifyLl = notifyLl;
    this.notifyModeLl = notifyModeLl;
    this.notifyRingRl = notifyRingRl;
    this.notifyRingSc = notifyRingSc;
    this.notifySc = notifySc;
    this.notifyShakeSc = notifyShakeSc;
    this.notifyShowInfoSc = notifyShowInfoSc;
    this.notifyTv = notifyTv;
    this.pushModeLl = pushModeLl;
    this.settingNotifyModeTv = settingNotifyModeTv;
    this.settingPushModeTv = settingPushModeTv;
    this.settingTitleBar = settingTitleBar;
    this.voiceMsgPlayWay = voiceMsgPlayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    // If it attached, inflate would return the parent instead. addView then attaches the root on
    // request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The thirteen checks run in the order below, and the first null one decides the reported id.
    // For example, if notify_ll and notify_mode_ll are found but notify_ring_rl is not, id is
    // R.id.notify_ring_rl at the throw, and notify_ring_sc and the later views are skipped.
    missingId: {
      id = R.id.notify_ll;
      RelativeLayout notifyLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyLl == null) {
        break missingId;
      }

      id = R.id.notify_mode_ll;
      LinearLayout notifyModeLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyModeLl == null) {
        break missingId;
      }

      id = R.id.notify_ring_rl;
      RelativeLayout notifyRingRl = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingRl == null) {
        break missingId;
      }

      id = R.id.notify_ring_sc;
      SwitchCompat notifyRingSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingSc == null) {
        break missingId;
      }

      id = R.id.notify_sc;
      SwitchCompat notifySc = ViewBindings.findChildViewById(rootView, id);
      if (notifySc == null) {
        break missingId;
      }

      id = R.id.notify_shake_sc;
      SwitchCompat notifyShakeSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShakeSc == null) {
        break missingId;
      }

      id = R.id.notify_show_info_sc;
      SwitchCompat notifyShowInfoSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShowInfoSc == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.push_mode_ll;
      LinearLayout pushModeLl = ViewBindings.findChildViewById(rootView, id);
      if (pushModeLl == null) {
        break missingId;
      }

      id = R.id.setting_notify_mode_tv;
      TextView settingNotifyModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyModeTv == null) {
        break missingId;
      }

      id = R.id.setting_push_mode_tv;
      TextView settingPushModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushModeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      TitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.voice_msg_play_way;
      SwitchCompat voiceMsgPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgPlayWay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySettingNotifyBinding((ConstraintLayout) rootView, notifyLl, notifyModeLl,
          notifyRingRl, notifyRingSc, notifySc, notifyShakeSc, notifyShowInfoSc, notifyTv,
          pushModeLl, settingNotifyModeTv, settingPushModeTv, settingTitleBar, voiceMsgPlayWay);
    }
    // getResourceName converts the int id into its package:id/entry name for the message. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
