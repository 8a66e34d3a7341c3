// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: the user's IM settings.
package com.netease.yunxin.kit.corekit.im.repo;

import androidx.annotation.Nullable;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

/** Kept in memory for the life of the process, starting from the defaults below. */
public final class SettingRepo {
    private static volatile boolean pushNotify = true;
    private static volatile boolean pushShowNoDetail = false;
    private static volatile boolean ringMode = true;
    private static volatile boolean vibrateMode = true;
    private static volatile boolean handsetMode = false;
    private static volatile boolean showReadStatus = true;

    private SettingRepo() {
    }

    /** whether IM notifications are on (default true) */
    public static boolean isPushNotify() {
        return pushNotify;
    }

    /** Stores the switch, applies it with NIMClient.toggleNotification, then calls back with success. */
    public static void setPushNotify(boolean on, @Nullable FetchCallback<Void> callback) {
        pushNotify = on;
        NIMClient.toggleNotification(on);
        succeed(callback);
    }

    /** whether pushes hide the message text (default false) */
    public static boolean getPushShowNoDetail() {
        return pushShowNoDetail;
    }

    public static void setPushShowNoDetail(boolean noDetail, @Nullable FetchCallback<Void> callback) {
        pushShowNoDetail = noDetail;
        succeed(callback);
    }

    /** notification sound (default true) */
    public static boolean getRingMode() {
        return ringMode;
    }

    public static void setRingMode(boolean ring) {
        ringMode = ring;
    }

    /** notification vibration (default true) */
    public static boolean getVibrateMode() {
        return vibrateMode;
    }

    public static void setVibrateMode(boolean vibrate) {
        vibrateMode = vibrate;
    }

    /** play voice messages through the earpiece (default false) */
    public static boolean getHandsetMode() {
        return handsetMode;
    }

    public static void setHandsetMode(boolean handset) {
        handsetMode = handset;
    }

    /** show read receipts in chats (default true) */
    public static boolean getShowReadStatus() {
        return showReadStatus;
    }

    public static void setShowReadStatus(boolean show) {
        showReadStatus = show;
    }

    private static void succeed(@Nullable FetchCallback<Void> callback) {
        if (callback != null) {
            LocalIm.runOnMain(() -> callback.onSuccess(null));
        }
    }
}
