/*
 * Shows a selectable Consumable with its name, its unit price at two decimals and its current num.
 * The minus, plus and add views are child-click targets, so any quantity change happens in the
 * owning screen's listener and not here.
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Consumable

class ConsumableShowAdapter:BaseQuickAdapter<Consumable, BaseViewHolder>(R.layout.layout_consumable_show_item) {
    init {
        addChildClickViewIds(R.id.tv_minus_sign,R.id.tv_plus_sign,R.id.tv_add)
    }
    override fun convert(holder: BaseViewHolder, item: Consumable) {
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_unit_price,"￥" +"%.2f".format(item.price))
            .setText(R.id.tv_num,item.num)

    }
}
