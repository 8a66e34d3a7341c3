// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: an event in a call channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.io.Serializable;

/** Base of all channel events; getEventType() tells which subclass it is. */
public class ChannelCommonEvent implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;
    private final String customInfo;
    private final long time;
    private final SignallingEventType eventType;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                              SignallingEventType eventType) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
        this.time = time;
        this.eventType = eventType;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    /** the account that caused the event */
    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public long getTime() {
        return time;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }
}
