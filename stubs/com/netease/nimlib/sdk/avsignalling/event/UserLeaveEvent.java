// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: a member left the channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

public class UserLeaveEvent extends ChannelCommonEvent {
    private final MemberInfo memberInfo;

    public UserLeaveEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                         MemberInfo memberInfo) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.LEAVE);
        this.memberInfo = memberInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
