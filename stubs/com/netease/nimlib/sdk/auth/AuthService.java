// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: IM sign-in service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

/** Obtained with NIMClient.getService(AuthService.class). */
public interface AuthService {
    /**
     * Signs in. Locally any non-empty account and token succeed (the callback gets the same LoginInfo
     * and online-status observers get LOGINED); an empty one fails with code 302.
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    /** Signs out; online-status observers get LOGOUT. */
    void logout();

    /** Signs the given other device out; locally there is none, so this just succeeds. */
    InvocationFuture<Void> kickOtherClient(OnlineClient client);
}
