// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: entry point of the IM SDK.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * There is no IM server here: the stand-in keeps the sign-in state in this process (see LocalIm) and
 * hands out one local implementation per service interface.
 */
public final class NIMClient {
    private NIMClient() {
    }

    /** config + initSDK: with a LoginInfo holding a non-empty account and token the app counts as signed in. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.init(context, info, options);
    }

    /** Only stores the arguments; initSDK() finishes the start-up. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.config(context, info, options);
    }

    public static void initSDK() {
        LocalIm.initSDK();
    }

    /** The one implementation of a service interface (AuthService, MsgService, SignallingService, their observers). */
    public static <T> T getService(Class<T> clazz) {
        return LocalIm.service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalIm.status();
    }

    /** Whether IM notifications are shown; kept, nothing else. */
    public static void toggleNotification(boolean on) {
        LocalIm.setNotificationOn(on);
    }
}
