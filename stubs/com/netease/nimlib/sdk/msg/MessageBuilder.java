// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: makes outgoing messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** A text message from the signed-in account to sessionId. */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** A custom message: content is its plain text, attachment its structured data. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }
}
