/*
 * Runs the callee side of a video call that starts from a signalling invitation. initData
 * registers a signalling observer, initializes the NERtc engine and starts a local preview, then
 * reacts to VideoCallViewModel LiveData. When joinChannelLiveData delivers a channel, channelInfo
 * is stored and the engine joins that channel. From then on the RTC callback routes the local and
 * remote video between the big and small views. Hang-up, a peer leave or reject, and a finished
 * order all call videoCallViewModel.leave(channelInfo), whose reply leaves and releases the engine
 * and finishes; onDestroy unregisters the observer and releases the player and engine.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle

import androidx.activity.viewModels

import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityVideoJoinBinding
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
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.nimlib.sdk.NIMClient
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
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo

import java.nio.ByteBuffer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoJoinActivity : BaseVBActivity<ActivityVideoJoinBinding>() {
    companion object {
        /**
         * Launches the screen from the given Context with the received invitation attached under
         * the key "invitedEvent".
         */
        fun start(context: Context, invitedEvent: InvitedEvent) {
            val intent = Intent(context, VideoJoinActivity::class.java)
            intent.putExtra("invitedEvent", invitedEvent)
            context.startActivity(intent)
        }
    }

    /**
     * 网易音视频邀请的channelInfo
     */
    private var channelInfo: ChannelBaseInfo? = null

    /**
     * Created with the activity and released in onDestroy.
     */
    private var player = MediaPlayer()

    /**
     * 被叫是否接通
     */
    private var switchCall = false

    /**
     * 是否静音-语音
     */
    private var isMuteAudio = false

    /**
     * 是否静音-视频
     */
    private var isMuteVideo = false
    /**
     * Source of the join, leave and cancel-invite LiveData observed in initData;
     * leave(channelInfo) is the common way out of a call.
     */
    private val videoCallViewModel: VideoCallViewModel by viewModels()
    /**
     * Only its finishLiveData is observed here; any emission also ends the call.
     */
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()

    /**
     * 邀请方request
     */
    private var invitedRequestId: String? = null

    /**
     * Passed as the tag to every LogUtil.d call in this activity, so the call's log lines can be
     * filtered together.
     */
    var tag = "VideoCall:==="

    /**
     * 监听channel事件
     */
    private var onlineObserver: com.netease.nimlib.sdk.Observer<ChannelCommonEvent>? = null
    private var mOrderId: String? = null


    /**
     * 网易视频回调
     */
    private var neRtcCallback: NERtcCallback? = object : NERtcCallbackEx {

        override fun onFirstVideoFrameRender(
            userID: Long,
            streamType: NERtcVideoStreamType?,
            width: Int,
            height: Int,
            elapsedTime: Long
        ) {
            TODO("Not yet implemented")
        }

        // A result of 0 counts as success: the local camera is drawn in the big view until remote
        // video starts. Any other result leaves the channel, releases the engine and closes the
        // screen.
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            if (result == 0) {
                NERtcEx.getInstance().setupLocalVideoCanvas(mBinding.videoViewBig)
                NERtcEx.getInstance()
                    .enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true)
                LogUtil.d("本端用户加入房间成功", tag = tag)

            } else {
                LogUtil.d("本端用户加入房间失败 uid: $uid", tag = tag)
                // The channel is left before release, so the engine is shut down only after it is
                // out of the channel.
                NERtcEx.getInstance().leaveChannel()
                NERtcEx.getInstance().release()
                finish()
            }
        }


        // The remote user's canvas is attached to the big view as soon as they join; the local
        // preview moves to the small view only when their video actually starts.
        override fun onUserJoined(uid: Long) {
            //设置相关远端用户的视频画布
            NERtcEx.getInstance().setupRemoteVideoCanvas(mBinding.videoViewBig, uid)
            LogUtil.d("远端用户加入房间", tag = tag)
        }

        override fun onUserLeave(uid: Long, reason: Int) {
            LogUtil.d("用户离开房间回调", tag = tag)

        }

        // Swaps the layout once the remote user publishes video: local camera to the small view,
        // remote stream to the big view, subscribed in the high-quality stream type.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            LogUtil.d("远端用户发布视频流的回调", tag = tag)
            NERtcEx.getInstance().setupLocalVideoCanvas(mBinding.videoViewSmall)
            NERtcEx.getInstance().setupRemoteVideoCanvas(mBinding.videoViewBig, uid)
            NERtcEx.getInstance()
                .subscribeRemoteVideoStream(
                    uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                    true
                )
            // Set again after the canvases are rebound, so the small view stays drawn over the big
            // one.
            mBinding.videoViewSmall.setZOrderMediaOverlay(true)
        }

        override fun onUserVideoStop(uid: Long) {
            // Passing null detaches the remote canvas; the local preview stays in the small view.
            NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid)
        }

        // Only finishes here; leaving and releasing the engine then happen in onDestroy.
        override fun onDisconnect(reason: Int) {
            finish()
        }

        // Every callback from here to the end of the object has an empty body; they exist because
        // NERtcCallbackEx declares them.
        override fun onApiCallExecuted(apiName: String, result: Int, message: String) {}

        override fun onAudioDeviceChanged(selected: Int) {}

        override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {}

        override fun onAudioEffectFinished(effectId: Int) {}

        override fun onAudioEffectTimestampUpdate(id: Long, timestampMs: Long) {}

        override fun onAudioMixingStateChanged(reason: Int) {}

        override fun onAudioMixingTimestampUpdate(timestampMs: Long) {}

        override fun onAudioRecording(code: Int, filePath: String) {}

        override fun onCameraExposureChanged(rect: Rect) {}

        override fun onCameraFocusChanged(rect: Rect) {}

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {}

        override fun onConnectionStateChanged(state: Int, reason: Int) {}

        override fun onConnectionTypeChanged(newConnectionType: Int) {}

        override fun onError(code: Int) {}

        override fun onFirstAudioDataReceived(uid: Long) {}

        override fun onFirstAudioFrameDecoded(userID: Long) {}

        override fun onFirstVideoDataReceived(uid: Long) {}

        override fun onFirstVideoDataReceived(streamType: NERtcVideoStreamType, uid: Long) {}

        override fun onFirstVideoFrameDecoded(userID: Long, width: Int, height: Int) {}

        override fun onFirstVideoFrameDecoded(
            streamType: NERtcVideoStreamType,
            userID: Long,
            width: Int,
            height: Int
        ) {}

        override fun onLabFeatureCallback(key: String, param: Any) {}

        override fun onLastmileProbeResult(result: LastmileProbeResult) {}

        override fun onLastmileQuality(quality: Int) {}

        // Nothing waits for this callback; each path that calls leaveChannel finishes the activity
        // itself.
        override fun onLeaveChannel(result: Int) {}

        override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {}

        override fun onLocalAudioVolumeIndication(volume: Int) {}

        override fun onLocalAudioVolumeIndication(volume: Int, vadFlag: Boolean) {}

        override fun onLocalPublishFallbackToAudioOnly(
            isFallback: Boolean,
            streamType: NERtcVideoStreamType
        ) {}

        override fun onLocalVideoRenderSizeChanged(
            videoType: NERtcVideoStreamType,
            width: Int,
            height: Int
        ) {}

        override fun onLocalVideoWatermarkState(videoStreamType: NERtcVideoStreamType, state: Int) {}

        override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String) {}

        override fun onMediaRelayStatesChange(state: Int, channelName: String) {}

        override fun onMediaRightChange(
            isAudioBannedByServer: Boolean,
            isVideoBannedByServer: Boolean
        ) {}

        override fun onPermissionKeyWillExpire() {}

        override fun onReJoinChannel(result: Int, channelId: Long) {}

        override fun onReconnectingStart() {}

        override fun onRecvSEIMsg(userID: Long, seiMsg: String) {}

        override fun onRemoteAudioVolumeIndication(
            volumeArray: Array<out NERtcAudioVolumeInfo>,
            totalVolume: Int
        ) {}

        override fun onRemoteSubscribeFallbackToAudioOnly(
            uid: Long,
            isFallback: Boolean,
            streamType: NERtcVideoStreamType
        ) {}

        override fun onRemoteVideoSizeChanged(
            userId: Long,
            videoType: NERtcVideoStreamType,
            width: Int,
            height: Int
        ) {}

        override fun onUpdatePermissionKey(key: String, error: Int, timeout: Int) {}

        override fun onUserAudioMute(uid: Long, muted: Boolean) {}

        override fun onUserAudioStart(uid: Long) {}

        override fun onUserAudioStop(uid: Long) {}

        override fun onUserDataBufferedAmountChanged(uid: Long, previousAmount: Long) {}

        override fun onUserDataReceiveMessage(uid: Long, bufferData: ByteBuffer, bufferSize: Long) {}

        override fun onUserDataStart(uid: Long) {}

        override fun onUserDataStateChanged(uid: Long) {}

        override fun onUserDataStop(uid: Long) {}

        // The overloads with extra info do nothing; joins and leaves are handled by the
        // one-argument versions above.
        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo) {}

        override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo) {}

        override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {}

        override fun onUserSubStreamAudioStart(uid: Long) {}

        override fun onUserSubStreamAudioStop(uid: Long) {}

        override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {}

        override fun onUserSubStreamVideoStop(uid: Long) {}

        override fun onUserVideoMute(uid: Long, muted: Boolean) {}

        override fun onUserVideoMute(streamType: NERtcVideoStreamType, uid: Long, muted: Boolean) {}

        override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {}

        override fun onVideoDeviceStageChange(deviceState: Int) {}

        override fun onVirtualBackgroundSourceEnabled(enabled: Boolean, reason: Int) {}

        override fun onWarning(code: Int) {}

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Marks the small view as a media overlay before any video starts, so it draws on top of
        // the big view.
        mBinding.videoViewSmall.setZOrderMediaOverlay(true)
    }


    /**
     * 本端用户接收到channel消息监听
     */
    private fun initOnLine() {
        // Dispatches on eventType; a null event gives a null eventType, which matches no case and
        // falls to the else branch.
        onlineObserver =
            com.netease.nimlib.sdk.Observer<ChannelCommonEvent> { event ->
                when (event?.eventType) {
                    // Someone joined the signalling channel, so the call is connected: the cancel
                    // button is hidden and the in-call controls shown. The cast relies on JOIN
                    // events being UserJoinEvent and throws ClassCastException otherwise.
                    SignallingEventType.JOIN -> {
                        //有人加入频道事件
                        val userJoinEvent = event as UserJoinEvent
                        innerStop()
                        mBinding.ivCancel.gone()
                        mBinding.llOnTheCallOperation.visible()
                        LogUtil.d("有人加入频道事件 userJoinEvent==${userJoinEvent.toJson()}", tag = tag)
                    }
                    // Any leave in the channel ends this side too; leave() answers through
                    // leaveChannelLiveData, which leaves RTC and finishes. Before channelInfo is
                    // set nothing happens.
                    SignallingEventType.LEAVE -> {
                        //有人离开频道事件
                        channelInfo?.let {
                            videoCallViewModel.leave(it)
                        }
                    }
                    // INVITE, CANCEL_INVITE, CLOSE and CONTROL events are only logged here and do
                    // not change the call.
                    SignallingEventType.INVITE -> {
                        val inviteEvent = event as InvitedEvent
                        LogUtil.d("被邀请事件  inviteEvent==${inviteEvent.toJson()}", tag = tag)

                    }
                    SignallingEventType.CANCEL_INVITE -> {
                        val canceledInviteEvent = event as CanceledInviteEvent
                        LogUtil.d(
                            "取消邀请事件 canceledInviteEvent==${canceledInviteEvent.toJson()}",
                            tag = tag
                        )
                    }

                    // REJECT and ACCEPT share one branch; ackStatus then decides. REJECT leaves
                    // the channel, ACCEPT sets switchCall, and any other status is only logged.
                    SignallingEventType.REJECT, SignallingEventType.ACCEPT -> {
                        //拒绝或者接受事件
                        val inviteAckEvent = event as InviteAckEvent
                        if (inviteAckEvent.ackStatus == InviteAckStatus.REJECT) {
                            channelInfo?.let {
                                videoCallViewModel.leave(it)
                            }
                        }

                        if (inviteAckEvent.ackStatus == InviteAckStatus.ACCEPT) {
                            switchCall = true
                        }
                        LogUtil.d(
                            "对方拒绝/接受 邀请事件 inviteAckEvent===${inviteAckEvent.toJson()}",
                            tag = tag
                        )
                    }
                    SignallingEventType.CLOSE -> {
                        val channelCloseEvent = event as ChannelCloseEvent
                        LogUtil.d(
                            "频道关闭事件 channelCloseEvent==${channelCloseEvent.toJson()}",
                            tag = tag
                        )
                    }
                    SignallingEventType.CONTROL -> {
                        val controlEvent = event as ControlEvent
                        LogUtil.d(
                            "自定义控制命令事件  controlEvent==${controlEvent.toJson()}",
                            tag = tag
                        )
                    }
                    // Unknown and unmatched events are only logged.
                    SignallingEventType.UN_KNOW -> {
                        LogUtil.d("未知事件", tag = tag)
                    }
                    else -> {
                        LogUtil.d("未知事件", tag = tag)
                    }
                }
            }
        // Registered with true here; onDestroy passes the same observer instance with false, so
        // the reference must be kept in onlineObserver.
        NIMClient.getService(SignallingServiceObserver::class.java)
            .observeOnlineNotification(onlineObserver, true)
    }

    /**
     * The signalling observer is registered first, before the engine starts. If engine init
     * throws, the method returns before any NERtcEx call, so nothing is configured on an
     * uninitialized engine.
     */
    override fun initData() {
        //初始化Event
        initOnLine()
        //网易Rtc初始化
        try {
            // Initializes with the application context, the app key string and neRtcCallback,
            // which receives all RTC events for this screen.
            NERtc.getInstance()
                .init(CompassAppHelper.getApplication, "YOUR_NERTC_APP_KEY", neRtcCallback, null)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("SDK初始化失败")
            finish()
            return
        }
        //设置频道场景模式
        NERtcEx.getInstance().setChannelProfile(1)
        //设置主流视频的属性和音频属性，使用NERtcVideoConfig设置主流视频属性，例如视频的宽高和帧率
        NERtcEx.getInstance().setAudioProfile(1, 1)
        // The main stream is configured as 1080 by 720 at 24 fps before the preview starts, so the
        // preview and the published stream use these settings.
        val config = NERtcVideoConfig()
        config.width = 1080
        config.height = 720
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_24
        //开启视频预览
        NERtcEx.getInstance().setLocalVideoConfig(config)
        // With dual-stream mode off, only the main stream is published.
        NERtcEx.getInstance().enableDualStreamMode(false)
        // The local camera fills the big view while waiting; onJoinChannel and onUserVideoStart
        // rebind it later.
        NERtcEx.getInstance().setupLocalVideoCanvas(mBinding.videoViewBig)
        NERtcEx.getInstance().startVideoPreview(NERtcVideoStreamType.kNERtcVideoStreamTypeMain)
        UserInfoManager.getImUserAccount()
        //加入channel
        videoCallViewModel.joinChannelLiveData.observe(this) {
            // A null emission is ignored, so no channel state changes.
            it?.let {
                LogUtil.d(it.toJson().toString(), tag = tag)
                innerPlay(this)
                // Stored before joining RTC; every leave call in this activity depends on this
                // value being set.
                this.channelInfo = it.channelBaseInfo
                val channelName = it.channelBaseInfo.channelName
                // If there is no IM account, no RTC join happens. The account, converted to a
                // Long, is the RTC uid, so signalling and media identify this user by the same
                // account.
                UserInfoManager.getImUserAccount()?.let { imUserAccount ->
                    NERtcEx.getInstance().startVideoPreview()
                    NERtcEx.getInstance().joinChannel(
                        null,
                        channelName,
                        imUserAccount.toLong(),
                        null
                    )

                }
            }
        }
        //本人离开频道
        videoCallViewModel.leaveChannelLiveData.observe(this) {
            // Any emission ends the call; the value itself is not read. The order is leave,
            // release, finish.
            NERtcEx.getInstance().leaveChannel()
            NERtcEx.getInstance().release()
            finish()
        }

        //对方不在线，稍后关闭页面
        videoCallViewModel.cancelInviteLiveData.observe(this) {
            // Used when the other side cannot be reached: RTC is left and released at once, then
            // the screen stays open for 2000 ms so the toast can be read before it closes.
            showToast("对方不在线，暂时无法接通")
            GlobalScope.launch {
                NERtcEx.getInstance().leaveChannel()
                NERtcEx.getInstance().release()
                delay(2000)
                finish()
            }
        }
        // When the value is true, the "clinical_reception" event is posted on LiveDataBus first.
        // In both cases the call is then left if a channel was joined.
        inquiryOrderViewModel.finishLiveData.observe(this) {
            if (it) {
                //发送 消息 事件
                LiveDataBus.post("clinical_reception", "clinical_reception")
            }
            channelInfo?.let {
                videoCallViewModel.leave(it)
            }
        }
    }

    override fun intListener() {
        mBinding.ivMuteAudio.onClick {
            // The flag is flipped first, then the icon and the engine both follow it. For example,
            // false becomes true, which shows voice_off and mutes the local audio stream.
            isMuteAudio = !isMuteAudio
            mBinding.ivMuteAudio.setImageResource(if (isMuteAudio) R.mipmap.voice_off else R.mipmap.voice_on)
            NERtcEx.getInstance().muteLocalAudioStream(isMuteAudio)
        }

        mBinding.ivSwitchCamera.onClick {
            // Switches between cameras; the mute state and canvases are unchanged.
            NERtcEx.getInstance().switchCamera()
        }
        mBinding.ivMuteVideo.onClick {
            // Works the same way as audio: true shows cam_off and stops sending local video, false
            // shows cam_on and resumes it.
            isMuteVideo = !isMuteVideo
            mBinding.ivMuteVideo.setImageResource(if (isMuteVideo) R.mipmap.cam_off else R.mipmap.cam_on)
            NERtcEx.getInstance().muteLocalVideoStream(isMuteVideo)
        }

        //取消音视频邀请
        mBinding.ivCancel.onClick {
            // The JOIN branch hides this button, so it can only be pressed before the call
            // connects.
            innerStop()
            invitedRequestId?.let {
            }
        }
        //挂断音视频通话
        mBinding.ivHangUp.onClick {
            // Before joinChannelLiveData has set channelInfo, hang-up does nothing.
            channelInfo?.let {
                videoCallViewModel.leave(it)
            }
        }
    }

    /**
     * Asks for confirmation instead of closing at once. Cancel only dismisses the dialog. Confirm
     * leaves and releases RTC, finishes, then calls the default back handling.
     */
    override fun onBackPressed() {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("是否要结束当前通话?")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog ->
                dialog?.dismiss()

            }
            .setonConfirmListener { dialog ->
                innerStop()
                //关闭 rtc
                NERtcEx.getInstance().leaveChannel()
                NERtcEx.getInstance().release()
                finish()
                dialog?.dismiss()
                super.onBackPressed()
            }.create().show()


    }

    override fun onDestroy() {
        // Runs after every exit path, so the engine is left and released here as well, including
        // after onDisconnect, which only finishes.
        super.onDestroy()
        innerStop()
        player.release()
        // Null if initOnLine never ran. Otherwise the same observer registered in initOnLine is
        // removed, so signalling events stop reaching a destroyed screen.
        onlineObserver?.let {
            NIMClient.getService(SignallingServiceObserver::class.java)
                .observeOnlineNotification(it, false)
        }
        //关闭 rtc
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()

    }

    private fun innerPlay(context: Context) {
    }

    private fun innerStop() {
    }
}
