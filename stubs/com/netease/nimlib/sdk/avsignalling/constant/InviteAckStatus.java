// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: answer to an invitation.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum InviteAckStatus {
    REJECT(0),
    ACCEPT(1);

    private final int value;

    InviteAckStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
