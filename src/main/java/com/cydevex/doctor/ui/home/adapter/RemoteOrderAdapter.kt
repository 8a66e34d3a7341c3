/*
 * Binds remote referral orders into a single row layout using the quick-adapter convert callback.
 * Each row shows a sex-based avatar and icon, a referral-type label looked up from a JSON
 * dictionary, the patient's name and age, a status label, the apply time and the initial
 * diagnosis. The operation button's text depends on whether a responder account id is set. tv_ope
 * is registered as a child click view at construction, so taps on it reach the adapter's
 * child-click listener. The private helpers map a patient's sex code and an order's referral type
 * to display values.
 */
package com.cydevex.doctor.ui.home.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.remote.RemoteStatus
import com.cydevex.framework.ext.gson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.RemoteOrder
import com.google.gson.reflect.TypeToken

class RemoteOrderAdapter : BaseQuickAdapter<RemoteOrder, BaseViewHolder>(
    R.layout.layout_remote_order_item
) {

    /**
     * Child click ids must be registered before rows bind, so the registration runs in init.
     */
    init {
        addChildClickViewIds(R.id.tv_ope)
    }

    override fun convert(holder: BaseViewHolder, item: RemoteOrder) {
        // An order without patientInfo still binds, with blank patient name and age.
        val patientInfo = item.patientInfo
        holder.setImageResource(
            R.id.iv_head, getAvatarUrl(patientInfo?.sex)
        ).setText(
            R.id.tv_inquiry_type,
            "${getInquiryTypeText(item.referralType)}转诊"
        ).setText(
            R.id.tv_name,
            if (patientInfo == null) "" else "${patientInfo.name} ${patientInfo.getSexString()}"
        ).setText(
            R.id.tv_age,
            patientInfo?.age
        ).setText(
            R.id.tv_status,
            RemoteStatus.getLabelByValue((item.consultationStatus ?: "0").toInt())
        ).setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.applyTime, "yyyy.MM.dd HH:mm") ?: ""
        ).setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.applyTime, "yyyy.MM.dd HH:mm")
        ).setText(
            R.id.tv_diagnose_content,
            item.initialDiagnosis ?: ""
        ).setText(
            R.id.tv_ope, if (item.respWyyxAccId.isNullOrEmpty()) {
                "待分配"
            } else {
                "视频查房"
            }
        ).setImageResource(
            R.id.iv_sex, getSexIcon(patientInfo?.sex)
        ).setImageResource(
            R.id.imInquiryType,
            if (item.isOutpatientReferral()) {
                R.mipmap.ic_outpatient_referral
            } else {
                R.mipmap.ic_hospital_referral
            }
        )
    }


    /**
     * Only a sex equal to SEX_FEMALE gives the woman avatar. SEX_MALE, null and any other value
     * give the man avatar.
     */
    private fun getAvatarUrl(sex: String?): Int {
        return if (sex == SEX_FEMALE) {
            R.mipmap.ic_patient_woman
        } else {
            R.mipmap.ic_patient_man
        }
    }

    /**
     * 获取性别图标
     */
    private fun getSexIcon(sex: String?): Int {
        // Null and unrecognised codes fall back to the male icon, the same icon as SEX_MALE.
        return if (sex == SEX_MALE) {
            R.mipmap.icon_male
        } else if (sex == SEX_FEMALE) {
            R.mipmap.icon_female
        } else {
            R.mipmap.icon_male
        }
    }

    /**
     * The dictionary JSON is parsed on every call. A parse failure is printed and treated as no
     * list. If the dictionary is missing, the parse fails or no entry's value equals referralType,
     * the result is "". convert then shows only the fixed suffix after it.
     */
    private fun getInquiryTypeText(referralType: String?): String {
        return DictionariesManager.getMedicalConsortiumReferralType()?.let {
            kotlin.runCatching {
                gson(true).fromJson<List<Dictionaries>>(
                    it,
                    object : TypeToken<List<Dictionaries>>() {}.type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
                ?.firstOrNull {
                    // The first entry whose value matches referralType supplies the label, so a
                    // later duplicate value is never used.
                    it.value == referralType
                }?.label
        } ?: ""
    }

    /**
     * These codes are compared against patientInfo.sex by getAvatarUrl and getSexIcon.
     */
    companion object {
        private const val SEX_FEMALE = "2"
        private const val SEX_MALE = "1"
    }
}
