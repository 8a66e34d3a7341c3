// Stand-in for the NetEase ConversationKit UI item click hook (com.netease.yunxin.kit.conversationkit.ui.ItemClickListener).
// A true result means the tap was handled.
package com.netease.yunxin.kit.conversationkit.ui

import android.content.Context
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean

interface ItemClickListener {
    fun onClick(context: Context, data: ConversationBean, position: Int): Boolean = false

    fun onLongClick(context: Context, data: ConversationBean, position: Int): Boolean = false
}
