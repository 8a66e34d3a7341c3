// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: IM account and token for sign-in.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final String appKey;
    private final int customClientType;

    public LoginInfo(String account, String token) {
        this(account, token, null, 0);
    }

    public LoginInfo(String account, String token, String appKey) {
        this(account, token, appKey, 0);
    }

    /** appKey null means the key from SDKOptions; customClientType 0 means none. */
    public LoginInfo(String account, String token, String appKey, int customClientType) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
        this.customClientType = customClientType;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    /** Both account and token are non-empty. */
    public boolean valid() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + ", appKey=" + appKey + ", customClientType=" + customClientType + "}";
    }
}
