// Stand-in for the NetEase IM SDK message factory (placeholder: the IM stand-ins replace it).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new Message(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
            MsgAttachment attachment) {
        return new Message(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }

    private static final class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum msgType;
        private final String content;
        private final MsgAttachment attachment;
        private final long time = System.currentTimeMillis();

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
            this.attachment = attachment;
        }

        public String getUuid() { return uuid; }
        public String getSessionId() { return sessionId; }
        public SessionTypeEnum getSessionType() { return sessionType; }
        public MsgTypeEnum getMsgType() { return msgType; }
        public String getContent() { return content; }
        public MsgAttachment getAttachment() { return attachment; }
        public String getAttachStr() { return attachment == null ? null : attachment.toJson(false); }
        public String getFromAccount() { return null; }
        public long getTime() { return time; }
    }
}
