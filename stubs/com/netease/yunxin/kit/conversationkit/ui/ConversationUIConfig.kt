// Stand-in for the NetEase ConversationKit UI configuration (com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig).
package com.netease.yunxin.kit.conversationkit.ui

class ConversationUIConfig {
    /** Avatar corner radius in pixels; null or 0 for square avatars. */
    var avatarCornerRadius: Int? = null
    var itemClickListener: ItemClickListener? = null
}
