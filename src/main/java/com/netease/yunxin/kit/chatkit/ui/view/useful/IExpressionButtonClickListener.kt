package com.netease.yunxin.kit.chatkit.ui.view.useful

/**
 * Set on the chat input bar (MessageBottomLayout.setExpressionButtonClickListener) to hear of the
 * taps in its useful-expressions panel, with the same type codes and content as
 * IExpressionClickListener.
 */
fun interface IExpressionButtonClickListener {
    fun onExpressionButtonClick(type: Int, content: String?)
}
