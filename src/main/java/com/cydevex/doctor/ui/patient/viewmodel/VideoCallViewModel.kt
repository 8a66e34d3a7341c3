/*
 * Runs NetEase IM signalling for one-to-one video calls: creating a video channel, joining it,
 * inviting a peer with offline push, answering incoming invites, and tearing the channel down. The
 * caller side chains through callbacks: createRoom creates the channel, joinChannel joins it, and
 * inviteOther sends the invite, each step starting only after the previous one succeeds. Teardown
 * chains the same way: cancelInvite leads to leave, which leads to closeChannel. Results reach the
 * UI only through the LiveData fields, set with value, so those callbacks must run on the main
 * thread; most failures are only logged.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.viewmodel.BaseViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig

/*
    网易云信音视频房间信令
 */
class VideoCallViewModel : BaseViewModel() {

    /**
     * Log tag passed to the LogUtil calls in this class.
     */
    var tag = "VideoCall:===channel"

    /**
     * Holds the caller's own channel info after a join returns 200; it is not updated when the
     * join reports code 10407.
     */
    val joinChannelLiveData = MutableLiveData<ChannelFullInfo?>()
    /**
     * Holds the channel info returned when accepting an incoming invite succeeds.
     */
    val remoteUserJoinChannelLiveData = MutableLiveData<ChannelFullInfo?>()
    /**
     * Set to true only after closeChannel succeeds; no shown path sets it to false.
     */
    val leaveChannelLiveData = MutableLiveData<Boolean>()
    val cancelInviteLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to false: when channel creation fails, or when cancelInvite gets a null
     * channel.
     */
    val createChanelLiveData = MutableLiveData<Boolean>()

    //创建一个音视频房间对象。
    fun createRoom(channelName: String?, account: String, invitedRequestId: String) {
        // The channel name may be null, and the extension is an empty string; code 200 counts as
        // success.
        NIMClient.getService(SignallingService::class.java)
            .create(ChannelType.VIDEO, channelName, "")
            .setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
                override fun onResult(code: Int, channelInfo: ChannelBaseInfo?, throwable: Throwable?) {
                    if (code == 200) {
                        LogUtil.d("创建成功频道成功  channelInfo===${channelInfo?.toJson()}", tag = tag)
                        // A 200 result with null channel info stops the chain here without
                        // updating any LiveData.
                        if (channelInfo != null) {
                            // The invite has to wait for the join to finish, so it is started from
                            // inside the join callback.
                            joinChannel(channelInfo, account, invitedRequestId)
                        }
                    } else {
                        createChanelLiveData.value = false
                        LogUtil.d("创建失败  ，code==$code exception ==${throwable?.toJson()}", tag = tag)
                    }
                }
            })
    }

    //加入音视频房间。
    private fun joinChannel(
        channelInfo: ChannelBaseInfo,
        account: String,
        invitedRequestId: String
    ) {
        // The uid comes from nanoTime on each call and is not stored, so it is unrelated to the
        // selfUid used by acceptInvite and call.
        val uid = System.nanoTime()
        NIMClient.getService(SignallingService::class.java)
            .join(channelInfo.channelId, uid, "", false)
            .setCallback(object : RequestCallbackWrapper<ChannelFullInfo>() {
                override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
                    if (code == 200) {
                        joinChannelLiveData.value = result
                        LogUtil.d("加入频道成功", tag = tag)
                        //邀请另一方
                        inviteOther(channelInfo, account, invitedRequestId)
                    } else if (code == 10407) {
                        LogUtil.d("已经在频道中", tag = tag)
                        //邀请另一方
                        inviteOther(channelInfo, account, invitedRequestId)
                    } else {
                        // Any other join failure ends the chain with no LiveData change and no
                        // invite.
                        LogUtil.d("加入频道失败 code=$code", tag = tag)
                    }
                }
            })
    }

    //邀请通话
    private fun inviteOther(
        channelInfo: ChannelBaseInfo,
        account: String,
        invitedRequestId: String
    ) {
        // cancelInvite rebuilds this builder from the same channel id, account and request id, so
        // callers must pass it the same invitedRequestId used here.
        val param = InviteParamBuilder(channelInfo.channelId, account, invitedRequestId)
        param.offlineEnabled(true)//离线推送
        // With no stored user info, nameString is null and the interpolated push text begins with
        // the literal word "null".
        val userInfo = UserInfoManager.getUserInfo()
        val nameString = userInfo?.getNameString()
        val envMap = HashMap<String, Any>()
        // The env map is attached to the push config and sent with the invite.
        envMap["biz_video_type"] = 1021
        val pushConfig = SignallingPushConfig(true, "视频聊天", "${nameString}邀请你加入视频聊天", envMap)
        param.pushConfig(pushConfig)
        // The invite's outcome is only logged; no LiveData reports it to observers.
        NIMClient.getService(SignallingService::class.java).invite(param).setCallback(object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                LogUtil.d("邀请成功   channelId =  ${channelInfo.channelId}", tag = tag)
            }

            override fun onFailed(code: Int) {
                LogUtil.d("邀请失败   code =  $code", tag = tag)
            }

            override fun onException(exception: Throwable?) {
                LogUtil.d("邀请异常   exception =  ${exception?.toJson()}", tag = tag)
            }
        })

    }

    //离开音视频房间
    fun leave(channelInfo: ChannelBaseInfo) {
        // On a 200 result the channel is closed next, so a close always comes after a successful
        // leave.
        NIMClient.getService(SignallingService::class.java)
            .leave(channelInfo.channelId, false, null)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    if (code == 200) {
                        closeChannel(channelInfo)
                        LogUtil.d("离开频道成功", tag = tag)
                    } else {
                        LogUtil.d("离开频道失败 code=$code", tag = tag)
                    }
                }
            })
    }


    //关闭 指定的音视频房间
    fun closeChannel(channelInfo: ChannelBaseInfo?) {
        // Without channel info there is nothing to close, so this branch only logs.
        if (channelInfo == null) {
            LogUtil.d("请先创建频道或加入频道")
        } else {
            // The close call is given the channel id, true and a fixed custom-field string.
            NIMClient.getService(SignallingService::class.java)
                .close(channelInfo.channelId, true, "关闭频道的自定义字段")
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        leaveChannelLiveData.value = true
                        LogUtil.d("关闭频道成功   channelId =  ${channelInfo.channelId}", tag = tag)
                    }

                    override fun onFailed(code: Int) {
                        LogUtil.d("关闭频道失败   code==$code", tag = tag)
                    }

                    override fun onException(exception: Throwable?) {
                        LogUtil.d("关闭频道异常  ， exception ==${exception?.toJson()}", tag = tag)
                    }
                })
        }
    }

    //取消邀请但是我是主叫方, 邀请失败内部也会离开频道
    fun cancelInvite(channelInfo: ChannelBaseInfo?, account: String, invitedRequestId: String) {
        // A null channel means nothing was created or joined, so observers of createChanelLiveData
        // receive false.
        if (channelInfo == null) {
            LogUtil.d("请先创建频道或加入频道", tag = tag)
            createChanelLiveData.value = false
        } else {
            val param = InviteParamBuilder(channelInfo.channelId, account, invitedRequestId)
            param.offlineEnabled(true)
            NIMClient.getService(SignallingService::class.java).cancelInvite(param)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        // After a successful cancel the caller leaves, and the leave then closes
                        // the channel.
                        leave(channelInfo)
                        LogUtil.d("取消邀请成功   channelId =  ${channelInfo.channelId}", tag = tag)
                    }

                    override fun onFailed(code: Int) {
                        LogUtil.d("取消邀请失败   code =  $code", tag = tag)
                        // Failure code 10408 also leads to leaving the channel; every other
                        // failure code is only logged.
                        if (code == 10408 // 离开频道
                        ) {
                            leave(channelInfo)
                        }
                    }

                    override fun onException(exception: Throwable) {
                        LogUtil.d("取消邀请异常   exception =  ${exception.toJson()}", tag = tag)
                    }
                })
        }
    }

    /**
     * The invite is answered with the channel id, sender account and request id carried by the
     * event, and the caller supplies selfUid.
     */
    fun acceptInvite(invitedEvent: InvitedEvent, selfUid: Long) {
        val param = InviteParamBuilder(
            invitedEvent.channelBaseInfo.channelId, invitedEvent.fromAccountId,
            invitedEvent.requestId
        )
        NIMClient.getService(SignallingService::class.java).acceptInviteAndJoin(param, selfUid)
            .setCallback(object : RequestCallbackWrapper<ChannelFullInfo?>() {
                override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
                    if (code == 200) {
                        LogUtil.d("接收邀请成功", tag = tag)

                        // Observers receive the full channel info only when the code is 200; other
                        // codes are only logged.
                        remoteUserJoinChannelLiveData.value = result
                    } else {
                        LogUtil.d("接收邀请返回的结果 ， code = $code  throwable==${exception?.toJson()}", tag = tag)
                    }
                }
            })
    }

    fun rejectInvite(invitedEvent: InvitedEvent) {
        val param = InviteParamBuilder(
            invitedEvent.channelBaseInfo.channelId, invitedEvent.fromAccountId,
            invitedEvent.requestId
        )
        // No callback is attached, so the result of the rejection is never observed.
        NIMClient.getService(SignallingService::class.java).rejectInvite(param)
    }

    //呼叫另一个人
    private fun call(account: String, selfUid: Long) {
        // The request id is the current time in milliseconds, so two calls in the same millisecond
        // get the same id.
        val requestId = System.currentTimeMillis().toString()

        val param = CallParamBuilder(ChannelType.VIDEO, account, requestId)
        param.selfUid(selfUid)
        // Unlike the caller-side chain, a single call request covers the whole step, and its
        // result is only logged.
        NIMClient.getService(SignallingService::class.java).call(param)
            .setCallback(object : RequestCallbackWrapper<ChannelFullInfo?>() {
                override fun onResult(code: Int, channelFullInfo: ChannelFullInfo?, throwable: Throwable?) {
                    if (code == 200) {
                        LogUtil.d("邀请成功，等待对方接听  channelFullInfo==${channelFullInfo?.toJson()}", tag = tag)
                    } else {
                        LogUtil.d("邀请返回的结果 ， code = $code  throwable==${throwable?.toJson()}", tag = tag)
                    }
                }
            })
    }

}
