/*
 * Fills a home menu row with the icon from item.resId and a label whose string resource id,
 * item.name, is resolved through getStrFromResource.
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.MenuItem
import com.cydevex.framework.utils.getStrFromResource

class HomeMenuAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.layout_menu_item) {

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setImageResource(R.id.action_icon, item.resId)
            .setText(R.id.action_text, getStrFromResource(item.name))
    }
}
