/*
 * Binds hospitalization records for review, showing patient data, a review status label and the
 * creation time. Unlike HospitalizedLogAdapter, it shows a fixed head icon chosen by sex instead
 * of loading an avatar.
 */
package com.cydevex.doctor.ui.home.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.hospital.HospitalReviewStatus
import com.cydevex.framework.model.HospitalizedLog

class HospitalizedReviewAdapter: BaseQuickAdapter<HospitalizedLog,BaseViewHolder>(R.layout.item_hospitalized_review) {
    override fun convert(holder: BaseViewHolder, item: HospitalizedLog) {
        holder.setText(R.id.tv_name, item.patientName)
            .setText(R.id.tv_age, item.patientAge)
            .setImageResource(R.id.iv_head,if (item.patientSex == 1) R.mipmap.ic_patient_man else R.mipmap.ic_patient_woman)
            .setText(R.id.tv_status,HospitalReviewStatus.fromCode(item.auditStatus)?.key)
            .setTextColorRes(R.id.tv_status,if (item.auditStatus==0) R.color.color_63b566 else R.color.color_4c000000)
            .setText(R.id.tvSickroom, item.inpatientWardName)
            .setText(R.id.tvDiagnosisName, item.diagnosisName)
            .setText(R.id.tvDepartmentName, item.departmentName)
            .setImageResource(R.id.iv_sex, if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            //创建时间.
            .setText(R.id.tvTime, "创建时间：${TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")}")

    }
}
