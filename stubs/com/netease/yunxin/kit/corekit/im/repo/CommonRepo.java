// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: profile data of IM users.
package com.netease.yunxin.kit.corekit.im.repo;

import androidx.annotation.Nullable;

import com.netease.nimlib.local.LocalIm;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Profiles are kept in memory (there is no IM server here). */
public final class CommonRepo {
    private static final Map<String, UserInfo> USERS = new ConcurrentHashMap<>();

    private CommonRepo() {
    }

    /**
     * Updates the signed-in user's profile with the given fields (Name and Avatar are kept), then
     * calls callback.onSuccess(null); signed out, it calls onFailed(1000) instead.
     */
    public static void updateUserInfo(Map<UserField, ?> fields, @Nullable FetchCallback<Void> callback) {
        String account = IMKitClient.account();
        if (account == null) {
            if (callback != null) {
                LocalIm.runOnMain(() -> callback.onFailed(1000));
            }
            return;
        }
        UserInfo user = USERS.get(account);
        if (user == null) {
            user = new UserInfo(account, null, null);
            USERS.put(account, user);
        }
        if (fields != null) {
            for (Map.Entry<UserField, ?> field : fields.entrySet()) {
                Object value = field.getValue();
                if (field.getKey() == UserField.Name) {
                    user.setName(value == null ? null : value.toString());
                } else if (field.getKey() == UserField.Avatar) {
                    user.setAvatar(value == null ? null : value.toString());
                }
            }
        }
        if (callback != null) {
            LocalIm.runOnMain(() -> callback.onSuccess(null));
        }
    }

    /** The profile kept for account, null when none is known. */
    @Nullable
    public static UserInfo getLocalUserInfo(@Nullable String account) {
        return account == null ? null : USERS.get(account);
    }
}
