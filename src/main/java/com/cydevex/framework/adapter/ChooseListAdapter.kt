/*
 * Puts each option string into tvContent of a row layout that the category menu adapter also uses.
 */
package com.cydevex.framework.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.framework.R

/**
 * 底部选择列表（ChooseListDialog）的行：一行一个选项文字
 */
class ChooseListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_menu_list_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
    }
}
