// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: kinds of IM conversation.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1),
    /** one-to-one */
    P2P(0),
    /** group (team) */
    Team(1),
    System(10001);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
