// Stand-in for the NetEase ChatKit message helpers (com.netease.yunxin.kit.chatkit.ui.common.MessageHelper).
package com.netease.yunxin.kit.chatkit.ui.common

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.corekit.im.IMKitClient

object MessageHelper {
    /** True when the message came from another account; a message without a sender is our own. */
    @JvmStatic
    fun isReceivedMessage(message: ChatMessageBean): Boolean {
        val from = message.messageData.message.fromAccount ?: return false
        return from != IMKitClient.account()
    }
}
