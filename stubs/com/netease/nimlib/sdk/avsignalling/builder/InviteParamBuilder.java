// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: parameters of invite/cancel/accept/reject.
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

import java.io.Serializable;

public class InviteParamBuilder implements Serializable {
    private final String channelId;
    private final String account;
    private final String requestId;
    private boolean offlineEnabled;
    private SignallingPushConfig pushConfig;
    private String customInfo;

    /** account is the invited account (or, when answering, the inviter); requestId names the invitation. */
    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public InviteParamBuilder pushConfig(SignallingPushConfig pushConfig) {
        this.pushConfig = pushConfig;
        return this;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public SignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
