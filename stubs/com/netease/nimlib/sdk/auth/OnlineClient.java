// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: another device signed in to the same account.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
    private final String os;
    private final int clientType;
    private final int customClientType;
    private final String clientIp;
    private final long loginTime;

    public OnlineClient(String os, int clientType, int customClientType, String clientIp, long loginTime) {
        this.os = os;
        this.clientType = clientType;
        this.customClientType = customClientType;
        this.clientIp = clientIp;
        this.loginTime = loginTime;
    }

    public String getOs() {
        return os;
    }

    public int getClientType() {
        return clientType;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public String getClientIp() {
        return clientIp;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
