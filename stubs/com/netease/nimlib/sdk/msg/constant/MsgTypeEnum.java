// Stand-in for the NetEase IM SDK message types (placeholder: the IM stand-ins replace it).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, video, location, file, avchat, tip, notification, custom
}
