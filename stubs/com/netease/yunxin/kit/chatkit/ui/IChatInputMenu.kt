// Stand-in for the NetEase ChatKit input menu hook (com.netease.yunxin.kit.chatkit.ui.IChatInputMenu).
// The chat screen builds its input bar and its "more" panel from the lists these return, and
// hands actions it does not handle itself to onCustomInputClick.
package com.netease.yunxin.kit.chatkit.ui

import android.content.Context
import android.view.View
import com.netease.yunxin.kit.common.ui.action.ActionItem

interface IChatInputMenu {
    fun customizeInputBar(actionItemList: List<ActionItem>): List<ActionItem> = actionItemList

    fun customizeInputMore(actionItemList: MutableList<ActionItem>): List<ActionItem> = actionItemList

    fun onCustomInputClick(context: Context, view: View, action: String): Boolean = false
}
