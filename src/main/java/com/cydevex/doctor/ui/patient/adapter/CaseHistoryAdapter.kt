/*
 * Fills each case-history row from an InquiryCase with diagnosis text, doctor name, time and a
 * payment-status label. The base adapter hands onBindDefViewHolder the binding created in
 * getViewBinding. Views are then set or hidden for each item, and a null item leaves the row as it
 * was.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.databinding.LayoutCaseHistoryItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.InquiryCase

/**
 * @Description:
 * 病例
 */
class CaseHistoryAdapter : BaseRecyclerViewAdapter<InquiryCase, LayoutCaseHistoryItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutCaseHistoryItemBinding>,
        item: InquiryCase?,
        position: Int
    ) {
        // The diagnosis uses diseaseDescription first, then diagnosisText, and an empty string
        // when both are null.
        item?.let { case ->
            holder.binding.tvDiagnosis.text = case.diseaseDescription ?: case.diagnosisText ?: ""
            // Only the first row shows the payment-status label. Both branches set visibility, so
            // a recycled row never keeps its earlier state.
            if (position == 0){
                holder.binding.tvPaymentStatus.visible()
            }else{
                holder.binding.tvPaymentStatus.gone()
            }
            // A null or empty doctor name hides the whole name container rather than showing a
            // blank field.
            if (case.doctorName?.isNotEmpty() == true){
                holder.binding.llDoctorName.visible()
                holder.binding.tvDoctorName.text = case.doctorName
            }else{
                holder.binding.llDoctorName.gone()
            }
            // A non-null medicalDate is shown as given. Otherwise updateTime is formatted as
            // yyyy.MM.dd HH:mm, and a null updateTime becomes 0 ms, which is the epoch.
            if(case.medicalDate != null)
                holder.binding.tvTime.text = case.medicalDate
            else
                holder.binding.tvTime.text = TimeUtils.millis2String(case.updateTime ?: 0L, "yyyy.MM.dd HH:mm")
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCaseHistoryItemBinding {
        return LayoutCaseHistoryItemBinding.inflate(layoutInflater,parent,false)
    }

}
