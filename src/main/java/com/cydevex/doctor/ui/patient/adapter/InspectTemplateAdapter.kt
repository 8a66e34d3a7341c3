/*
 * Lists inspection templates with their name, creation time and item names joined by slashes. Taps
 * on delete and details go to the item-child click listener.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.DetailItem
import com.cydevex.framework.model.TemplateItem

class InspectTemplateAdapter : BaseQuickAdapter<TemplateItem, BaseViewHolder>(
    R.layout.layout_inspect_template_item) {

    init {
        addChildClickViewIds(R.id.tvDelete, R.id.tvDetails)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateItem) {
        holder.setText(R.id.tvTemplateName, item.name)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_symptom, getDetails(details = item.detailList))
    }

    /**
     * Null inspection names are dropped before joining, so ["X", null] shows just "X". A null list
     * shows an empty string.
     */
    private fun getDetails(details: List<DetailItem>?): String {
        return details.orEmpty().mapNotNull { it.hospitalInspectionName }.joinToString("/")
    }
}
