// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: this account was invited into a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

public class InvitedEvent extends ChannelCommonEvent {
    private final String toAccountId;
    private final String requestId;
    private final SignallingPushConfig pushConfig;

    public InvitedEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                        String toAccountId, String requestId, SignallingPushConfig pushConfig) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.INVITE);
        this.toAccountId = toAccountId;
        this.requestId = requestId;
        this.pushConfig = pushConfig;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public SignallingPushConfig getPushConfig() {
        return pushConfig;
    }
}
