/*
 * Binds the activity_video_call layout to one object holding its root plus twenty-one child
 * references: two video views, twelve image views, four text views, a linear layout, a
 * ConstraintLayout Group, and the root again as clRoot. inflate builds the layout from its
 * resource and passes the new root to bind. bind resolves every id in a fixed order and constructs
 * the instance only when all are present; otherwise it throws naming the first missing id. Each
 * instance therefore holds non-null references, and a view lookup happens only once, when binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBigVideoShade;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivSmallVideoShade;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivVirtualBlur;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references
   * together. It is found by id like any other view.
   */
  @NonNull
  public final Group switchTypeTipGroup;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTip;

  /**
   * The two video views are looked up in the same way as the plain widgets, so a layout missing
   * either one fails to bind.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  /**
   * Parameters follow the same order as the lookups in bind. Each value is stored as given, with
   * no further checks.
   */
  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBigVideoShade,
      @NonNull ImageView ivCallChannelTypeChange, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFloatingWindow, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivSmallVideoShade,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivSwitchTipClose,
      @NonNull ImageView ivVirtualBlur, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull Group switchTypeTipGroup, @NonNull TextView tvCancelTip,
      @NonNull TextView tvCountdown, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull TextView tvSwitchTip, @NonNull NERtcVideoView videoViewBig,
      @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBigVideoShade = ivBigVideoShade;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivCancel = ivCancel;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteVideo = ivMuteVideo;
    this.ivSmallVideoShade = ivSmallVideoShade;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivVirtualBlur = ivVirtualBlur;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.tvCancelTip = tvCancelTip;
    this.tvCountdown = tvCountdown;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTip = tvSwitchTip;
    this.videoViewBig = videoViewBig;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is also the object in clRoot.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added by
    // hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each failed lookup skip the remaining ones and drop to the
    // exception. id always holds the id of the most recent lookup.
    missingId: {
      // The cast runs before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants and returns null when nothing carries
      // this id, which sends control to the error path.
      id = R.id.ivBigVideoShade;
      ImageView ivBigVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivBigVideoShade == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivSmallVideoShade;
      ImageView ivSmallVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallVideoShade == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchTipClose;
      ImageView ivSwitchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTipClose == null) {
        break missingId;
      }

      // This id is written with underscores while its field is camel case, so the layout resource
      // must use iv_virtual_blur for the lookup to succeed.
      id = R.id.iv_virtual_blur;
      ImageView ivVirtualBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualBlur == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.switchTypeTipGroup;
      // Group is a View subclass, so the generic lookup returns it typed without a separate cast.
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTip == null) {
        break missingId;
      }

      id = R.id.videoViewBig;
      // Example of the failure path: if videoViewBig is absent, id is left at R.id.videoViewBig
      // and videoViewSmall is never searched.
      NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBig == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is passed twice, once as rootView
      // and once as clRoot.
      return new ActivityVideoCallBinding((ConstraintLayout) rootView, clRoot, ivBigVideoShade,
          ivCallChannelTypeChange, ivCancel, ivFloatingWindow, ivHangUp, ivMuteAudio,
          ivMuteSpeaker, ivMuteVideo, ivSmallVideoShade, ivSwitchCamera, ivSwitchTipClose,
          ivVirtualBlur, llOnTheCallOperation, switchTypeTipGroup, tvCancelTip, tvCountdown,
          tvRemoteVideoCloseTip, tvSwitchTip, videoViewBig, videoViewSmall);
    }
    // getResourceName maps the id recorded at the break to its full resource name, so the
    // NullPointerException message names the layout view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
