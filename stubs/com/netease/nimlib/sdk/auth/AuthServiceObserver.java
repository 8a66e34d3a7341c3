// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: IM sign-in state events.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

/** Obtained with NIMClient.getService(AuthServiceObserver.class). */
public interface AuthServiceObserver {
    /** register true adds the observer, false removes it; it gets each change of the online state on the main thread. */
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
