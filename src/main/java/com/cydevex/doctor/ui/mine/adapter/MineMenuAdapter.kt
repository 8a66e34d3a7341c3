/*
 * Fills each row of the menu list from a MenuItem: its resId goes into the action_icon image and
 * its name into the action_text label.
 */
package com.cydevex.doctor.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.MenuItem

class MineMenuAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.layout_mine_menu_item) {
    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setImageResource(R.id.action_icon, item.resId)
            .setText(R.id.action_text, item.name)
    }
}
