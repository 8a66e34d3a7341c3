/*
 * Runs the screen that answers an incoming video call invitation, from ringing through the live
 * call to hang-up. start packs the InvitedEvent into the intent, and initView reads it back into
 * the lateinit inviteEvent, so initView must run before any handler that reads that field.
 * initData sets up the RTC engine with neRtcCallback, configures local video and starts a looping
 * ringtone. Tapping accept asks the view model to accept the invite, then joins the channel when
 * remoteUserJoinChannelLiveData emits. The onJoinChannel callback then shows the small local view
 * and stops the ringtone. The activity shares player, inviteEvent, uid and the two mute flags
 * across these steps; leaveAndClose and onDestroy both stop playback and release the engine.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityVideoJoinBinding
import com.cydevex.doctor.ui.patient.viewmodel.VideoCallViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getStrFromResource
import com.netease.lava.nertc.sdk.LastmileProbeResult
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcCallback
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import java.nio.ByteBuffer

/**
 * Screen for the callee side of a video call, bound to ActivityVideoJoinBinding through
 * BaseVBActivity.
 */
class VideoAnswerActivity : BaseVBActivity<ActivityVideoJoinBinding>() {

    companion object {
        /**
         * The event is stored under the key "invitedEvent", which initView reads back with
         * getSerializableExtra, so InvitedEvent must be Serializable.
         */
        fun start(context: Context, invitedEvent: InvitedEvent) {
            val intent = Intent(context, VideoAnswerActivity::class.java)
            intent.putExtra("invitedEvent", invitedEvent)
            context.startActivity(intent)
        }
    }

    /**
     * View model scoped to this activity; it sends accept, reject and leave signalling and emits
     * channel info through its LiveData.
     */
    private val videoCallViewModel by viewModels<VideoCallViewModel>()
    /**
     * Passed to NERtc init in initData. Only the join, disconnect and a few logging callbacks act;
     * every other override is empty.
     */
    private var neRtcCallback: NERtcCallback = object : NERtcCallbackEx {
        // A result of 0 means the join succeeded. On success the local camera renders into the
        // small view and the inviter's video into the big view. The big view is keyed by
        // fromAccountId parsed as a Long, which throws NumberFormatException if that id is not
        // numeric. Any other result closes the screen.
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            //小窗口加入频道成功
            if (result == 0) {

                //小窗口显示
                mBinding.videoViewSmall.visible()
                //本端视频采集
                NERtcEx.getInstance()
                    .setupLocalVideoCanvas(mBinding.videoViewSmall)
                //设置远端视频渲染窗口
                NERtcEx.getInstance().setupRemoteVideoCanvas(
                    mBinding.videoViewBig, inviteEvent.fromAccountId.toLong()
                )
                //启动视频采集和发送
                NERtcEx.getInstance()
                    .enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true)

                //关闭音频播放
                innerStop()
                // Logged only after the ringtone is stopped, so this line marks a complete switch
                // into call mode.
                LogUtil.d("加入房间成功", tag = tag)

            } else {
                //小窗口加入频道失败
                finish()
            }
        }

        // Only finishes the activity. Leaving the channel and releasing the engine then happen in
        // onDestroy.
        override fun onDisconnect(reason: Int) {
            //断开连接，关闭页面
            finish()
        }

        override fun onReJoinChannel(result: Int, channelId: Long) {

        }

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {

        }

        override fun onError(code: Int) {

        }

        // Logging only; the view setup is driven by onJoinChannel, not by remote joins.
        override fun onUserJoined(uid: Long) {
            LogUtil.d("用户加入房间:uid=$uid", tag = tag)
        }

        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo) {
        }

        // Both onUserLeave overloads only log, so the screen stays open when the remote user
        // leaves.
        override fun onUserLeave(uid: Long, reason: Int) {
            LogUtil.d("用户离开房间回调", tag = tag)
        }

        override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo) {
            LogUtil.d("用户离开房间回调：离开原因$reason", tag = tag)
        }

        override fun onUserAudioStart(uid: Long) {
            LogUtil.d("  当房间中的其他用户发布视频流时，本端会触发 onUserVideoStart 回调。", tag = tag)
        }

        override fun onUserAudioStop(uid: Long) {
        }

        override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
        }

        override fun onUserSubStreamVideoStop(uid: Long) {
        }

        override fun onUserSubStreamAudioStart(uid: Long) {
        }

        override fun onUserSubStreamAudioStop(uid: Long) {
        }

        override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {
        }

        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
        }

        override fun onUserVideoStop(uid: Long) {
        }

        override fun onFirstVideoDataReceived(uid: Long) {
        }

        override fun onFirstVideoDataReceived(streamType: NERtcVideoStreamType, uid: Long) {
        }

        override fun onFirstAudioDataReceived(uid: Long) {
        }

        override fun onFirstVideoFrameDecoded(userID: Long, width: Int, height: Int) {
        }

        override fun onFirstVideoFrameDecoded(
            streamType: NERtcVideoStreamType,
            userID: Long,
            width: Int,
            height: Int
        ) {
        }

        override fun onFirstVideoFrameRender(
            userID: Long,
            streamType: NERtcVideoStreamType,
            width: Int,
            height: Int,
            elapsedTime: Long
        ) {
        }

        override fun onFirstAudioFrameDecoded(userID: Long) {
        }

        override fun onVideoDeviceStageChange(deviceState: Int) {
        }

        override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {
        }

        override fun onAudioDeviceChanged(selected: Int) {
        }

        override fun onAudioMixingStateChanged(reason: Int) {
        }

        override fun onAudioEffectFinished(effectId: Int) {
        }

        override fun onAudioMixingTimestampUpdate(timestampMs: Long) {
        }

        override fun onAudioEffectTimestampUpdate(id: Long, timestampMs: Long) {
        }

        override fun onConnectionTypeChanged(newConnectionType: Int) {
        }

        override fun onReconnectingStart() {
        }

        override fun onUserVideoMute(uid: Long, muted: Boolean) {}

        override fun onUserAudioMute(uid: Long, muted: Boolean) {}

        override fun onWarning(code: Int) {
        }

        override fun onLocalAudioVolumeIndication(volume: Int) {}

        override fun onLocalAudioVolumeIndication(volume: Int, vadFlag: Boolean) {}

        override fun onRemoteAudioVolumeIndication(volumeArray: Array<out NERtcAudioVolumeInfo>, totalVolume: Int) {}

        override fun onLeaveChannel(result: Int) {

        }

        override fun onCameraFocusChanged(rect: Rect) {}

        override fun onCameraExposureChanged(rect: Rect) {}

        override fun onAudioRecording(code: Int, filePath: String) {
        }

        override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
        }

        override fun onUserVideoMute(streamType: NERtcVideoStreamType, uid: Long, muted: Boolean) {
        }

        override fun onRemoteVideoSizeChanged(userId: Long, videoType: NERtcVideoStreamType, width: Int, height: Int) {
        }

        override fun onLocalVideoRenderSizeChanged(videoType: NERtcVideoStreamType, width: Int, height: Int) {
        }

        override fun onLocalVideoWatermarkState(videoStreamType: NERtcVideoStreamType, state: Int) {
        }

        override fun onLastmileProbeResult(result: LastmileProbeResult) {
        }

        override fun onLastmileQuality(quality: Int) {
        }

        override fun onLocalPublishFallbackToAudioOnly(isFallback: Boolean, streamType: NERtcVideoStreamType) {
        }

        override fun onRemoteSubscribeFallbackToAudioOnly(
            uid: Long,
            isFallback: Boolean,
            streamType: NERtcVideoStreamType
        ) {
        }

        override fun onRecvSEIMsg(userID: Long, seiMsg: String) {
        }

        override fun onUserDataBufferedAmountChanged(uid: Long, previousAmount: Long) {
        }

        override fun onUserDataReceiveMessage(uid: Long, bufferData: ByteBuffer, bufferSize: Long) {
        }

        override fun onUserDataStart(uid: Long) {
        }

        override fun onUserDataStateChanged(uid: Long) {
        }

        override fun onUserDataStop(uid: Long) {
        }

        override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {
        }

        override fun onMediaRelayStatesChange(state: Int, channelName: String) {
        }

        override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String) {
        }

        override fun onPermissionKeyWillExpire() {
        }

        override fun onUpdatePermissionKey(key: String, error: Int, timeout: Int) {}
        override fun onLabFeatureCallback(key: String, param: Any) {}

        override fun onApiCallExecuted(apiName: String, result: Int, message: String) {}

        override fun onVirtualBackgroundSourceEnabled(enabled: Boolean, reason: Int) {}

        override fun onMediaRightChange(isAudioBannedByServer: Boolean, isVideoBannedByServer: Boolean) {}

    }
    /**
     * Starts as a plain, unprepared MediaPlayer. innerPlay releases it and replaces it, so any
     * reference held before that call points to a released player.
     */
    private var player: MediaPlayer = MediaPlayer()
    /**
     * Log tag shared by every LogUtil call in this activity, including those inside the callback
     * object.
     */
    var tag = "VideoCall:==="
    /**
     * Set once in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var inviteEvent: InvitedEvent
    /**
     * Both mute flags start false, matching the normal icons. Each tap flips a flag and passes the
     * new value straight to the engine.
     */
    private var isMuteVideo: Boolean = false
    private var isMuteAudio: Boolean = false
    /**
     * Replaced with the IM account as a Long when accept is tapped. That value is sent to
     * acceptInvite and used as the local uid in joinChannel.
     */
    private var uid: Long = -100000L

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and above use the typed getSerializableExtra overload, and older versions use the
        // untyped call with a safe cast. The !! makes a missing or wrongly typed extra crash here
        // with a NullPointerException.
        inviteEvent =
            (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "invitedEvent",
                InvitedEvent::class.java
            )
            else intent.getSerializableExtra("invitedEvent") as? InvitedEvent)!!

        // The local preview surface is drawn above the big remote surface so the two SurfaceViews
        // can overlap.
        mBinding.videoViewSmall.setZOrderMediaOverlay(true)
        // Initial waiting state: only the wait info and the no-call background show until the user
        // accepts.
        mBinding.videoViewSmall.gone()
        mBinding.llOnTheCallOperation.gone()
        mBinding.llWaitInfo.visible()
        mBinding.ivNoCallBg.visible()
        mBinding.videoViewBig.gone()

    }

    override fun initData() {
        // If init throws, the method shows a toast, finishes and returns early. No engine settings
        // are applied and the ringtone never starts.
        try {
            NERtc.getInstance()
                .init(CompassAppHelper.getApplication, "YOUR_NERTC_APP_KEY", neRtcCallback, null)

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("SDK初始化失败")
            finish()
            return
        }
        NERtcEx.getInstance().setChannelProfile(1)
        NERtcEx.getInstance().setAudioProfile(1, 1)
        // Local video is encoded at 720 by 1080 at 24 fps.
        val config = NERtcVideoConfig()
        config.width = 720
        config.height = 1080
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_24
        NERtcEx.getInstance().setLocalVideoConfig(config)
        // With dual stream off, only the main stream is published, which matches the main stream
        // type enabled in onJoinChannel.
        NERtcEx.getInstance().enableDualStreamMode(false)
        // The ringtone starts right after engine setup and keeps looping until innerStop runs.
        innerPlay(this)

        // Null emissions are ignored. Each non-null ChannelFullInfo starts the preview and joins
        // its channel using the IM account as the uid.
        videoCallViewModel.joinChannelLiveData.observe(this) {
            it?.let { ChannelFullInfo ->
                LogUtil.d(ChannelFullInfo.toJson().toString(), tag = tag)
                //join 房间
                val channelName = ChannelFullInfo.channelBaseInfo.channelName
                // If there is no IM account, no preview or join happens for this emission.
                val imUserAccount = UserInfoManager.getImUserAccount()
                imUserAccount?.let { trtcUID ->

                    NERtcEx.getInstance().startVideoPreview()
                    NERtcEx.getInstance().joinChannel(null, channelName, trtcUID.toLong(), null)
                }
            }
        }
    }

    override fun intListener() {

        mBinding.ivAccept.onClick {
            // Disabling the button stops a second tap from sending acceptInvite again and from
            // adding another remoteUserJoinChannelLiveData observer.
            mBinding.ivAccept.isEnabled = false

            val imUserAccount = UserInfoManager.getImUserAccount()
            imUserAccount?.let {
                uid = it.toLong()
            }

            //显示大窗口
            mBinding.videoViewBig.visible()
            // The big view is shown before the channel is joined, so it stays blank until remote
            // frames arrive.
            mBinding.ivNoCallBg.gone()

            // If no IM account exists, uid still holds its initial value when it is passed here.
            videoCallViewModel.acceptInvite(inviteEvent, uid)
            //加入房间，自己进入，小窗口响应
            videoCallViewModel.remoteUserJoinChannelLiveData.observe(this) {
                // When the accepted channel info arrives, the app joins with the same uid sent to
                // acceptInvite and swaps the wait info for the in-call controls. Both canvases are
                // also bound here, before onJoinChannel binds them again.
                it?.let { ChannelFullInfo ->
                    NERtcEx.getInstance().joinChannel(null, ChannelFullInfo.channelBaseInfo.channelName, uid, null)
                    mBinding.llOnTheCallOperation.visible()
                    mBinding.llWaitInfo.gone()
                    //本端视频采集。
                    NERtcEx.getInstance()
                        .setupLocalVideoCanvas(mBinding.videoViewSmall)
                    //设置远端视频渲染窗口
                    NERtcEx.getInstance().setupRemoteVideoCanvas(
                        mBinding.videoViewBig,
                        inviteEvent.fromAccountId.toLong()
                    )
                }
            }
        }

        // Declining before the call and hanging up during it take the same path: a reject signal,
        // then leaveAndClose.
        mBinding.ivCancel.onClick {
            videoCallViewModel.rejectInvite(inviteEvent)
            leaveAndClose()
        }

        mBinding.ivHangUp.onClick {
            videoCallViewModel.rejectInvite(inviteEvent)
            leaveAndClose()
        }

        // The icon shows the new state: video_call_close while muted, video_call_normal otherwise.
        mBinding.ivMuteVideo.onClick {
            isMuteVideo = !isMuteVideo
            mBinding.ivMuteVideo.setImageResource(if (isMuteVideo) R.mipmap.video_call_close else R.mipmap.video_call_normal)
            NERtcEx.getInstance().muteLocalVideoStream(isMuteVideo)
        }

        // Works the same way as the video toggle, but for the local audio stream.
        mBinding.ivMuteAudio.onClick {
            isMuteAudio = !isMuteAudio
            mBinding.ivMuteAudio.setImageResource(if (isMuteAudio) R.mipmap.video_audio_close else R.mipmap.video_audio_normal)
            NERtcEx.getInstance().muteLocalAudioStream(isMuteAudio)
        }

        // Flips between the front and rear cameras for the local video track.
        mBinding.ivSwitchCamera.onClick {
            NERtcEx.getInstance().switchCamera()
        }
    }

    /**
     * The ringtone stops first, then the app leaves the channel and releases the engine before the
     * activity finishes. onDestroy then repeats the stop, leave and release calls.
     */
    private fun leaveAndClose() {
        innerStop()
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
        finish()
    }

    /**
     * Stops, resets and releases the current player, then builds a new one, because a released
     * MediaPlayer cannot be reused.
     */
    private fun innerPlay(context: Context) {
        val mp = player
        if (mp.isPlaying) {
            mp.stop()
        }
        mp.reset()
        mp.release()
        val mplayer = MediaPlayer()
        mplayer.setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        )

        // openRawResourceFd returns null when the raw resource cannot be opened as a file
        // descriptor, so the player stays without a data source.
        val fd = context.resources.openRawResourceFd(R.raw.avchat_ring)
        if (fd == null) {
            LogUtil.e("can't open resources by ringId")
        } else {
            // Any error in setDataSource, prepare or start is swallowed, so the call proceeds
            // silently without a ringtone. The descriptor is closed in finally after prepare has
            // read it.
            try {
                mplayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                mplayer.isLooping = true
                mplayer.prepare()
                mplayer.start()
            } catch (e: Exception) {
            } finally {
                fd.close()
            }
        }
        // The new player is stored even if setup failed, so innerStop and onDestroy always act on
        // the latest instance.
        player = mplayer
    }

    /**
     * Only stops playback and keeps the player object. onDestroy releases it.
     */
    private fun innerStop() {
        val mp = player
        if (mp.isPlaying) {
            mp.stop()
        }
    }

    /**
     * Back press opens a confirmation dialog instead of closing at once. Cancel only dismisses the
     * dialog.
     */
    override fun onBackPressed() {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("是否要结束当前通话?")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener {
                it?.dismiss()
            }.setonConfirmListener {
                // Confirm sends a leave signal for the invite's channel, tears down the call
                // through leaveAndClose and dismisses the dialog, then runs the default back
                // handling.
                videoCallViewModel.leave(inviteEvent.channelBaseInfo)
                leaveAndClose()
                it?.dismiss()
                super.onBackPressed()
            }.create().show()
    }

    /**
     * Runs after any finish path, including leaveAndClose. It stops and releases the player, then
     * leaves the channel and releases the engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        innerStop()
        player.release()
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
    }
}
