// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: how IM notifications look.
package com.netease.nimlib.sdk;

import android.app.Activity;

/** Plain option holder (see SDKOptions.statusBarNotificationConfig). */
public class StatusBarNotificationConfig {
    /** small icon resource id, 0 for the app icon */
    public int notificationSmallIconId;
    public boolean ring = true;
    public boolean vibrate = true;
    /** hide the message text in the notification */
    public boolean hideContent;
    public boolean showBadge = true;
    /** activity opened when the notification is tapped */
    public Class<? extends Activity> notificationEntrance;
}
