/*
 * Reports whether the app may show notifications and opens the system page where the user can turn
 * them on, falling back to the app's details page if that fails.
 */
package com.cydevex.framework.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * @description: 通知权限检查与跳转
 */
object CheckNotifyPermissionUtils {

    /**
     * 应用通知是否已开启
     */
    fun checkNotifyPermission(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * 跳转到本应用的通知设置页；系统不支持时退回到应用详情页
     */
    fun tryJumpNotifyPage(context: Context) {
        val intent = Intent()
        // From Android O the public settings action and package extra are used; older systems get
        // the same action string with extras keyed by package name and uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Starting an activity from a non-activity context needs the new-task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            val detail = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            detail.data = Uri.fromParts("package", context.packageName, null)
            if (context !is Activity) detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If the details page cannot be opened either, the call ends silently.
            try {
                context.startActivity(detail)
            } catch (ignored: Exception) {
            }
        }
    }
}
