/*
 * Binds each selected Diagnosis as a name-only tag. The adapter inflates
 * layout_prescription_dialnose_item, and convert sets only the name text on it.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Diagnosis

/**
 * 处方页已选的诊断标签（流式排列），点击标签由页面移除该诊断。
 */
class PrescriptionDiagnoseAdapter :
    BaseQuickAdapter<Diagnosis, BaseViewHolder>(R.layout.layout_prescription_dialnose_item) {

    override fun convert(holder: BaseViewHolder, item: Diagnosis) {
        holder.setText(R.id.tv_diagnosis_name, item.name)
    }
}
