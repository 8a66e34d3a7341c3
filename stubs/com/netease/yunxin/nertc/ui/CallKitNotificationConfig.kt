// Stand-in for the NetEase CallKit incoming-call notification settings (com.netease.yunxin.nertc.ui.CallKitNotificationConfig).
package com.netease.yunxin.nertc.ui

import android.net.Uri

class CallKitNotificationConfig(
    val notificationIconRes: Int?,
    val notificationSound: Uri?,
    val channelId: String?,
    val title: String?,
)
