/*
 * Fills each row of a Chinese-medicine list from a Drug. The adapter inflates
 * layout_chinese_drug_item, and convert sets the two text views through the holder.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Drug

/**
 * 中药处方的组成列表：每行一味药的名称和数量。
 */
class DrugChineseAdapter : BaseQuickAdapter<Drug, BaseViewHolder>(R.layout.layout_chinese_drug_item) {

    override fun convert(holder: BaseViewHolder, item: Drug) {
        // The amount and the unit are joined with no separator, so num 10 with unit g shows as
        // 10g.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_num, "${item.num}${item.packingUnit}")
    }
}
