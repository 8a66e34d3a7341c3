// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: kinds of IM message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, "unknown"),
    text(0, "text"),
    image(1, "image"),
    audio(2, "audio"),
    video(3, "video"),
    location(4, "location"),
    notification(5, "notification"),
    file(6, "file"),
    avchat(7, "audio/video call"),
    tip(10, "tip"),
    custom(100, "custom");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }
}
