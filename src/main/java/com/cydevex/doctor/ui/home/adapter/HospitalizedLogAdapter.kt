/*
 * Shows one hospitalization record per row with patient details, ward, diagnosis, department,
 * creation time and a PDF button.
 */
package com.cydevex.doctor.ui.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.HospitalizedLog

class HospitalizedLogAdapter : BaseQuickAdapter<HospitalizedLog, BaseViewHolder>(R.layout.layout_hospitalization_certificate_item) {
    init {
        // Registering btn_pdf sends its clicks to the adapter's child click listener, so the
        // caller can tell them apart from a plain row click.
        addChildClickViewIds(R.id.btn_pdf)
    }
    override fun convert(holder: BaseViewHolder, item: HospitalizedLog) {
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.patientAvatar)
        holder.setText(R.id.tv_name, item.patientName)
            .setText(R.id.tv_age, item.patientAge)
            .setText(R.id.tvSickroom, item.inpatientWardName)
            .setText(R.id.tvDiagnosisName, item.diagnosisName)
            .setText(R.id.tvDepartmentName, item.departmentName)
            .setGone(R.id.btn_pdf,item.hospitalizedPdf.isEmpty())
            .setImageResource(R.id.iv_sex, if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            //创建时间.
            .setText(R.id.tvTime, "创建时间：${TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")}")
    }
}
