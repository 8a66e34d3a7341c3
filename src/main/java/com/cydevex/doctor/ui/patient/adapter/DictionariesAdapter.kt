/*
 * Shows each Dictionaries entry as a filter chip labelled with the entry's label and styled by its
 * isSelect flag.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Dictionaries

/**
 * @Description:
 * 筛选
 */
class DictionariesAdapter : BaseQuickAdapter<Dictionaries, BaseViewHolder>(
    R.layout.layout_screen_item
) {
    /**
     * Text colour and background are both set from isSelect on every bind, so changing the flag
     * and notifying the adapter is enough to restyle a chip. A selected chip gets white text on
     * the selected shape.
     */
    override fun convert(holder: BaseViewHolder, item: Dictionaries) {
        holder.setText(R.id.tv_screen_name, item.label)
            .setTextColorRes(
                R.id.tv_screen_name,
                if (item.isSelect) R.color.white else R.color.color_2e344a
            )
            .setBackgroundResource(
                R.id.tv_screen_name,
                if (item.isSelect) R.drawable.btn_shape_screen_selected else R.drawable.bg_shape_round_f8_3
            )
    }

}
