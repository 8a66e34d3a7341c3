// Stand-in for the NetEase ChatKit UI configuration (com.netease.yunxin.kit.chatkit.ui.ChatUIConfig),
// read by each chat screen when it is built.
package com.netease.yunxin.kit.chatkit.ui

import android.view.View
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu

class ChatUIConfig {
    var messageProperties: MessageProperties? = null
    var chatPopMenu: IChatPopMenu? = null
    var messageItemClickListener: IMessageItemClickListener? = null
    var chatInputMenu: IChatInputMenu? = null

    /** Called with the chat view (a FunChatView) each time a chat screen is built. */
    var chatViewCustom: ((View) -> Unit)? = null
}
