/*
 * Binds MessageBody title and value pairs into layout_hospitalized_item_item rows through
 * BaseQuickAdapter. The divider is hidden only on the row at the last position of itemCount.
 */
package com.cydevex.doctor.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.MessageBody

class HospitalizedItemAdapter :
    BaseQuickAdapter<MessageBody, BaseViewHolder>(R.layout.layout_hospitalized_item_item) {
    override fun convert(holder: BaseViewHolder, item: MessageBody) {
        holder.setText(R.id.tvTitle, item.itemTitle)
            .setText(R.id.tvValue, item.itemValue)
            .setGone(R.id.viewLine, holder.absoluteAdapterPosition == itemCount - 1)
    }
}
