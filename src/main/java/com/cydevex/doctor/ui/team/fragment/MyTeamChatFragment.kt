/*
 * Team chat screen built on the chat kit's FunChatTeamFragment that reports chat activity to the
 * backend through PatientViewModel. initData stores the patient, order, team and group ids from
 * the arguments. initView later uses the stored patient id to refresh the patient's details and
 * listens on the bus for text to put back into the input box. Each sent message is reported with a
 * short content summary and its uuid. Each revoked message is reported by uuid. Received messages
 * only notify the optional UnderwayCallback.
 */
package com.cydevex.doctor.ui.team.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cydevex.doctor.callback.UnderwayCallback
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

class MyTeamChatFragment : FunChatTeamFragment() {
    /**
     * This stays null until setUnderwayCallback is called, and while it is null received messages
     * trigger nothing extra.
     */
    private  var underwayCallback: UnderwayCallback? = null
    private val patientViewModel by viewModels<PatientViewModel>()
    private var patientId: String? = null
    private var orderId: String? = null
    private var teamId: String? = null
    private var teamName: String? = null
    private var doctorGroupInfoId: String? = null
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        arguments?.run {
            patientId = getString("patient_id")
            orderId = getString("order_id")
            teamId = getString("chat_account_id")
            teamName = getString("team_name")
            doctorGroupInfoId = getString("doctorGroupInfoId")
        }

    }

    override fun initView() {
        super.initView()
        // Non-empty strings posted under this bus key are passed to CustomUIConfig as re-edit
        // text; empty strings are ignored.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("choose_useful", String::class.java).observe(viewLifecycleOwner) {
            if (it.isNotEmpty()){
                CustomUIConfig.setReEditText(it)
            }
        }
        //初始化最新的患者信息
        patientId?.run {
            // This depends on patientId having already been read from the arguments in initData.
            patientViewModel.updatePatientMessage(this)
        }

    }
    fun setUnderwayCallback(underwayCallback: UnderwayCallback) {
        this.underwayCallback = underwayCallback
    }
    //接受消息
    override fun onReceiveMessage(messageBean: ChatMessageBean?) {
        super.onReceiveMessage(messageBean)
        // The callback runs after the base class has handled the message.
        underwayCallback?.onReceiveMessageCallback()
        LogUtil.d("onReceiveMessage消息内容===${messageBean?.toJson()}")
    }
    //发送消息
    override fun sendMessageChange(messageBean: ChatMessageBean?) {
        super.sendMessageChange(messageBean)
        LogUtil.d("消息内容===${messageBean?.toJson()}")
        messageBean?.run {
            // The arguments are, in order: patient id, content summary, order id, message uuid,
            // group id, team id and team name.
            patientViewModel.sendMessageTeam(patientId,  getMessageType(this),orderId,this.messageData.message.uuid,doctorGroupInfoId,teamId ,teamName)
        }
    }

    override fun revokeMessageCallback(messageBean: ChatMessageBean?) {
        super.revokeMessageCallback(messageBean)
        LogUtil.d("消息内容===${messageBean?.toJson()}")
        messageBean?.run {
            // Only the message uuid is sent to identify the revoked message.
            patientViewModel.revokeMessage(this.messageData.message.uuid)
        }
    }

    /**
     * Image, audio, video, location, file and audio/video-call messages map to fixed bracketed
     * labels. Any other type, such as text, returns its content, and null content becomes an empty
     * string.
     */
    private fun getMessageType(messageBean: ChatMessageBean): String {
        val msgType = messageBean.messageData.message.msgType
        val content = when {
            msgType == MsgTypeEnum.image -> "[图片消息]"
            msgType == MsgTypeEnum.audio -> "[音频消息]"
            msgType == MsgTypeEnum.video -> "[视频消息]"
            msgType == MsgTypeEnum.location -> "[位置消息]"
            msgType == MsgTypeEnum.file -> "[文件消息]"
            msgType == MsgTypeEnum.avchat -> "[音视频通话]"
            else -> {
                LogUtil.d("消息内容www==="+messageBean.messageData.message.content)
                messageBean.messageData.message.content ?: ""
            }
        }
        return  content
    }
}
