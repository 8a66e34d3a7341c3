// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: an IM user's profile.
package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

/** Serializable, so it can travel in an Intent extra. */
public class UserInfo implements Serializable {
    private String account;
    private String name;
    private String avatar;
    private Map<String, Object> extensionMap;

    public UserInfo(String account, @Nullable String name, @Nullable String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    /** free key/value data kept with the profile; null when there is none */
    @Nullable
    public Map<String, Object> getExtensionMap() {
        return extensionMap;
    }

    public void setExtensionMap(@Nullable Map<String, Object> extensionMap) {
        this.extensionMap = extensionMap;
    }

    /** The name to show: the user's name, or the account when the name is empty. */
    public String getUserInfoName() {
        return TextUtils.isEmpty(name) ? account : name;
    }
}
