/*
 * Fills the shared row layout with each KnowledgeCate's name, the same row layout as the option
 * list; no other field of the item is shown.
 */
package com.cydevex.framework.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.framework.R
import com.cydevex.framework.model.KnowledgeCate

/**
 * 分类菜单（ChooseEventTypeDialog）的行：一行一个分类名
 */
class MenuListAdapter : BaseQuickAdapter<KnowledgeCate, BaseViewHolder>(R.layout.layout_menu_list_item) {
    override fun convert(holder: BaseViewHolder, item: KnowledgeCate) {
        holder.setText(R.id.tvContent, item.name)
    }
}
