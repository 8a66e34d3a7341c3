// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: IM message service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Obtained with NIMClient.getService(MsgService.class). */
public interface MsgService {
    /** Sends a message; locally it is accepted at once (no one receives it). */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);
}
