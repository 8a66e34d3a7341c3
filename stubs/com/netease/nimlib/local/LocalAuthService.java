// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: local AuthService.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;

final class LocalAuthService implements AuthService {
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (LocalIm.signIn(info)) {
            return LocalFuture.success(info);
        }
        return LocalFuture.failed(ResponseCode.RES_EPASSWORD);
    }

    @Override
    public void logout() {
        LocalIm.signOut();
    }

    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        // This stub reports success at once and signs no other client out, unlike the NetEase IM
        // SDK, where this call kicks the given online client off.
        return LocalFuture.success(null);
    }
}
