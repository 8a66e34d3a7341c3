/*
 * Binds dictionary entries to menu rows that show the label, coloured by the entry's isSelect
 * flag.
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Dictionaries

class ExigencyMenuAdapter(

) : BaseQuickAdapter<Dictionaries, BaseViewHolder>(R.layout.layout_exigency_menu_item) {

    override fun convert(holder: BaseViewHolder, item: Dictionaries) {
        // One of the two colours is set on every bind, so a reused row never keeps the highlight
        // of an earlier selected entry.
        val colorId = if (item.isSelect) R.color.color_5795ff else R.color.color_2e344a
        holder.setText(R.id.action_text, item.label)
            .setTextColorRes(R.id.action_text, colorId)
    }


}
