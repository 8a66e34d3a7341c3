// Stand-in for the NetEase ConversationKit conversation data (what ConversationBean.infoData holds).
// A one-to-one conversation has getUserInfo() (getTeamInfo() is null), a team one the reverse.
package com.netease.yunxin.kit.conversationkit.model;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ConversationInfo {
    public static final int TYPE_P2P = 1;
    public static final int TYPE_TEAM = 2;

    private final String conversationId;
    private final int type;
    private final UserInfo userInfo;
    private final TeamInfo teamInfo;
    private final String lastContent;
    private final long time;
    private final int unreadCount;

    public ConversationInfo(String conversationId, int type, UserInfo userInfo, TeamInfo teamInfo,
            String lastContent, long time, int unreadCount) {
        this.conversationId = conversationId;
        this.type = type;
        this.userInfo = userInfo;
        this.teamInfo = teamInfo;
        this.lastContent = lastContent;
        this.time = time;
        this.unreadCount = unreadCount;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** TYPE_P2P or TYPE_TEAM. */
    public int getType() {
        return type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public String getLastContent() {
        return lastContent;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
