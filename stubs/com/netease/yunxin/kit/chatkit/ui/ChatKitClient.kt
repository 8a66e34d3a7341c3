// Stand-in for the NetEase ChatKit UI registry (com.netease.yunxin.kit.chatkit.ui.ChatKitClient):
// the UI configuration and the custom attachment and view-holder classes per attachment type.
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import java.util.concurrent.ConcurrentHashMap

object ChatKitClient {
    private val customAttachments = ConcurrentHashMap<Int, Class<out CustomAttachment>>()
    private val customViewHolders = ConcurrentHashMap<Int, Class<out FunChatBaseMessageViewHolder>>()
    private var uiConfig: ChatUIConfig? = null

    @JvmStatic
    fun addCustomAttach(type: Int, attachmentClass: Class<out CustomAttachment>) {
        customAttachments[type] = attachmentClass
    }

    /** The attachment class registered for this type, for whoever parses custom messages. */
    @JvmStatic
    fun getCustomAttach(type: Int): Class<out CustomAttachment>? = customAttachments[type]

    /** Messages whose custom attachment has this type are shown by this holder class. */
    @JvmStatic
    fun addCustomViewHolder(type: Int, viewHolderClass: Class<out FunChatBaseMessageViewHolder>) {
        customViewHolders[type] = viewHolderClass
    }

    @JvmStatic
    fun getCustomViewHolder(type: Int): Class<out FunChatBaseMessageViewHolder>? = customViewHolders[type]

    @JvmStatic
    fun setChatUIConfig(config: ChatUIConfig) {
        uiConfig = config
    }

    @JvmStatic
    fun getChatUIConfig(): ChatUIConfig? = uiConfig
}
