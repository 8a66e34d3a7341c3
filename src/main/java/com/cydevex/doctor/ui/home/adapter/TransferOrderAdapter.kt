/*
 * Binds each TransferOrder row of the referral order list. convert parses referralStatus into a
 * ReferralStatus once, and each private helper maps that value to one part of the row: the status
 * colour, the action button text, and whether the button and the llLine view are hidden. The
 * patient's sex text is parsed to an int, with 0 as the fallback, and chooses both the avatar and
 * the sex icon. Only tv_ope is registered for child clicks, so the host handles the action button
 * through the adapter's click listener.
 */
package com.cydevex.doctor.ui.home.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.transfer.ReferralStatus
import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.model.TransferOrder

/**
 * 转诊订单列表adapter
 */
class TransferOrderAdapter: BaseQuickAdapter<TransferOrder, BaseViewHolder>(R.layout.layout_transfer_order_item) {

    init {
        addChildClickViewIds(R.id.tv_ope)
    }

    override fun convert(holder: BaseViewHolder, item: TransferOrder) {
        val patientInfo: APPPatientInfo = item.patientInfo
        // Every helper below takes a nullable status and has its own fallback for null.
        val status = ReferralStatus.fromCode(item.referralStatus.toInt())
        holder.setText(R.id.tv_diagnose_content, item.initialDiagnosis)
            .setText(R.id.tv_remark_content, item.remark)
            .setText(R.id.tv_name, "${patientInfo.name} ${patientInfo.getSexString()}")
            .setText(R.id.tv_age, patientInfo.age)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.applyTime, "yyyy.MM.dd HH:mm"))
            //头像
            .setImageResource(R.id.iv_head, getAvatarDefault(patientInfo.sex.toIntOrNull() ?: 0))
            //性别图标
            .setImageResource(R.id.iv_sex, getSexIcon(patientInfo.sex.toIntOrNull() ?: 0))
            //设置状态
            .setText(R.id.tv_status, ReferralStatus.getTextByCode(item.referralStatus.toInt()))
            .setTextColorRes(R.id.tv_status, getStatusColor(status))
            .setText(R.id.tv_ope, getOperationBtnText(status))
            .setGone(R.id.tv_ope, isOperationBtnGone(status))
            .setGone(R.id.llLine, isLineGone(status))
    }

    /**
     * Code 1 picks the man avatar and 2 the woman avatar. Any other code, including the 0 used for
     * text that does not parse, gets the default avatar.
     */
    private fun getAvatarDefault(sex: Int): Int {
        return when(sex) {
            1 -> R.mipmap.ic_patient_man
            2 -> R.mipmap.ic_patient_woman
            else -> R.mipmap.ic_patient_default
        }
    }

    /**
     * Unlike the avatar, there is no neutral choice: any code other than 2 shows the male icon.
     */
    private fun getSexIcon(sex: Int): Int {
        return when(sex) {
            1 -> R.mipmap.icon_male
            2 -> R.mipmap.icon_female
            else -> R.mipmap.icon_male
        }
    }


    /**
     * 控制 直线 是否显示
     */
    private fun isLineGone(referralStatus: ReferralStatus?): Boolean{
        // A null status keeps the line visible. Only COMPLETED and PENDING_REGISTRATION hide it,
        // and these are also the two statuses whose button is hidden.
        if(null == referralStatus) return false
        return when(referralStatus) {
            ReferralStatus.COMPLETED -> true //已完成
            ReferralStatus.PENDING_REGISTRATION -> true //待挂号就诊
            else -> false
        }
    }

    /**
     * @desc 获取状态的颜色
     */
    private fun getStatusColor(statusEnum: ReferralStatus?): Int {
        // REJECTED and PENDING_SUPPLEMENT, whose buttons read edit and supplement diagnosis, get
        // color_fc596a; null and every other status use color_666666.
        return if(null == statusEnum) {
            R.color.color_666666
        } else if (listOf(ReferralStatus.REJECTED, ReferralStatus.PENDING_SUPPLEMENT)
                .contains(statusEnum)
        ) {
            R.color.color_fc596a
        } else {
            R.color.color_666666
        }
    }

    private fun isOperationBtnGone(statusEnum: ReferralStatus?): Boolean {
        // A null status hides the button, so the empty text that getOperationBtnText returns for
        // null is never shown.
        return if (null == statusEnum) {
            true
        } else listOf(ReferralStatus.PENDING_REGISTRATION, ReferralStatus.COMPLETED)
            //没有按钮,
            .contains(statusEnum)
    }

    /**
     * @desc 状态的按钮名称
     */
    private fun getOperationBtnText(statusEnum: ReferralStatus?): String{
        // Statuses that are not listed here, such as PENDING_REGISTRATION and COMPLETED, get empty
        // text, which matches isOperationBtnGone hiding the button for those two.
        if(null == statusEnum) return ""
        return when(statusEnum) {
            //待审核 未通过   待补充诊断
            ReferralStatus.REJECTED -> "去修改"; // 未通过
            ReferralStatus.PENDING_SUPPLEMENT -> "补充诊断"; //待补充诊断
            ReferralStatus.PENDING_REVIEW, ReferralStatus.PENDING_CONSULTATION, ReferralStatus.CANCELED -> "查看"; //待审核 待会诊 已取消
            else -> ""
        }
    }



}
