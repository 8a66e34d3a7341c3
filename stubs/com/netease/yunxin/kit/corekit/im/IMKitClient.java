// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: entry point of the IM kit.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import androidx.annotation.Nullable;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

/** Thin layer over the local IM SDK stand-in (NIMClient). */
public final class IMKitClient {
    private static volatile MixPushMessageHandler mixPushMessageHandler;

    private IMKitClient() {
    }

    /** Starts the SDK; a LoginInfo with a non-empty account and token counts as signed in (automatic sign-in). */
    public static void init(Context context, @Nullable LoginInfo loginInfo, SDKOptions options) {
        NIMClient.init(context, loginInfo, options);
    }

    /** Only stores the arguments; initSDK() finishes the start-up later. */
    public static void config(Context context, @Nullable LoginInfo loginInfo, SDKOptions options) {
        NIMClient.config(context, loginInfo, options);
    }

    public static void initSDK() {
        NIMClient.initSDK();
    }

    public static void toggleNotification(boolean on) {
        NIMClient.toggleNotification(on);
    }

    /** Keeps the handler; no vendor push arrives here, so it is never called. */
    public static boolean registerMixPushMessageHandler(MixPushMessageHandler handler) {
        mixPushMessageHandler = handler;
        return true;
    }

    @Nullable
    public static MixPushMessageHandler getMixPushMessageHandler() {
        return mixPushMessageHandler;
    }

    /** The signed-in IM account, null when signed out. */
    @Nullable
    public static String account() {
        return LocalIm.account();
    }

    @Nullable
    public static Context getApplicationContext() {
        return LocalIm.context();
    }

    public static AuthServiceObserver getAuthServiceObserver() {
        return NIMClient.getService(AuthServiceObserver.class);
    }

    /** Signs out, then calls callback.onSuccess(null) on the main thread. */
    public static void logoutIM(@Nullable LoginCallback<Void> callback) {
        NIMClient.getService(AuthService.class).logout();
        if (callback != null) {
            LocalIm.runOnMain(() -> callback.onSuccess(null));
        }
    }
}
