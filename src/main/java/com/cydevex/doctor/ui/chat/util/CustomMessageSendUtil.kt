/*
 * Builds and sends each kind of custom chat attachment to a one-to-one session. Every send method
 * creates an attachment and fills it through that attachment's own setter. It then wraps the
 * attachment with MessageBuilder.createCustomMessage, using a resource string as the message text,
 * and passes the message to ChatRepo.sendMessage. The callbacks report the outcome through
 * showSmsToast or LogUtils. The object holds no state, so each call is independent and calls need
 * no order.
 */
package com.cydevex.doctor.ui.chat.util

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.chat.attachment.ArticleAttachment
import com.cydevex.doctor.ui.chat.attachment.ExamineAttachment
import com.cydevex.doctor.ui.chat.attachment.HospitalizationCertificateAttachment
import com.cydevex.doctor.ui.chat.attachment.InquiryAttachment
import com.cydevex.doctor.ui.chat.attachment.PostDiagnosisAttachment
import com.cydevex.doctor.ui.chat.attachment.PrescriptionAttachment
import com.cydevex.framework.utils.getStrFromResource
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

object CustomMessageSendUtil {

    /**
     * 发送问诊信息
     * @param patientName 患者姓名
     * @param age 患者年龄
     * @param describe 病情描述
     * @param sex 患者性别
     * @param patientId 患者id
     * @param sessionId 会话id（im的聊天对象id）
     */
    fun sendInquiryMessage(
        patientName: String, age: String, describe: String, sex: String, patientId: String, sessionId: String
    ) {
        // The attachment is filled before it is wrapped, so the message carries these values.
        val attachment = InquiryAttachment()
        attachment.setInquiryData(patientName, age, describe, sex, patientId)
        // The session type is fixed to P2P, so sessionId must name a single chat partner. The
        // resource string passed here is the message's text, separate from the attachment data.
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_inquiry_msg),
            attachment
        )
        // Success and failure both show a toast. onException only logs, so the user sees nothing
        // in that case.
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {
                showSmsToast("发送成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e("onException" + exception?.message)
            }
        })
    }

    /**
     * 发送诊后建议信息
     * @param content 反馈信息内容
     * @param sessionId 会话id（im的聊天对象id）
     */
    fun sendPostDiagnosisMessage(
        content: String, sessionId: String
    ) {
        // Only the content is set. The attachment's id stays null, and the packed data carries no
        // id.
        val attachment = PostDiagnosisAttachment()
        attachment.setPostData(content)
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_post_msg),
            attachment
        )
        // The callbacks behave as in sendInquiryMessage: an exception is logged without a toast.
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {
                showSmsToast("发送成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e("onException" + exception?.message)
            }
        })
    }

    /**
     * 患者文章推送
     * @param title 文章标题
     * @param content 文章内容
     * @param img 封面图片url
     * @param doctorName 医生名字
     * @param avatar 医生头像
     * @param professional 医生职位
     * @param sessionId 会话id（im的聊天对象id）
     */
    fun sendArticleMessage(
        title: String,
        content: String,
        img: String,
        doctorName: String,
        avatar: String,
        professional: String,
        sessionId: String,
    ) {
        // The six parameters go to setArticleData in the order this method receives them.
        // sessionId is used only for addressing.
        val attachment = ArticleAttachment()
        attachment.setArticleData(title, content, img, doctorName, avatar, professional)
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_article_msg),
            attachment
        )
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {
                showSmsToast("发送成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e("onException" + exception?.message)
            }
        })
    }

    /**
     * 患者处方信息
     * @param diagnose 诊断
     * @param price 价格
     * @param drugs 药品信息
     * @param sessionId 会话id（im的聊天对象id）
     * @param id 处方id
     */
    fun sendPrescriptionMessage(
        diagnose: String,
        price: Long,
        drugs: String,
        sessionId: String,
        id: String
    ) {
        // setPrescriptionData takes (diagnosisName, price, drugs, id). diagnose therefore becomes
        // diagnosisName, and id is passed last even though sessionId sits before it in this
        // method's parameters.
        val attachment = PrescriptionAttachment()
        attachment.setPrescriptionData(diagnose, price, drugs, id)
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_prescription_msg),
            attachment
        )
        // The callbacks behave as in the methods above: success shows a toast, and an exception is
        // only logged.
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {
                showSmsToast("发送成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e("onException" + exception?.message)
            }
        })
    }

    /**
     * 发送住院证信息
     * @param diagnosisName 诊断
     * @param inpatientWardName 病区名
     */
    fun sendHospitalizationMessage(
        diagnosisName: String?,
        inpatientWardName: String?,
        id: String,
        sessionId: String,
        remark: String
    ) {
        // diagnosisName and inpatientWardName may be null and are passed through unchanged. id and
        // remark are non-null.
        val attachment = HospitalizationCertificateAttachment()
        attachment.setHospitalizationData(diagnosisName, inpatientWardName, id, remark)
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_hospitalization_msg),
            attachment
        )
        // Unlike the sends above, success shows "创建成功" here, and an exception is shown as a toast
        // rather than logged. A null exception or message prints as text, for example
        // "onExceptionnull".
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {
                showSmsToast("创建成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            override fun onException(exception: Throwable?) {
                showSmsToast("onException" + exception?.message)
            }
        })
    }

    /**
     * 发送检查信息
     * @param diagnosisName 诊断
     * @param departmentName 科室名称
     * @param inspectionName 检查名称
     * @param id 检查单id
     * @param price 检查单总价
     */
    fun sendExamineMessage(
        diagnosisName: String?,
        departmentName: String?,
        inspectionName: String?,
        id: String,
        price: Long,
        sessionId: String,
        isMedicalInsurance: Int
    ) {
        // price and isMedicalInsurance are passed as given. The three name fields may be null.
        val attachment = ExamineAttachment()
        attachment.setExamineData(
            diagnosisName,
            departmentName,
            inspectionName,
            id,
            price,
            isMedicalInsurance
        )
        val message = MessageBuilder.createCustomMessage(
            sessionId,
            SessionTypeEnum.P2P,
            getStrFromResource(R.string.attachment_examine_msg),
            attachment
        )
        // Success shows no toast here, while a failure or an exception is shown to the user.
        ChatRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {

            }

            override fun onFailed(code: Int) {
                LogUtils.e("onFailed$code")
                showSmsToast("发送失败")
            }

            // The text is built the same way as in sendHospitalizationMessage, so a missing
            // message also appears as "null" in the toast.
            override fun onException(exception: Throwable?) {
                showSmsToast("onException" + exception?.message)
            }
        })
    }

    /**
     * Each call builds a new toast through ToastUtils.make(), with a black background, white text,
     * and placement centered with zero x and y offsets. Every send callback in this object uses
     * it.
     */
    fun showSmsToast(msg: String) {
        ToastUtils.make().setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0).show(msg)
    }
}
