/*
 * Lists TemplateItem entries in the template dialog row. Each row shows the template name, a fixed
 * heading and the template's inspection names joined together.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.DetailItem
import com.cydevex.framework.model.TemplateItem

class ExaminationTemplateAdapter : BaseQuickAdapter<TemplateItem, BaseViewHolder>(
    R.layout.dialog_template_item
) {
    init {
        // Taps on the edit and use-template views go to whatever item-child click listener the
        // host sets.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_use_template)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateItem) {
        // The duration and usage views of this row layout are hidden on every bind, so only the
        // name and item content are shown.
        holder.setText(R.id.tv_template_name, item.name)
            .setText(R.id.tv_diagnose, "医嘱项目")
            .setText(R.id.tv_diagnose_content, getDetails(item.detailList))
            .setGone(R.id.inquiry_duration, true)
            .setGone(R.id.tv_inquiry_duration, true)
            .setGone(R.id.usage, true)
            .setGone(R.id.tv_usage, true)
    }

    /**
     * Keeps only non-null hospitalInspectionName values and joins them with "/". For example,
     * ["A", null, "B"] gives "A/B", and a null or empty list gives "".
     */
    private fun getDetails(details: List<DetailItem>?): String {
        return details.orEmpty().mapNotNull { it.hospitalInspectionName }.joinToString("/")
    }


}
