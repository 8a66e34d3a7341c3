// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: a custom control command sent in the channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/** The command is the event's custom info. */
public class ControlEvent extends ChannelCommonEvent {
    public ControlEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time) {
        super(channelBaseInfo, fromAccountId, customInfo, time, SignallingEventType.CONTROL);
    }
}
