/*
 * Extends the chat kit's one-to-one chat page so that each received, sent or revoked message is
 * also reported to PatientViewModel. initView reads patient_id and order_id from the arguments,
 * and the message hooks later use those fields. Received messages refresh the patient record only
 * when a patient id was given. Sent messages pass the id on even when it is null. A
 * "choose_useful" string posted on LiveDataBus is put into the input box through CustomUIConfig.
 * An UnderwayCallback set from outside is told about each received message.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cydevex.doctor.callback.UnderwayCallback
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/**
 * 聊天Fragment
 */
class MyChatFragment : FunChatP2PFragment() {
    private var patientId: String? = null
    private var orderId: String? = null
    private val patientViewModel by viewModels<PatientViewModel>()

    /**
     * Stays null until setUnderwayCallback is called; until then, received messages notify no one.
     */
    private var underwayCallback: UnderwayCallback? = null
    override fun initView() {
        super.initView()
        if (arguments != null) {
            patientId = arguments?.getString("patient_id")
            orderId = arguments?.getString("order_id")
        }
        // Observed with viewLifecycleOwner so the observer ends with the view; an empty string is
        // ignored instead of clearing the input.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("choose_useful", String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String> { override fun onChanged(content: String) {
                if (content.isNotEmpty()) {
                    CustomUIConfig.setReEditText(content)
                }
            } })
        // Runs only when a patient id was passed; the same refresh repeats on every received
        // message.
        patientId?.let { patientViewModel.updatePatientMessage(it) }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    fun setUnderwayCallback(underwayCallback: UnderwayCallback) {
        this.underwayCallback = underwayCallback
    }

    override fun onReceiveMessage(messageBean: ChatMessageBean?) {
        super.onReceiveMessage(messageBean)
        underwayCallback?.onReceiveMessageCallback()
        LogUtil.d("onReceiveMessage消息内容===" + messageBean?.toJson())
        patientId?.let { patientViewModel.updatePatientMessage(it) }
    }

    override fun sendMessageChange(messageBean: ChatMessageBean?) {
        super.sendMessageChange(messageBean)
        LogUtil.d("消息内容===" + messageBean?.toJson())
        // A null bean skips the report. Otherwise sendMessage gets the patient id, a text summary
        // from getMessageType, the order id and the message uuid; the two ids may be null.
        messageBean?.let {
            patientViewModel.sendMessage(
                patientId, getMessageType(messageBean),orderId,messageBean.messageData.message.uuid
            )
        }

    }

    override fun revokeMessageCallback(messageBean: ChatMessageBean?) {
        super.revokeMessageCallback(messageBean)
        LogUtil.d("消息内容===" + messageBean?.toJson())
        messageBean?.let {
            // The revoked message is identified only by its uuid, the same value passed to
            // sendMessage when it was sent.
            patientViewModel.revokeMessage(
                messageBean.messageData.message.uuid
            )
        }
    }

    /**
     * 获取消息类型
     */
    private fun getMessageType(messageBean: ChatMessageBean): String {
        // Media and call types map to fixed bracketed labels; for example, an image gives
        // "[图片消息]". Text and every other type fall to the else branch.
        when (messageBean.messageData.message.msgType) {
            MsgTypeEnum.image -> {
                return "[图片消息]"
            }
            MsgTypeEnum.audio -> {
                return "[音频消息]"
            }
            MsgTypeEnum.video -> {
                return "[视频消息]"
            }
            MsgTypeEnum.location -> {
                return "[位置消息]"
            }
            MsgTypeEnum.file -> {
                return "[文件消息]"
            }
            MsgTypeEnum.avchat -> {
                return "[音视频通话]"
            }
            else -> {
                // A null content becomes an empty string, so the summary returned is never null.
                val content: String = messageBean.messageData.message.content ?: ""
                LogUtil.d("消息内容www===" + content)
                return content
            }
        }
    }
}
