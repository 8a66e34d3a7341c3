/*
 * Binds each Diagnosis to a row inflated from layout_diagnose_item. convert runs again each time a
 * holder is reused, so every view it touches must be set on both branches. Only rows whose
 * isMedicalInsurance is exactly 1 get the tag.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutDiagnoseItemBinding
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Diagnosis

/**
 * 诊断 / 证候 / 检查项目 / 标本的选择列表：每行显示名称，医保项目另带“医保”标签。
 */
class DiagnoseAdapter : BaseQuickAdapter<Diagnosis, BaseViewHolder>(R.layout.layout_diagnose_item) {

    override fun convert(holder: BaseViewHolder, item: Diagnosis) {
        val binding = LayoutDiagnoseItemBinding.bind(holder.itemView)
        binding.tvDiagnoseName.text = item.name
        if (item.isMedicalInsurance == 1) {
            binding.tvDiagnoseTag.text = "医保"
            binding.tvDiagnoseTag.visible()
        } else {
            // The tag is hidden explicitly because a recycled row may still show the tag from an
            // earlier insured item.
            binding.tvDiagnoseTag.gone()
        }
    }
}
