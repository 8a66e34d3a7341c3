/*
 * Runs the calling side of a one-to-one video call. It creates a signalling room and rings while
 * it waits for the callee, joins an NERtc media channel, and ends the call on hang-up, rejection,
 * remote leave, no-answer timeout or disconnect. initView wires the buttons. initData then
 * registers onlineObserver, initializes the engine with neRtcCallback, asks VideoCallViewModel for
 * a room and observes its LiveData results. Signalling events and media callbacks share the
 * player, countDownTimer, channelInfo, startTime/finishTime and switchCall. Many end paths call
 * videoCallViewModel.leave, and its leaveChannelLiveData observer works out the call length before
 * the screen closes.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityVideoCallBinding
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.patient.viewmodel.VideoCallViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.netease.lava.nertc.sdk.LastmileProbeResult
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcCallback
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.util.UUID

/**
 * 患者视频通话页面
 */
class VideoCallActivity : BaseVBActivity<ActivityVideoCallBinding>() {

    /**
     * Both view models are scoped to this activity, so their LiveData observers below live only as
     * long as the screen does.
     */
    private val videoCallViewModel: VideoCallViewModel by viewModels()
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()

    /**
     * Assigned at the start of initView and later used only by innerPlay to open the ring
     * resource.
     */
    private lateinit var mContext: Context
    /**
     * The callee's account, taken from the intent extra and empty when it is absent; it is passed
     * to cancelInvite and collaborationRecordVideo.
     */
    private lateinit var account: String
    /**
     * Null until initData builds it, so a cancel or back press before then sends no cancelInvite.
     */
    private var invitedRequestId: String? = null
    /**
     * Null until joinChannelLiveData delivers a result, so every channelInfo?.let leave call does
     * nothing before the room exists.
     */
    private var channelInfo: ChannelBaseInfo? = null
    //是否静音
    private var isMuteAudio = false
    //是否关闭摄像头
    private var isMuteVideo = false
    //是否已接通
    private var isAnswer = false
    private lateinit var mOrderId: String
    /**
     * Never reused after release: innerPlay and the timer's onFinish each release the current
     * instance and assign a fresh MediaPlayer.
     */
    private var player = MediaPlayer()
    /**
     * Set true only when the callee accepts the invite; the leave observer then stamps a missing
     * finishTime itself.
     */
    private var switchCall = false
    /**
     * Epoch milliseconds; 0 means not yet recorded. startTime is set when the remote user joins
     * the media channel, and finishTime when that user leaves or when the leave observer runs.
     */
    private var startTime: Long = 0
    private var finishTime: Long = 0

    /**
     * Wait time in minutes before the no-answer tone plays, defaulting to 1. It must be set before
     * countDownTimer is first touched, because the lazy timer reads it only once.
     */
    private var videoWaitTime: Long = 1
    /**
     * Empty selects the consultation flow, which reports the call length and sends the inquiry
     * message; any other value skips both.
     */
    private var mVideoType: String = ""

    /**
     * Media channel id from a successful onJoinChannel; it stays 0 until then and is sent with
     * collaborationRecordVideo.
     */
    private var channelCid:Long=0


    /**
     * Reads the three intent extras, using an empty string for any that is missing, and binds the
     * call controls to the NERtc engine.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mContext = this@VideoCallActivity

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        account = intent.getStringExtra("account") ?: ""
        mOrderId = intent.getStringExtra("orderId") ?: ""
        mVideoType = intent.getStringExtra("videoType") ?: ""
        // Draws the small view's surface above the big one, so the local picture can overlay the
        // remote video once onUserVideoStart swaps them.
        mBinding.videoViewSmall.setZOrderMediaOverlay(true)

        // The flag is flipped first and then drives both the icon and the engine mute call, which
        // keeps the button and the stream in step.
        mBinding.ivMuteAudio.onClick {
            isMuteAudio = !isMuteAudio
            mBinding.ivMuteAudio.setImageResource(if (isMuteAudio) R.mipmap.voice_off else R.mipmap.voice_on)
            NERtcEx.getInstance().muteLocalAudioStream(isMuteAudio)
        }
        mBinding.ivSwitchCamera.onClick {
            NERtcEx.getInstance().switchCamera()
        }
        mBinding.ivMuteVideo.onClick {
            isMuteVideo = !isMuteVideo
            mBinding.ivMuteVideo.setImageResource(if (isMuteVideo) R.mipmap.cam_off else R.mipmap.cam_on)
            NERtcEx.getInstance().muteLocalVideoStream(isMuteVideo)
        }

        // Used while still ringing: it stops the ring and cancels the invite but does not close
        // the screen itself.
        mBinding.ivCancel.onClick {
            if (player.isPlaying) {
                player.stop()
            }
            invitedRequestId?.let {
                videoCallViewModel.cancelInvite(channelInfo, account, it)
            }
        }

        // Only asks the view model to leave; engine teardown and closing happen in the
        // leaveChannelLiveData observer.
        mBinding.ivHangUp.onClick {
            channelInfo?.let {
                videoCallViewModel.leave(it)
            }
        }
    }

    /**
     * The signalling observer is registered before the room is requested, and the engine is
     * initialized before any NERtcEx setup call, because the later calls configure that same
     * engine instance.
     */
    override fun initData() {

        NIMClient.getService(SignallingServiceObserver::class.java).observeOnlineNotification(onlineObserver, true)

        NERtc.getInstance()
            .init(
                CompassAppHelper.getApplication,
                "YOUR_NERTC_APP_KEY",
                neRtcCallback,
                null
            )
        NERtcEx.getInstance().setChannelProfile(1)
        NERtcEx.getInstance().setAudioProfile(1, 1)

        // Sets 24 fps with dual stream off and previews the local camera full-screen on the big
        // view while the call rings.
        val videoConfig = NERtcVideoConfig()
        videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_24
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig)
        NERtcEx.getInstance().enableDualStreamMode(false)
        NERtcEx.getInstance().setupLocalVideoCanvas(mBinding.videoViewBig)
        NERtcEx.getInstance().startVideoPreview(NERtcVideoStreamType.kNERtcVideoStreamTypeMain)

        // A random UUID such as 8-4-4-4-12 hex groups (36 characters) becomes a 32-character
        // lowercase request id once the dashes are removed. The dashed form and the dash-free id
        // are both passed to createRoom.
        val uuid = UUID.randomUUID().toString()
        val trimmedUuid = uuid.trim()
        val trimmedId = trimmedUuid.replace("-", "").lowercase()
        invitedRequestId = trimmedId
        invitedRequestId?.let {
            videoCallViewModel.createRoom(trimmedUuid, account, it)
        }

        val userInfo = UserInfoManager.getUserInfo()
        // Falls back to 1 minute when the user, hospital config or wait time is null; for example,
        // a value of 3 gives a timer of 3 * 60 * 1000 = 180000 ms.
        videoWaitTime = userInfo?.appHospitalConfigRespVO?.videoWaitTime?.toLong() ?: 1


        // Only an explicit false, meaning room creation failed, releases the engine and closes the
        // screen; null and true are ignored.
        videoCallViewModel.createChanelLiveData.observe(this) {
            if (it != null && !it) {
                NERtcEx.getInstance().release()
                finish()
            }
        }

        // Once the room exists, this starts the ring, keeps channelInfo for later leave and cancel
        // calls, and joins the media channel of the same name using the local IM account as the
        // uid.
        videoCallViewModel.joinChannelLiveData.observe(this) {
            if (it != null) {
                innerPlay(mContext)
                this.channelInfo = it.channelBaseInfo
                val channelName = it.channelBaseInfo.channelName

                // If there is no IM account, the observer returns after the ring has started and
                // channelInfo is stored, so the media channel is never joined.
                val imUserAccount = UserInfoManager.getImUserAccount() ?: return@observe
                NERtcEx.getInstance().startVideoPreview()
                NERtcEx.getInstance().joinChannel(null, channelName, imUserAccount.toLong(), null)
            }
        }

        // Every leave path ends here. The engine is left and released first, and the result then
        // decides whether to report the call length or simply finish.
        videoCallViewModel.leaveChannelLiveData.observe(this) {
            NERtcEx.getInstance().leaveChannel()
            NERtcEx.getInstance().release()

            // 确保 finishTime 只更新为有效值
            if (finishTime == 0L && switchCall) {
                finishTime = System.currentTimeMillis()
                LogUtils.d("用户离开房间回调时间：$finishTime")
            }

            // Example: startTime 10000 and finishTime 75500 give span 65 s. Integer division means
            // any call under one second gives 0 and only finishes.
            if (finishTime > 0 && startTime > 0 && finishTime > startTime) {
                val span = (finishTime - startTime) / 1000
                if (span > 0) {
                    if (TextUtils.isEmpty(mVideoType)) {
                        showLoading("正在结束通话")
                        // In the consultation flow the screen stays open with a loading indicator;
                        // the updateTimeLiveData observer closes it.
                        inquiryOrderViewModel.updateConsultationTime(mOrderId, span)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                // Reached when the remote user never joined the media channel, so startTime is
                // still 0, or when the stamps are out of order.
                LogUtils.e("Invalid time values: startTime=$startTime, finishTime=$finishTime")
                finish()
            }


        }

        // The cancel result is observed but not acted on; closing after a cancel comes from other
        // paths.
        videoCallViewModel.cancelInviteLiveData.observe(this) {}

        // These observers and the inquiry message apply only to the consultation flow, when no
        // video type was passed.
        if(TextUtils.isEmpty(mVideoType)) {
            // Leaves the channel whatever value arrives; only true also posts the
            // clinical_reception event on LiveDataBus.
            inquiryOrderViewModel.finishLiveData.observe(this) {
                channelInfo?.let { videoCallViewModel.leave(it) }
                if (it == true) {
                    LiveDataBus.post("clinical_reception", "clinical_reception")
                }
            }
            inquiryOrderViewModel.updateTimeLiveData.observe(this) {
                dismissLoading()
                showToast("通话结束")
                // Finishes 200 ms after the toast, inside lifecycleScope, so the delayed finish is
                // dropped if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(200)
                    finish()
                }
            }

            inquiryOrderViewModel.sendVideMessageInquiry(mOrderId)
        }
        // The first access here creates the lazy timer with the videoWaitTime just loaded.
        countDownTimer.start()
    }

    /**
     * Plays the ring tone in a loop on the music stream until a JOIN event, cancel, back press,
     * timeout or destroy stops it. The old player is stopped, reset and released, and a new one is
     * built, because a released MediaPlayer cannot be used again.
     */
    private fun innerPlay(context: Context) {
        if (player.isPlaying) {
            player.stop()
        }
        player.reset()
        player.release()
        player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        val afd = context.resources.openRawResourceFd(R.raw.avchat_ring)
        // A null descriptor leaves the new player unprepared and silent; the call continues
        // without a ring.
        if (afd == null) {
            LogUtils.e("can't open resources by ringId")
            return
        }
        // The descriptor can be closed straight after setDataSource because the player has taken
        // its own reference. prepare runs synchronously on this thread.
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        player.isLooping = true
        player.prepare()
        player.start()
    }

    /**
     * Counts down videoWaitTime minutes in 1 s ticks. Because it is lazy, its length is fixed at
     * first access, and later changes to videoWaitTime do nothing.
     */
    private val countDownTimer by lazy { object : CountDownTimer(videoWaitTime * 60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            //倒计时每秒回调一次
        }

        /**
         * Fires only if neither ACCEPT nor REJECT cancelled the timer first. It swaps the ring for
         * a no-response tone that plays once, without looping, and the completion listener then
         * cancels the invite, closes the channel and finishes.
         */
        override fun onFinish() {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.release()
            player = MediaPlayer()
            player.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
            val afd = resources.openRawResourceFd(R.raw.avchat_no_response)
            if (afd == null) {
                LogUtils.e("can't open resources by ringId")
            }
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            player.prepare()
            player.start()
            player.setOnCompletionListener {
                invitedRequestId?.let {
                    videoCallViewModel.cancelInvite(channelInfo, account, it)
                }
                videoCallViewModel.closeChannel(channelInfo)
                finish()
            }
        }
    }
    }

    /**
     * Handles signalling events and casts each one to the event class that matches its eventType.
     * Only JOIN, REJECT/ACCEPT and LEAVE change call state; the other branches just log.
     */
    private val onlineObserver = Observer<ChannelCommonEvent> {
        when (it?.eventType) {
            SignallingEventType.CLOSE -> {
                LogUtils.d("频道关闭事件 channelCloseEvent==${(it as ChannelCloseEvent).toJson()}")
            }
            SignallingEventType.UN_KNOW -> {
                LogUtils.d("未知事件")
            }
            // Someone joined the signalling channel. This stops the ring, marks the call as
            // answered for onBackPressed, and swaps the cancel button for the in-call controls.
            SignallingEventType.JOIN -> {
                val userJoinEvent = it as UserJoinEvent
                if (player.isPlaying) {
                    player.stop()
                }
                isAnswer = true

                mBinding.ivCancel.gone()
                mBinding.tvCancelTip.gone()
                mBinding.llOnTheCallOperation.visible()

                LogUtils.d("有人加入频道事件 userJoinEvent==${userJoinEvent.toJson()}")
            }
            SignallingEventType.INVITE -> {
                val inviteEvent = it as InvitedEvent
                LogUtils.d("被邀请事件  inviteEvent==${inviteEvent.toJson()}")
            }
            SignallingEventType.CANCEL_INVITE -> {
                val canceledInviteEvent = it as CanceledInviteEvent
                LogUtils.d("取消邀请事件 canceledInviteEvent==${canceledInviteEvent.toJson()}")
            }
            // REJECT and ACCEPT share one branch because both arrive as InviteAckEvent; ackStatus
            // then picks the action.
            SignallingEventType.REJECT,
            SignallingEventType.ACCEPT -> {
                val inviteAckEvent = it as InviteAckEvent
                if (inviteAckEvent.ackStatus == InviteAckStatus.REJECT) {
                    // Cancelling the timer stops the no-answer tone from firing after a rejection,
                    // and leave then runs the usual teardown.
                    countDownTimer.cancel()
                    channelInfo?.let { videoCallViewModel.leave(it) }
                }
                if (inviteAckEvent.ackStatus == InviteAckStatus.ACCEPT) {
                    // Marks the call as accepted so the leave observer can stamp finishTime.
                    // Cancelling the timer stops the no-answer path.
                    switchCall = true
                    countDownTimer.cancel()
                }
                LogUtils.d("对方拒绝/接受 邀请事件 inviteAckEvent===${inviteAckEvent.toJson()}")
            }
            SignallingEventType.LEAVE -> {
                val leaveEvent = it as UserLeaveEvent
                // The callee leaving the signalling channel ends the call for this side as well.
                channelInfo?.let { videoCallViewModel.leave(it) }
                LogUtils.d("有用户离开频道事件  userLeaveEvent==${leaveEvent.toJson()}")
            }
            SignallingEventType.CONTROL -> {
                val controlEvent = it as ControlEvent
                LogUtils.d("自定义控制命令事件  controlEvent==${controlEvent.toJson()}")
            }
            else -> {
                LogUtils.d("未知事件")
            }
        }
    }

    /**
     * 音视频通话回调
     */
    private val neRtcCallback: NERtcCallback = object : NERtcCallbackEx {
        // A nonzero result means the local join failed, and the screen simply closes. On success,
        // the cid is stored for collaborationRecordVideo, a collaboration record is created, and
        // the local main stream is enabled on the big view.
        override fun onJoinChannel(result: Int, cid: Long, elapsed: Long, uid: Long) {

            if (result != 0) {
                LogUtils.d("本端用户加入房间失败 uid: $uid")
                finish()
            } else {
                channelCid=cid
                inquiryOrderViewModel.collaborationRecordCreate(mOrderId,cid)

                NERtcEx.getInstance()
                    .setupLocalVideoCanvas(mBinding.videoViewBig)
                NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true)
                LogUtils.d("本端用户加入房间成功")
            }
        }

        override fun onLeaveChannel(result: Int) {}
        // The remote user joined the media channel. This records the video collaboration with the
        // stored cid, moves the remote canvas to the big view, and stamps startTime, the start
        // point of the reported duration.
        override fun onUserJoined(uid: Long) {
            inquiryOrderViewModel.collaborationRecordVideo(mOrderId,account,channelCid)

            NERtcEx.getInstance()
                .setupRemoteVideoCanvas(mBinding.videoViewBig, uid)
            LogUtils.d("用户加入房间")
            startTime = System.currentTimeMillis()
            LogUtils.d("用户加入房间的时间:$startTime")
        }

        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo) {}
        // Stamps finishTime before leave, so the leave observer sees a nonzero value and skips its
        // own stamp.
        override fun onUserLeave(uid: Long, reason: Int) {
            LogUtils.d("用户离开房间回调")
            finishTime = System.currentTimeMillis()
            LogUtils.d("用户离开房间回调时间：$finishTime")
            LogUtils.d("用户在房间停留的时长：${finishTime - startTime}")
            channelInfo?.let { videoCallViewModel.leave(it) }
        }

        override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo) {}
        // When remote video starts, the local picture moves to the small overlay view and the
        // remote picture fills the big view. The high-quality remote stream is then subscribed to.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            NERtcEx.getInstance()
                .setupLocalVideoCanvas(mBinding.videoViewSmall)
            NERtcEx.getInstance()
                .setupRemoteVideoCanvas(mBinding.videoViewBig, uid)
            NERtcEx.getInstance()
                .subscribeRemoteVideoStream(
                    uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                    true
                )
        }

        override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {}
        // Unbinds the remote user's canvas so the big view no longer renders the stopped stream.
        override fun onUserVideoStop(uid: Long) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid)
        }

        override fun onUserSubStreamVideoStop(uid: Long) {}
        override fun onUserAudioStart(uid: Long) {}
        override fun onUserAudioStop(uid: Long) {}
        override fun onUserSubStreamAudioStart(uid: Long) {}
        override fun onUserSubStreamAudioStop(uid: Long) {}
        override fun onUserAudioMute(uid: Long, muted: Boolean) {}
        override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {}
        override fun onUserVideoMute(uid: Long, muted: Boolean) {}
        override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {}
        override fun onReJoinChannel(result: Int, cid: Long) {}
        override fun onUserVideoMute(
            streamType: NERtcVideoStreamType,
            uid: Long,
            muted: Boolean
        ) {
        }

        override fun onUserDataStart(uid: Long) {
        }

        override fun onUserDataStop(uid: Long) {
        }

        override fun onUserDataStateChanged(uid: Long) {
        }

        override fun onUserDataReceiveMessage(uid: Long, bufferData: ByteBuffer, bufferSize: Long) {
        }

        override fun onUserDataBufferedAmountChanged(uid: Long, previousAmount: Long) {
        }

        override fun onAudioEffectFinished(effectId: Int) {
        }

        override fun onVideoDeviceStageChange(deviceState: Int) {
        }

        override fun onAudioDeviceChanged(selected: Int) {
        }

        override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {
        }

        override fun onAudioMixingStateChanged(reason: Int) {
        }

        override fun onAudioMixingTimestampUpdate(timestampMs: Long) {
        }

        override fun onAudioEffectTimestampUpdate(id: Long, timestampMs: Long) {
        }

        override fun onLocalPublishFallbackToAudioOnly(isFallback: Boolean, streamType: NERtcVideoStreamType) {
        }

        override fun onRemoteSubscribeFallbackToAudioOnly(
            uid: Long,
            isFallback: Boolean,
            streamType: NERtcVideoStreamType
        ) {
        }

        override fun onCameraFocusChanged(rect: Rect) {
        }

        override fun onCameraExposureChanged(rect: Rect) {
        }

        override fun onLocalAudioVolumeIndication(volume: Int, vadFlag: Boolean) {
        }

        override fun onRemoteAudioVolumeIndication(
            volumeArray: Array<out NERtcAudioVolumeInfo>,
            totalVolume: Int
        ) {
        }

        override fun onLocalVideoRenderSizeChanged(videoType: NERtcVideoStreamType, width: Int, height: Int) {
        }

        override fun onRemoteVideoSizeChanged(userId: Long, videoType: NERtcVideoStreamType, width: Int, height: Int) {
        }

        override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
        }

        override fun onUpdatePermissionKey(key: String, error: Int, timeout: Int) {
        }

        override fun onMediaRightChange(isAudioBannedByServer: Boolean, isVideoBannedByServer: Boolean) {
        }

        override fun onError(code: Int) {
        }

        override fun onWarning(code: Int) {
        }

        // Closes without calling leave; engine teardown then happens in onDestroy.
        override fun onDisconnect(reason: Int) {
            showToast("与服务器断开连接")
            finish()
        }

        override fun onMediaRelayStatesChange(state: Int, channelName: String) {
        }

        override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String) {
        }

        override fun onLocalAudioVolumeIndication(volume: Int) {
        }

        override fun onPermissionKeyWillExpire() {
        }

        override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {
        }

        override fun onFirstVideoFrameDecoded(
            streamType: NERtcVideoStreamType,
            uid: Long,
            width: Int,
            height: Int
        ) {
        }

        override fun onFirstVideoDataReceived(uid: Long) {
        }

        override fun onFirstVideoDataReceived(
            streamType: NERtcVideoStreamType,
            uid: Long
        ) {
        }

        override fun onFirstAudioDataReceived(uid: Long) {
        }

        override fun onFirstAudioFrameDecoded(uid: Long) {
        }

        override fun onFirstVideoFrameRender(userID: Long,  type: NERtcVideoStreamType?, width: Int, height: Int, elapsedTime: Long) {}

        override fun onVirtualBackgroundSourceEnabled(enabled: Boolean, reason: Int) {}
        override fun onLocalVideoWatermarkState(videoStreamType: NERtcVideoStreamType, state: Int) {}

        override fun onReconnectingStart() {}
        override fun onRecvSEIMsg(userID: Long, seiMsg: String) {
        }

        override fun onLastmileQuality(quality: Int) {}
        override fun onLastmileProbeResult(result: LastmileProbeResult) {}
        override fun onAudioRecording(code: Int, filePath: String) {
        }

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {}
        override fun onConnectionTypeChanged(newConnectionType: Int) {}
        override fun onApiCallExecuted(apiName: String, result: Int, message: String) {
        }

        override fun onLabFeatureCallback(key: String, param: Any) {
        }
    }

    /**
     * Asks for confirmation before closing; cancelling the dialog only dismisses it. On confirm,
     * an answered call leaves the channel and an unanswered one cancels the invite, and the
     * activity then closes through the default back handling.
     */
    override fun onBackPressed() {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("是否要结束当前通话?")
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                if (player.isPlaying) {
                    player.stop()
                }
                if (isAnswer) {
                    channelInfo?.let { videoCallViewModel.leave(it) }
                } else {
                    invitedRequestId?.let {
                        videoCallViewModel.cancelInvite(channelInfo, account, it)
                    }
                }
                dialog?.dismiss()
                super.onBackPressed()
            }
            .create().show()
    }

    /**
     * Stops and releases the player, leaves and releases the engine, cancels the timer, and
     * unregisters the signalling observer by passing false.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player.isPlaying) {
            player.stop()
        }
        player.release()
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
        countDownTimer.cancel()
        NIMClient.getService(SignallingServiceObserver::class.java).observeOnlineNotification(onlineObserver, false)
    }

    companion object {
        /**
         * Builds the launch intent; leaving videoType empty selects the consultation flow that
         * reports call time.
         */
        fun start(context: Context, account: String, orderId: String, videoType: String = "") {
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("account", account)
            intent.putExtra("videoType", videoType)
            context.startActivity(intent)
        }
    }
}
