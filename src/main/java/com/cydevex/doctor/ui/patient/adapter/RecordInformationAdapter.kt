/*
 * Fills each visit record row with the disease description, the doctor's name and the creation
 * time. The time is formatted from epoch milliseconds as year.month.day hour:minute, the same
 * pattern the prescription list uses.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.PatientISeeRecord

class RecordInformationAdapter : BaseQuickAdapter<PatientISeeRecord, BaseViewHolder>(R.layout.layout_see_doctor_item){
    override fun convert(holder: BaseViewHolder, item: PatientISeeRecord) {
        holder.setText(R.id.tv_diagnosis,item.diseaseDescriptionText)
            .setText(R.id.tv_name,item.doctorName)
            .setText(R.id.tv_see_doctor_time,TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm"))
    }
}
