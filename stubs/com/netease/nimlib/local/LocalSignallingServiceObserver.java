// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: local SignallingServiceObserver.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

/** Keeps the observers; with no other party, no channel event arrives. */
final class LocalSignallingServiceObserver implements SignallingServiceObserver {
    final ObserverSet<ChannelCommonEvent> online = new ObserverSet<>();

    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        online.register(observer, register);
    }
}
