/*
 * Binds saved prescription templates into dialog_template_item, showing the name, the main
 * diagnosis and the drug names joined by slashes. Edit and use-template taps reach the owner
 * through the base adapter's child-click listener.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails

class TemplateAdapter : BaseQuickAdapter<TemplateDetails, BaseViewHolder>(
    R.layout.dialog_template_item,
) {
    init {
        addChildClickViewIds(
            R.id.tv_edit,
            R.id.tv_use_template
        )
    }

    override fun convert(holder: BaseViewHolder, item: TemplateDetails) {
        // The diagnosis text goes into tv_inquiry_duration and the drug names go into
        // tv_diagnose_content.
        holder.setText(R.id.tv_template_name, item.name)
            .setText(R.id.tv_inquiry_duration, getDiagnosis(item.diagnosis))
            .setText(R.id.tv_diagnose_content, getDrugs(item.drugs))
    }

    private fun getDiagnosis(list: List<Diagnosis>?): String {
        list?.forEach {
            if (it.main) return it.name
        }
        return ""
    }

    private fun getDrugs(list: List<Drug>?): String {
        return list?.joinToString("/") { it.name } ?: ""
    }
}
