// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: a member joined the channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

public class UserJoinEvent extends ChannelCommonEvent {
    private final MemberInfo memberInfo;

    public UserJoinEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time,
                         MemberInfo memberInfo) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.JOIN);
        this.memberInfo = memberInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
