// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: the inviter withdrew an invitation.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {
    private final String toAccountId;
    private final String requestId;

    public CanceledInviteEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                               String toAccountId, String requestId) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.CANCEL_INVITE);
        this.toAccountId = toAccountId;
        this.requestId = requestId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }
}
