// Stand-in for the NetEase ChatKit long-press menu hook (com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu).
// The chat screen passes the default actions (POP_ACTION_COPY for text, POP_ACTION_REVOKE for
// sent messages, POP_ACTION_DELETE) when showDefaultPopMenu() is true, an empty list otherwise,
// and shows what customizePopMenu returns.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

interface IChatPopMenu {
    fun customizePopMenu(menuList: MutableList<ChatPopMenuAction>?, messageBean: ChatMessageBean?): List<ChatPopMenuAction> =
        menuList ?: emptyList()

    fun showDefaultPopMenu(): Boolean = true
}
