// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: one IM message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** Made with MessageBuilder. */
public interface IMMessage extends Serializable {
    String getUuid();

    /** the other account (P2P) or the team id */
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    /** the plain text of the message (for custom messages, the text shown where the attachment can't be) */
    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    /** the attachment's JSON text, null without attachment */
    String getAttachStr();

    String getFromAccount();

    MsgDirectionEnum getDirect();

    /** creation time, milliseconds */
    long getTime();
}
