package com.netease.yunxin.kit.chatkit.ui.view.useful

/**
 * Taps in UsefulExpressionsView. The type is 1 for a tapped entry (content is its name, possibly
 * null), 2 for add, 3 for manage and 4 for back.
 */
fun interface IExpressionClickListener {
    fun onExpressionClick(type: Int, content: String?)
}
