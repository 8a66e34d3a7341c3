// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: call-channel events.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

/** Obtained with NIMClient.getService(SignallingServiceObserver.class); register true adds, false removes. */
public interface SignallingServiceObserver {
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);
}
