// Stand-in for the team details a NetEase ConversationKit conversation carries (ConversationInfo.getTeamInfo()).
package com.netease.yunxin.kit.conversationkit.model;

public class TeamInfo {
    private final String id;
    private final String name;
    private final String extServer;

    public TeamInfo(String id, String name, String extServer) {
        this.id = id;
        this.name = name;
        this.extServer = extServer;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The team's server-side extension (JSON), or null when unknown. */
    public String getExtServer() {
        return extServer;
    }
}
