// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: local MsgService.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

final class LocalMsgService implements MsgService {
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return LocalFuture.success(null);
    }
}
