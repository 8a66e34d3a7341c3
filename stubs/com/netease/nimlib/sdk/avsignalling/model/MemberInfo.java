// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: one member of a call channel.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;
    private final long joinTimestamp;

    public MemberInfo(String accountId, long uid, long joinTimestamp) {
        this.accountId = accountId;
        this.uid = uid;
        this.joinTimestamp = joinTimestamp;
    }

    public String getAccountId() {
        return accountId;
    }

    /** the member's uid in the media channel */
    public long getUid() {
        return uid;
    }

    public long getJoinTimestamp() {
        return joinTimestamp;
    }
}
