// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: app hook for vendor pushes.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/**
 * Registered with IMKitClient.registerMixPushMessageHandler. Each method returns true when the app
 * handled the event itself; the defaults leave it to the SDK.
 */
public interface MixPushMessageHandler {
    /** A vendor push notification was tapped; payload holds the push's extra fields. */
    default boolean onNotificationClicked(Context context, Map<String, String> payload) {
        return false;
    }

    /** The SDK is about to clear the vendor notifications of pushType. */
    default boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
