// Stand-in for the NetEase IM SDK attachment type (placeholder: the IM stand-ins replace it).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
