// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: a call channel.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String channelExt;
    private final long createTimestamp;
    private final long expireTimestamp;
    private final String creatorAccountId;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String channelExt,
                           long createTimestamp, long expireTimestamp, String creatorAccountId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.channelExt = channelExt;
        this.createTimestamp = createTimestamp;
        this.expireTimestamp = expireTimestamp;
        this.creatorAccountId = creatorAccountId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getType() {
        return type;
    }

    public String getChannelExt() {
        return channelExt;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public String getCreatorAccountId() {
        return creatorAccountId;
    }
}
