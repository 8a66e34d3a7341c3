/*
 * Posts system notifications on two channels. Chat messages go to a high-importance channel, each
 * under a new id. App-update download status goes to a low-importance channel as a single entry.
 * Each show method first makes sure its channel exists, then builds the notification and posts it
 * through a shared helper that logs instead of throwing when posting is refused. The download flow
 * calls the progress method repeatedly and then the result method, which reuses the same id so the
 * finished or failed message replaces the progress entry in place.
 */
package com.cydevex.framework.update.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.LogUtils
import com.cydevex.framework.R

/**
 * @description: 系统通知：IM 消息提醒与 APK 下载进度
 */
object NotificationUtil {

    private const val IM_CHANNEL_ID = "im_message"
    private const val IM_CHANNEL_NAME = "消息通知"
    private const val DOWNLOAD_CHANNEL_ID = "app_update"
    private const val DOWNLOAD_CHANNEL_NAME = "版本更新"

    /** 下载通知只有一条，进度、完成、失败都复用这个 id */
    const val DOWNLOAD_NOTIFY_ID = 1011

    /**
     * Incremented after each chat notification, so successive messages get ids 2000, 2001, 2002
     * and do not replace one another; the range starts above the fixed download id 1011.
     */
    private var imNotifyId = 2000

    /**
     * IM 消息通知：点击打开 pendingIntent，点击后自动消失；每条消息单独一条通知
     */
    fun showImNotification(
        context: Context,
        @DrawableRes smallIcon: Int,
        title: String,
        text: String,
        pendingIntent: PendingIntent
    ) {
        createChannel(context, IM_CHANNEL_ID, IM_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        val notification = NotificationCompat.Builder(context, IM_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .build()
        notify(context, imNotifyId++, notification)
    }

    /**
     * 下载进度通知（不可滑动删除）
     */
    fun showProgressNotification(context: Context, @DrawableRes smallIcon: Int, title: String, progress: Int, max: Int) {
        createChannel(context, DOWNLOAD_CHANNEL_ID, DOWNLOAD_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        // With max <= 0 the bar is shown as indeterminate; ongoing keeps the user from swiping it
        // away, and alert-once keeps repeated progress updates silent.
        val notification = NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.app_update_start_downloading))
            .setProgress(max, progress, max <= 0)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        notify(context, DOWNLOAD_NOTIFY_ID, notification)
    }

    /**
     * 下载结束的通知（完成或失败），点击执行 pendingIntent（可为空）
     */
    fun showDownloadResultNotification(
        context: Context,
        @DrawableRes smallIcon: Int,
        title: String,
        content: String,
        pendingIntent: PendingIntent?
    ) {
        createChannel(context, DOWNLOAD_CHANNEL_ID, DOWNLOAD_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        val builder = NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
        // A null intent leaves the notification without a tap action; it is not marked ongoing,
        // unlike the progress entry it replaces, so it can be swiped away.
        if (pendingIntent != null) builder.setContentIntent(pendingIntent)
        notify(context, DOWNLOAD_NOTIFY_ID, builder.build())
    }

    /**
     * Passing DOWNLOAD_NOTIFY_ID removes the download entry whether it shows progress or a result.
     */
    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    private fun notify(context: Context, id: Int, notification: android.app.Notification) {
        // A SecurityException from posting is logged and swallowed, so the show methods return
        // normally when notification permission is missing.
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // Android 13 起未授予通知权限时不能发通知
            LogUtils.w("NotificationUtil: $e")
        }
    }

    private fun createChannel(context: Context, id: String, name: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creates the channel only the first time; an existing channel keeps the name and
            // importance it was created with, even if the constants here change.
            if (manager.getNotificationChannel(id) == null) {
                manager.createNotificationChannel(NotificationChannel(id, name, importance))
            }
        }
    }
}
