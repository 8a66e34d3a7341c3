/*
 * Binds a patient's past consultation records into brief rows showing reception time, consultation
 * type, duration, diagnosis and remark.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.framework.utils.DateUtils

class InquiryBriefAdapter : BaseQuickAdapter<PatientISeeRecord, BaseViewHolder>(
    R.layout.layout_inquiry_brief_item) {

    /**
     * createTime is formatted as yyyy.MM.dd HH:mm. DictionariesManager turns the type code into
     * text, and DateUtils.secondToDate formats consultationLength. A null clinicalDiagnosis shows
     * a no-diagnosis placeholder.
     */
    override fun convert(holder: BaseViewHolder, item: PatientISeeRecord) {
        holder.setText(R.id.tvReceptionTime, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm"))
            .setText(R.id.tvInquiryType, DictionariesManager.getOrderConsultationTypeString(item.type))
            .setText(R.id.tvConsultationLength, DateUtils.secondToDate(item.consultationLength))
            .setText(R.id.tv_diagnose_content, item.clinicalDiagnosis ?: "暂无诊断")
            .setText(R.id.tv_remark,item.proposalMsg)
    }
}
