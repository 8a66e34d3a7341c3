// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: the channel was closed.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelCloseEvent extends ChannelCommonEvent {
    public ChannelCloseEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.CLOSE);
    }
}
