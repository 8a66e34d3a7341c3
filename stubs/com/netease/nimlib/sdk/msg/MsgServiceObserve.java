// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: IM message events.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/** Obtained with NIMClient.getService(MsgServiceObserve.class); register true adds, false removes. */
public interface MsgServiceObserve {
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
