// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: local MsgServiceObserve.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/** Keeps the observers; custom notifications arrive through LocalIm.receiveCustomNotification. */
final class LocalMsgServiceObserve implements MsgServiceObserve {
    final ObserverSet<CustomNotification> customNotification = new ObserverSet<>();

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customNotification.register(observer, register);
    }
}
