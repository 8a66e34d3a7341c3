/*
 * Binds a patient's past consultations, showing doctor, title, department, diagnosis and visit
 * time, and passes two button taps to an optional callback. Each tap reports the row position with
 * a fixed action string, "history" or "detail", so one OnCustomButtonClick can tell the two
 * buttons apart.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutPatientCaseHistoryItemBinding
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientCaseHistory

class PatientCaseHistoryAdapter(var onCustomBottomClick: OnCustomButtonClick?) : BaseRecyclerViewAdapter<PatientCaseHistory, LayoutPatientCaseHistoryItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPatientCaseHistoryItemBinding>,
        item: PatientCaseHistory?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        holder.binding.apply {
            tvName.text = item.doctorName
            tvProfessional.text = item.positionName
            tvDeptHint.text = "接诊科室"
            tvDept.text = item.departmentName
            tvDiagnosisHint.text = "初步诊断"
            tvDiagnosis.text = item.diagnosisText
            // consultationDate must be non-null; a record without one throws NullPointerException
            // at the !!.
            tvTime.text = StringUtils.conversionTime(item.consultationDate!!, "yyyy.MM.dd HH:mm")
            ivHead.setUrlCircle(item.avatar)
            // The position is captured when the row is bound, and with a null callback the taps do
            // nothing.
            tvCaseHistory.onClick { onCustomBottomClick?.onButtonCallBack(position, "history") }
            tvDetail.onClick { onCustomBottomClick?.onButtonCallBack(position, "detail") }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPatientCaseHistoryItemBinding {
        return LayoutPatientCaseHistoryItemBinding.inflate(layoutInflater, parent, false)
    }
}
