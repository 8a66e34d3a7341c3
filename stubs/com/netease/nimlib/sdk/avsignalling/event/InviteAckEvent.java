// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: the invited account accepted or rejected.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final String toAccountId;
    private final String requestId;
    private final InviteAckStatus ackStatus;

    public InviteAckEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                          String toAccountId, String requestId, InviteAckStatus ackStatus) {
        super(channelBaseInfo, fromAccountId, customInfo, time,
                ackStatus == InviteAckStatus.ACCEPT ? SignallingEventType.ACCEPT : SignallingEventType.REJECT);
        this.toAccountId = toAccountId;
        this.requestId = requestId;
        this.ackStatus = ackStatus;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public InviteAckStatus getAckStatus() {
        return ackStatus;
    }
}
