// Stand-in for the NetEase ConversationKit conversation source: the conversations are ChatRepo's
// sessions (in memory), most recent first, with names and avatars from ContactRepo.
package com.netease.yunxin.kit.conversationkit.repo

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatTextMessageViewHolder
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo
import com.netease.yunxin.kit.conversationkit.model.TeamInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

object ConversationRepo {
    @JvmStatic
    fun getConversationList(): List<ConversationInfo> = ChatRepo.getRecentSessions().map { session ->
        val content = FunChatTextMessageViewHolder.textOf(session.lastMessage)
        if (session.sessionType == SessionTypeEnum.Team) {
            val team = TeamInfo(session.sessionId, ContactRepo.getTeamName(session.sessionId) ?: session.sessionId, null)
            ConversationInfo(session.sessionId, ConversationInfo.TYPE_TEAM, null, team, content,
                session.lastMessage.time, session.unreadCount)
        } else {
            val user = ContactRepo.getUserInfoFromLocal(session.sessionId)
                ?: UserInfo(session.sessionId, session.sessionId, "")
            ConversationInfo(session.sessionId, ConversationInfo.TYPE_P2P, user, null, content,
                session.lastMessage.time, session.unreadCount)
        }
    }

    /** Unread messages over all conversations. */
    @JvmStatic
    fun getUnreadCount(): Int = ChatRepo.getRecentSessions().sumOf { it.unreadCount }
}
