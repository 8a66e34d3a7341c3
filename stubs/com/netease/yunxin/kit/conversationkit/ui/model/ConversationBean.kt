// Stand-in for the NetEase ConversationKit UI list item (com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean).
// viewType is 1 for a one-to-one conversation and 2 for a team.
package com.netease.yunxin.kit.conversationkit.ui.model

import com.netease.yunxin.kit.conversationkit.model.ConversationInfo

class ConversationBean(val infoData: ConversationInfo) {
    val viewType: Int
        get() = infoData.type
}
