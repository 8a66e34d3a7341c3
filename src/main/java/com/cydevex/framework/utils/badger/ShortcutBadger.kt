/*
 * Sets the unread count on the app's launcher icon. It picks a launcher-specific mechanism from
 * the lowercased manufacturer name: either a content-provider call or a broadcast carrying
 * package, launcher activity and count. Any exception is logged and reported as false.
 */
package com.cydevex.framework.utils.badger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils

/**
 * @description: 桌面图标角标（未读数）。各厂商桌面的接口不同：华为/荣耀、OPPO 走桌面的
 * ContentProvider，vivo 与三星等走广播；小米的角标跟随通知，这里不处理。
 */
object ShortcutBadger {

    /**
     * 设置桌面角标数，count 小于等于 0 时清除角标
     *
     * @return 是否已向桌面发出设置
     */
    fun applyCount(context: Context, count: Int): Boolean {
        // Negative counts are sent as 0.
        val badgeCount = count.coerceAtLeast(0)
        val packageName = context.packageName
        // Without a launch intent there is no activity to badge, so the method returns false
        // before contacting any launcher.
        val launcherClass = context.packageManager.getLaunchIntentForPackage(packageName)
            ?.component?.className ?: return false
        val manufacturer = Build.MANUFACTURER?.lowercase() ?: ""
        return try {
            when {
                // Xiaomi is matched first and returns false without sending anything.
                manufacturer.contains("xiaomi") -> false
                // Substring matching means any manufacturer name containing "huawei" or "honor"
                // takes this branch.
                manufacturer.contains("huawei") || manufacturer.contains("honor") -> {
                    val extra = Bundle().apply {
                        putString("package", packageName)
                        putString("class", launcherClass)
                        putInt("badgenumber", badgeCount)
                    }
                    context.contentResolver.call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra
                    )
                    // True only means the request was made without an exception; it does not
                    // confirm that the launcher showed the badge.
                    true
                }
                manufacturer.contains("oppo") -> {
                    val extra = Bundle().apply { putInt("app_badge_count", badgeCount) }
                    context.contentResolver.call(
                        Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra
                    )
                    true
                }
                manufacturer.contains("vivo") -> {
                    val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM").apply {
                        putExtra("packageName", packageName)
                        putExtra("className", launcherClass)
                        putExtra("notificationNum", badgeCount)
                    }
                    context.sendBroadcast(intent)
                    true
                }
                else -> {
                    // 三星、LG 等桌面通用的角标广播
                    val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                        putExtra("badge_count", badgeCount)
                        putExtra("badge_count_package_name", packageName)
                        putExtra("badge_count_class_name", launcherClass)
                    }
                    context.sendBroadcast(intent)
                    true
                }
            }
        } catch (e: Exception) {
            // 桌面不支持时不影响调用方
            LogUtils.w("ShortcutBadger: $e")
            // Failures such as an unknown provider end here with false, so callers need no
            // handling of their own.
            false
        }
    }
}
