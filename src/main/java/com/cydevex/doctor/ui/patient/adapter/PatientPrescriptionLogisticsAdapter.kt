/*
 * Shows each logistics step's accept date and remark, and hides the connector line on the last row
 * so the timeline stops there; the check uses the holder's absolute adapter position.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.PrescriptionLogisticsDetails

class PatientPrescriptionLogisticsAdapter() :
    BaseQuickAdapter<PrescriptionLogisticsDetails, BaseViewHolder>(R.layout.layout_prescription_logistics_item) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionLogisticsDetails) {
        holder
            .setText(R.id.tv_date, item.acceptDate)
            .setText(R.id.tv_content, item.remark)
            .setGone(R.id.line, holder.absoluteAdapterPosition == itemCount - 1)
    }
}
