/*
 * Shows past prescription templates with their name, creation time, main diagnosis and drug names
 * joined by slashes. Taps on delete and details go to the child-click listener.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails

/**
 * 历史处方
 */
class HistoryTemplateAdapter : BaseQuickAdapter<TemplateDetails, BaseViewHolder>(R.layout.layout_history_prescription_item) {
    init {
        addChildClickViewIds(R.id.tvDelete, R.id.tvDetails)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateDetails) {
        holder.setText(R.id.tvTemplateName, item.name)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_diagnosis, getDiagnosis(item.diagnosis))
            .setText(R.id.tv_symptom, getDrugs(item.drugs))
    }

    /**
     * Returns the name of the first diagnosis marked main, or an empty string when the list is
     * null or none is marked main.
     */
    private fun getDiagnosis(diagnose: List<Diagnosis>?): String? {
        diagnose?.let {
            for (diagnosis in it) {
                if (diagnosis.main) return diagnosis.name
            }
        }
        return ""
    }

    private fun getDrugs(drugs: List<Drug>?): String {
        return if (drugs.isNullOrEmpty()) {
            ""
        } else {
            val sb = StringBuilder()
            // The slash goes only between names: drugs A, B, C give "A/B/C", and a single drug
            // gives just its name.
            for ((index, drug) in drugs.withIndex()) {
                sb.append(drug.name)
                if (index != drugs.lastIndex) sb.append('/')
            }
            sb.toString()
        }
    }
}
