// Stand-in for the NetEase ConversationKit UI registry (com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient).
package com.netease.yunxin.kit.conversationkit.ui

object ConversationKitClient {
    private var uiConfig: ConversationUIConfig? = null

    @JvmStatic
    fun setConversationUIConfig(config: ConversationUIConfig) {
        uiConfig = config
    }

    @JvmStatic
    fun getConversationUIConfig(): ConversationUIConfig? = uiConfig
}
