package com.netease.yunxin.kit.chatkit.ui.view.useful

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.medical.R
import com.netease.yunxin.kit.chatkit.ui.model.UsefulExpressions

/**
 * The expressions of UsefulExpressionsView, one text each; a null name shows as empty.
 */
class UsefulExpressionsAdapter :
    BaseQuickAdapter<UsefulExpressions, BaseViewHolder>(R.layout.custom_useful_expressions_item) {

    override fun convert(holder: BaseViewHolder, item: UsefulExpressions) {
        holder.setText(R.id.tv_expression, item.name.orEmpty())
    }
}
