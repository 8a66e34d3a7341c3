// Stand-in for the NetEase ChatKit message click hook (com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener).
// A true result means the click was handled; the stand-in has no further default handling.
package com.netease.yunxin.kit.chatkit.ui.interfaces

import android.view.View
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

interface IMessageItemClickListener {
    fun onMessageClick(view: View?, position: Int, messageInfo: ChatMessageBean?): Boolean = false

    fun onSelfIconClick(view: View?, position: Int, messageInfo: ChatMessageBean?): Boolean = false
}
