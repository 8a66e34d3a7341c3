// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: the local IM state behind NIMClient.
package com.netease.nimlib.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in account and online state of this process. A LoginInfo with a non-empty account and
 * token signs in (there is no server to check the token); online-status observers hear each change.
 */
public final class LocalIm {
    private static volatile Context context;
    private static volatile SDKOptions options;
    private static volatile LoginInfo configured;
    private static volatile LoginInfo current;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile boolean notificationOn = true;
    private static volatile Handler mainHandler;

    static final ObserverSet<StatusCode> STATUS_OBSERVERS = new ObserverSet<>();

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new LocalAuthService());
        SERVICES.put(AuthServiceObserver.class, (AuthServiceObserver) STATUS_OBSERVERS::register);
        SERVICES.put(MsgService.class, new LocalMsgService());
        SERVICES.put(MsgServiceObserve.class, new LocalMsgServiceObserve());
        SERVICES.put(SignallingService.class, new LocalSignallingService());
        SERVICES.put(SignallingServiceObserver.class, new LocalSignallingServiceObserver());
    }

    private LocalIm() {
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        if (context != null) {
            Context app = context.getApplicationContext();
            app = app != null ? app : context;
            if (app != LocalIm.context) {
                // another application (a new process, e.g. the next test) starts signed out
                current = null;
                status = StatusCode.UNLOGIN;
            }
            LocalIm.context = app;
        }
        LocalIm.options = options;
        LocalIm.configured = info;
    }

    /** Finishes start-up: a configured account and token count as an automatic sign-in. */
    public static void initSDK() {
        LoginInfo info = configured;
        configured = null;
        if (info != null && info.valid()) {
            signIn(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no local IM service " + clazz);
        }
        return (T) service;
    }

    /** Signs in with info if its account and token are non-empty; returns whether it did. */
    public static boolean signIn(LoginInfo info) {
        if (info == null || !info.valid()) {
            return false;
        }
        current = info;
        setStatus(StatusCode.LOGINED);
        return true;
    }

    public static void signOut() {
        current = null;
        setStatus(StatusCode.LOGOUT);
    }

    /** The signed-in account, null when signed out. */
    public static String account() {
        LoginInfo info = current;
        return info == null ? null : info.getAccount();
    }

    public static LoginInfo loginInfo() {
        return current;
    }

    public static StatusCode status() {
        return status;
    }

    /** Observers hear only real changes, so a failed sign-in while signed out tells them nothing. */
    public static void setStatus(StatusCode newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        STATUS_OBSERVERS.post(newStatus);
    }

    public static Context context() {
        return context;
    }

    public static SDKOptions options() {
        return options;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }

    public static void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    /** A custom notification arrives (from the server or another account's app): its observers hear it. */
    public static void receiveCustomNotification(CustomNotification notification) {
        ((LocalMsgServiceObserve) service(MsgServiceObserve.class)).customNotification.post(notification);
    }

    /** Runs r later on the Android main thread (callbacks there may set LiveData values). */
    public static void runOnMain(Runnable r) {
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        handler.post(r);
    }
}
