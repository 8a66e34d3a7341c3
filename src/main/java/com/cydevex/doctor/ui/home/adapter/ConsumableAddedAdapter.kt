/*
 * Shows each added Consumable with its name, unit price, quantity and total, with tv_delete
 * registered as a child-click target for the owning screen.
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Consumable

class ConsumableAddedAdapter:BaseQuickAdapter<Consumable, BaseViewHolder>(R.layout.layout_consumable_added_item) {
    init {
        addChildClickViewIds(R.id.tv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: Consumable) {
        // The unit price goes through %.2f, so 3.5 shows as ￥3.50. The total is appended exactly
        // as getTotalPrice returns it.
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_unit_price,"￥" +"%.2f".format(item.price))
            .setText(R.id.tv_number,"x" + item.num)
            .setText(R.id.tv_total_price,"￥" +item.getTotalPrice())

    }
}
