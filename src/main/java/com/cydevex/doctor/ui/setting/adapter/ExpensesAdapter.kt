/*
 * Binds each Dictionaries entry to a list row, showing its label and a selection icon that follows
 * its isSelect flag.
 */
package com.cydevex.doctor.ui.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Dictionaries

class ExpensesAdapter : BaseQuickAdapter<Dictionaries, BaseViewHolder>(R.layout.layout_expenses_item) {
    override fun convert(holder: BaseViewHolder, item: Dictionaries) {
        // The icon is recomputed from isSelect on every bind, so toggling the flag and refreshing
        // the item updates the row.
        holder.setText(R.id.tv_name, item.label)
            .setBackgroundResource(R.id.img_choose, if (item.isSelect) R.mipmap.ic_agreement_select else R.mipmap.ic_agreement_default)
    }
}
