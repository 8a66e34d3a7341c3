// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    /** sent by this account */
    Out(0),
    /** received */
    In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
