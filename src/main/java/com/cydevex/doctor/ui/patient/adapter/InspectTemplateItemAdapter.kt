/*
 * Shows each DetailItem of a template inside an inspection request form, with text and backgrounds
 * taken from its InspectType.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.patient.InspectType
import com.cydevex.framework.model.DetailItem

/**
 * 检验申请单内模板适配器
 */
class InspectTemplateItemAdapter : BaseQuickAdapter<DetailItem, BaseViewHolder>(R.layout.layout_inspect_project_item) {

    init {
        // Only the delete view is registered for child clicks.
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: DetailItem) {
        // One fromTypeCode lookup supplies the type text, the label text and both backgrounds used
        // below, so all four always come from the same type.
        val type = InspectType.fromTypeCode(item.type)

        // A missing name, department or sample body falls back to a fixed placeholder instead of
        // keeping a recycled row's text.
        holder.setText(R.id.tv_project_name, item.hospitalInspectionName ?: "未知项目")
            .setText(R.id.tvTemplateName, item.executeDepartmentName ?: "未知科室")
            .setText(R.id.tv_symptom, item.sampleBodyName ?: "无")
            .setText(R.id.tv_type, type.typeText)
            .setText(R.id.tv_tag, type.labelText)
            .setBackgroundResource(R.id.tv_tag, type.tagBgRes)
            .setBackgroundResource(R.id.ll_root, type.rootBgRes)
    }
}
