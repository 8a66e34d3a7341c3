/*
 * Binds inquiry case records into rows that show the disease description, an optional doctor name
 * and an update time. Only the row at position 0 shows the payment-status view, and a null item
 * leaves the row's views unchanged.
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

class PatientConsumableAdapter : BaseRecyclerViewAdapter<InquiryCase, LayoutCaseHistoryItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutCaseHistoryItemBinding>,
        item: InquiryCase?,
        position: Int
    ) {
        item?.apply {
            holder.binding.apply {
                tvDiagnosis.text = diseaseDescription
                // Both branches set visibility, so a recycled row that once sat at position 0
                // hides the status view again.
                if (position == 0) {
                    tvPaymentStatus.visible()
                } else {
                    tvPaymentStatus.gone()
                }

                // A null or empty doctorName hides the whole doctor-name container, not just the
                // text.
                if (!doctorName.isNullOrEmpty()) {
                    llDoctorName.visible()
                    tvDoctorName.text = doctorName
                } else {
                    llDoctorName.gone()
                }
                // When updateTime is null, tvTime is cleared.
                tvTime.text = updateTime?.toLong()?.let {
                    TimeUtils.millis2String(it, "yyyy.MM.dd HH:mm")
                } ?: ""
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCaseHistoryItemBinding {
        return LayoutCaseHistoryItemBinding.inflate(layoutInflater, parent, false)
    }
}
