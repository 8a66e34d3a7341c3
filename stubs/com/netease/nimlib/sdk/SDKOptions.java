// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: start-up options of the SDK.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/** Plain option holder; the stand-in keeps it and reads nothing from it except the app key. */
public class SDKOptions {
    /** the app's IM key */
    public String appKey;
    /** where the SDK would keep its files */
    public String sdkStorageRootPath;
    /** notification look (icon, ring, vibrate, entrance activity) */
    public StatusBarNotificationConfig statusBarNotificationConfig;
    /** the vendor push ids */
    public MixPushConfig mixPushConfig;
    /** fetch attachments (images, audio) when a message arrives */
    public boolean preloadAttach = true;
    /** thumbnail edge in pixels */
    public int thumbnailSize;
    /** send read receipts per session */
    public boolean sessionReadAck;
    /** raise the SDK process priority */
    public boolean improveSDKProcessPriority = true;
}
