// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: parameters of a one-step call.
package com.netease.nimlib.sdk.avsignalling.builder;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;

import java.io.Serializable;

/** call() creates a channel of channelType, joins it and invites account. */
public class CallParamBuilder implements Serializable {
    private final ChannelType channelType;
    private final String account;
    private final String requestId;
    private long selfUid;
    private String channelName;
    private boolean offlineEnabled;
    private SignallingPushConfig pushConfig;

    public CallParamBuilder(ChannelType channelType, String account, String requestId) {
        this.channelType = channelType;
        this.account = account;
        this.requestId = requestId;
    }

    /** this side's uid in the media channel */
    public CallParamBuilder selfUid(long selfUid) {
        this.selfUid = selfUid;
        return this;
    }

    public CallParamBuilder channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public CallParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public CallParamBuilder pushConfig(SignallingPushConfig pushConfig) {
        this.pushConfig = pushConfig;
        return this;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getSelfUid() {
        return selfUid;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public SignallingPushConfig getPushConfig() {
        return pushConfig;
    }
}
