/*
 * Binds the video call screen's layout to typed, final view references. Callers get an instance
 * from one of the inflate methods, which inflate R.layout.activity_video_join and hand the tree to
 * bind, or from bind directly with a tree that is already inflated. bind looks up each required
 * child by ID in a fixed order and passes them all to the private constructor, so a finished
 * instance never holds a null view. If any lookup fails, no instance is made and a
 * NullPointerException names the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * 视频通话
 **/
@SuppressWarnings("unused")
public final class ActivityVideoJoinBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout so getRoot can return the top of the tree without
     * a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. Many parameters share the type ImageView, so the argument order must match the
     * call in bind exactly; a swap would still compile but would wire the wrong view to a field.
     */
    private ActivityVideoJoinBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivAccept,
            @NonNull ImageView ivBigVideoShade,
            @NonNull ImageView ivCallChannelTypeChange,
            @NonNull ImageView ivCancel,
            @NonNull AppCompatImageView ivDoctorAvatar,
            @NonNull ImageView ivFloatingWindow,
            @NonNull ImageView ivHangUp,
            @NonNull ImageView ivMuteAudio,
            @NonNull ImageView ivMuteSpeaker,
            @NonNull ImageView ivMuteVideo,
            @NonNull AppCompatImageView ivNoCallBg,
            @NonNull ImageView ivSmallVideoShade,
            @NonNull ImageView ivSwitchCamera,
            @NonNull ImageView ivSwitchTipClose,
            @NonNull ImageView ivVirtualBlur,
            @NonNull LinearLayout llOnTheCallOperation,
            @NonNull LinearLayout llWaitInfo,
            @NonNull Group switchTypeTipGroup,
            @NonNull TextView tvCountdown,
            @NonNull AppCompatTextView tvDoctorName,
            @NonNull TextView tvRemoteVideoCloseTip,
            @NonNull TextView tvSwitchTip,
            @NonNull NERtcVideoView videoViewBig,
            @NonNull NERtcVideoView videoViewSmall
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivAccept = ivAccept;
        this.ivBigVideoShade = ivBigVideoShade;
        this.ivCallChannelTypeChange = ivCallChannelTypeChange;
        this.ivCancel = ivCancel;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.ivFloatingWindow = ivFloatingWindow;
        this.ivHangUp = ivHangUp;
        this.ivMuteAudio = ivMuteAudio;
        this.ivMuteSpeaker = ivMuteSpeaker;
        this.ivMuteVideo = ivMuteVideo;
        this.ivNoCallBg = ivNoCallBg;
        this.ivSmallVideoShade = ivSmallVideoShade;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivSwitchTipClose = ivSwitchTipClose;
        this.ivVirtualBlur = ivVirtualBlur;
        this.llOnTheCallOperation = llOnTheCallOperation;
        this.llWaitInfo = llWaitInfo;
        this.switchTypeTipGroup = switchTypeTipGroup;
        this.tvCountdown = tvCountdown;
        this.tvDoctorName = tvDoctorName;
        this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
        this.tvSwitchTip = tvSwitchTip;
        this.videoViewBig = videoViewBig;
        this.videoViewSmall = videoViewSmall;
    }

    /**
     * Satisfies ViewBinding by returning the same root that bind received, already cast to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so clRoot and
     * getRoot() return the same instance.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivAccept;

    @NonNull
    public final ImageView ivBigVideoShade;

    @NonNull
    public final ImageView ivCallChannelTypeChange;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final AppCompatImageView ivDoctorAvatar;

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
    public final AppCompatImageView ivNoCallBg;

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

    @NonNull
    public final LinearLayout llWaitInfo;

    /**
     * A ConstraintLayout Group draws nothing itself but controls the visibility of the views it
     * references. bind still requires it to be present like any other child.
     */
    @NonNull
    public final Group switchTypeTipGroup;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final AppCompatTextView tvDoctorName;

    @NonNull
    public final TextView tvRemoteVideoCloseTip;

    @NonNull
    public final TextView tvSwitchTip;

    /**
     * Both the big and the small video surfaces use the NERtc SDK view class, and bind requires
     * both to be present.
     */
    @NonNull
    public final NERtcVideoView videoViewBig;

    @NonNull
    public final NERtcVideoView videoViewSmall;

    /**
     * Inflates with no parent, so the root gets no layout params from a container. Use the
     * three-argument form when the view will sit inside a known ViewGroup.
     */
    @NonNull
    public static ActivityVideoJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a non-null parent with attachToRoot false lets the inflater build layout params
        // for that parent's type without adding the view yet. The add, if wanted, happens in the
        // next step.
        View root = inflater.inflate(R.layout.activity_video_join, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional add means the returned object refers to the same views that
        // now sit in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoJoinBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails it still holds that ID, and
        // the error path after the block reads it.
        int id;
        // Labeled block: each break jumps past the return to the error path below, giving one
        // shared failure exit without nested ifs.
        missingId:
        {
            // The root is cast rather than searched for, because findChildViewById looks only
            // among the root's descendants. A root of any other type fails here with a
            // ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Each step assigns id before its lookup so that a break leaves the right ID behind.
            // The steps run in a fixed order and stop at the first missing view.
            id = R.id.ivAccept;
            ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivAccept == null) {
                break missingId;
            }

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

            id = R.id.ivDoctorAvatar;
            AppCompatImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorAvatar == null) {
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

            id = R.id.ivNoCallBg;
            AppCompatImageView ivNoCallBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNoCallBg == null) {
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

            // The resource ID uses underscores while the field uses camel case. Renaming the ID in
            // the layout without changing this line stops compilation, because
            // R.id.iv_virtual_blur would no longer exist.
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

            id = R.id.ll_wait_info;
            LinearLayout llWaitInfo = ViewBindings.findChildViewById(rootView, id);
            if (llWaitInfo == null) {
                break missingId;
            }

            id = R.id.switchTypeTipGroup;
            Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
            if (switchTypeTipGroup == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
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
            NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
            if (videoViewBig == null) {
                break missingId;
            }

            id = R.id.videoViewSmall;
            NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
            if (videoViewSmall == null) {
                break missingId;
            }

            // Reached only when all 24 lookups have succeeded. The root is cast again for the
            // rootView parameter and is also passed as clRoot, so both fields share one object.
            return new ActivityVideoJoinBinding((ConstraintLayout) rootView, clRoot, ivAccept,
                    ivBigVideoShade, ivCallChannelTypeChange, ivCancel, ivDoctorAvatar,
                    ivFloatingWindow, ivHangUp, ivMuteAudio, ivMuteSpeaker, ivMuteVideo,
                    ivNoCallBg, ivSmallVideoShade, ivSwitchCamera, ivSwitchTipClose, ivVirtualBlur,
                    llOnTheCallOperation, llWaitInfo, switchTypeTipGroup, tvCountdown, tvDoctorName
                    , tvRemoteVideoCloseTip, tvSwitchTip, videoViewBig, videoViewSmall);
        }
        // Turns the numeric ID left by the failing step into its resource name. For example, if
        // the hang-up button is absent, the lookup at R.id.ivHangUp returns null, the block breaks
        // with that ID, and the name ends in id/ivHangUp.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never return a partly filled binding; callers get
        // either every view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
