// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: kinds of channel event.
package com.netease.nimlib.sdk.avsignalling.constant;

/** Each type comes with its own event class (see the event package). */
public enum SignallingEventType {
    UN_KNOW(0),
    /** ChannelCloseEvent */
    CLOSE(1),
    /** UserJoinEvent */
    JOIN(2),
    /** InvitedEvent */
    INVITE(3),
    /** CanceledInviteEvent */
    CANCEL_INVITE(4),
    /** InviteAckEvent with REJECT */
    REJECT(5),
    /** InviteAckEvent with ACCEPT */
    ACCEPT(6),
    /** UserLeaveEvent */
    LEAVE(7),
    /** ControlEvent */
    CONTROL(8);

    private final int value;

    SignallingEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
