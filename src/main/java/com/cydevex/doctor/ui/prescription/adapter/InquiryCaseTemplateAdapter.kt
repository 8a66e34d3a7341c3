/*
 * Lists inquiry case templates with their name, complaint and diagnosis text. When inquiryType is
 * 1, the use-template button is hidden and edit is shown; any other value does the reverse, and
 * delete is always shown. Set inquiryType before binding, or refresh the list after changing it.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.InquiryCase

class InquiryCaseTemplateAdapter : BaseQuickAdapter<InquiryCase, BaseViewHolder>(R.layout.dialog_inquiry_case_template_item) {
    var inquiryType: Int = 0

    init {
        addChildClickViewIds(R.id.tv_edit, R.id.tv_use_template, R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: InquiryCase) {
        holder.setText(R.id.tv_template_name, item.name)
            .setText(R.id.main_suit, item.diseaseDescription)
            .setText(R.id.tv_diagnosis, item.diagnosisText)
            .setGone(R.id.tv_use_template, inquiryType == 1)
            .setGone(R.id.tv_edit, inquiryType != 1)
    }
}
