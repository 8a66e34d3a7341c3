/*
 * Renders ConsultationHomeOrder rows. The fixed fields are set first. The status label comes from
 * the medical-consortium consultation status dictionary and falls back to the ConsultationStatus
 * desc. convert then turns the status string into the enum through getConsultationStatus, and that
 * value sets the label color, the main button text through statusBtnText, and whether the
 * secondary button is hidden through isCompletePermission. Both buttons are child-click targets,
 * so the owning screen's listener decides what each tap does.
 */
package com.cydevex.doctor.ui.home.adapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.consulation.ConsultationStatus
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.Dictionaries
import com.google.gson.reflect.TypeToken

class ConsultationOrderAdapter : BaseQuickAdapter<ConsultationHomeOrder, BaseViewHolder>(R.layout.layout_consultation_order_item) {

    init {
        addChildClickViewIds(R.id.tv_ope,R.id.tv_sub_ope)
    }

    override fun convert(holder: BaseViewHolder, item: ConsultationHomeOrder) {
        // If the status is unknown or not numeric, only the status-independent views and the
        // default button are set.
        holder.setText(R.id.tv_diagnose_content, item.diseaseDescription)
            .setText(R.id.tv_no,"NO："+ item.id)
            .setText(R.id.tv_expectation_time,"期望时间："+TimeUtils.millis2String(item.expectationTime,"yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_apply_time,"申请时间："+TimeUtils.millis2String(item.applyTime,"yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_status, getStatusLabelFromDict(item.status))
        val status = getConsultationStatus(item.status)
        if (status == null) {
            holder.setText(R.id.tv_ope, "查看").setGone(R.id.tv_sub_ope, true)
            return
        }
        holder.setTextColorRes(R.id.tv_status, status.textColorRes)
            .setText(R.id.tv_ope, statusBtnText(status))
            .setGone(R.id.tv_sub_ope, isCompletePermission(status))
    }

    /**
     * The result goes straight to setGone, so true hides tv_sub_ope. Medical-consortium users
     * never get the secondary button, and other users get it only for ASSIGNED.
     */
    private fun isCompletePermission(status: ConsultationStatus): Boolean {
        return if (UserInfoManager.isMedicalConsortium()){
            true
        }else{
            status != ConsultationStatus.ASSIGNED
        }
    }

    /**
     * Statuses without their own action fall back to 查看, which is the same text convert shows when
     * the status cannot be turned into an enum.
     */
    private fun statusBtnText(status: ConsultationStatus): String {
        return when(status){
            ConsultationStatus.PENDING_REVIEW -> "取消"
            ConsultationStatus.REJECTED -> "去修改"
            ConsultationStatus.ASSIGNED -> "发起会诊"
            else -> "查看"
        }
    }

    /**
     * A null or empty status gives an empty label without reading the dictionary. Otherwise the
     * first dictionary entry whose value equals the raw status string supplies the label. If no
     * entry matches, or the dictionary is missing or cannot be parsed, the enum desc is used, and
     * an empty string is used if that is null too.
     */
    private fun getStatusLabelFromDict(statusStr: String?): String {
        val status = statusStr
        if (status.isNullOrEmpty()) {
            return ""
        }

        return try {
            val dictJson = DictionariesManager.getMedicalConsortiumConsultationDoctorStatus()
            // 字典 JSON 解析失败时视为无字典
            val dictionaries: List<Dictionaries>? = dictJson?.let { json ->
                runCatching {
                    // A parse failure is caught here and becomes a null list. The outer catch
                    // therefore only sees exceptions thrown elsewhere in the block, such as the
                    // dictionary fetch or the logging.
                    gson(true).fromJson<List<Dictionaries>>(json, object : TypeToken<List<Dictionaries>>() {}.type)
                }.onFailure { it.printStackTrace() }.getOrNull()
            }
            LogUtils.d("会诊状态字典：${dictionaries?.toJson()}")
            // The match is an exact string comparison: a dictionary value "3" matches status "3"
            // but not " 3".
            dictionaries?.find { it.value == status }?.label
                ?: getConsultationStatus(statusStr)?.desc ?: ""
        } catch (e: Exception) {
            LogUtils.e("解析状态字典失败：${e.message}")
            getConsultationStatus(statusStr)?.desc ?: ""
        }
    }

    /**
     * 工具方法：根据状态码返回状态翻译
     */
    fun getConsultationStatus(statusStr: String?): ConsultationStatus? {
        return try {
            // A null status becomes code 0, so fromCode(0) decides the result. A non-numeric
            // string such as "abc" or "3.0" makes toInt throw, which lands in the catch and
            // returns null.
            ConsultationStatus.fromCode(statusStr?.toInt() ?: 0)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            LogUtils.e("状态值转换失败：$statusStr ${Unit}")
            null
        }
    }
}
