// Stand-in for AppUpdater 2.x (com.king.app.updater): downloads an APK with HttpURLConnection on a
// background thread into the app's cache dir, reports to the DownloadListener on the main thread,
// optionally shows a progress notification and opens the installer.
package com.king.app.updater

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.king.app.updater.listener.DownloadListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/** Builds an [AppUpdater]: `appUpdater(context) { url = ...; downloadListener = ... }.start()`. */
fun appUpdater(context: Context, block: AppUpdater.Config.() -> Unit): AppUpdater =
    AppUpdater(context, AppUpdater.Config().apply(block))

class AppUpdater(context: Context, private val config: Config) {

    /** What to download and how to report it. */
    class Config {
        var url: String = ""
        /** The file name in the cache dir; empty: the last path segment of the url. */
        var filename: String = ""
        var showNotification: Boolean = true
        var showPercentage: Boolean = true
        var notificationIcon: Int = 0
        /** Open the system installer when the download is done. */
        var installApk: Boolean = true
        var downloadListener: DownloadListener? = null
    }

    private val appContext = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cancelled = AtomicBoolean(false)
    private var worker: Thread? = null

    fun start() {
        if (worker?.isAlive == true) return
        cancelled.set(false)
        // The download runs on a plain thread owned by this object. AppUpdater itself runs it in
        // its own download service.
        worker = Thread({ download() }, "AppUpdater").apply { start() }
    }

    /** Stops a running download; the listener gets onCancel. */
    fun stop() {
        cancelled.set(true)
        worker?.interrupt()
    }

    private fun post(action: DownloadListener.() -> Unit) {
        val listener = config.downloadListener ?: return
        mainHandler.post { listener.action() }
    }

    private fun download() {
        val url = config.url
        val name = config.filename.ifEmpty { url.substringAfterLast('/').substringBefore('?').ifEmpty { "update.apk" } }
        val file = File(appContext.cacheDir, name)
        post { onStart(url) }
        notifyProgress(0, -1)
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 20_000
                readTimeout = 20_000
                instanceFollowRedirects = true
            }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code for $url")
            val total = connection.contentLengthLong
            var done = 0L
            var lastReport = 0L
            file.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        if (cancelled.get()) throw InterruptedException()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= 200) {
                            lastReport = now
                            val progress = done
                            post { onProgress(progress, total) }
                            notifyProgress(progress, total)
                        }
                    }
                }
            }
            val size = done
            post { onProgress(size, if (total > 0) total else size) }
            cancelNotification()
            post { onSuccess(file) }
            if (config.installApk) install(file)
        } catch (e: InterruptedException) {
            file.delete()
            cancelNotification()
            post { onCancel() }
        } catch (e: Exception) {
            file.delete()
            cancelNotification()
            if (cancelled.get()) post { onCancel() } else post { onError(e) }
        } finally {
            connection?.disconnect()
        }
    }

    private fun install(file: File) {
        try {
            val uri = FileProvider.getUriForFile(appContext, "${appContext.packageName}.fileProvider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            appContext.startActivity(intent)
        } catch (e: Exception) {
            Log.w(TAG, "cannot open the installer for $file", e)
        }
    }

    private val notificationManager: NotificationManager?
        get() = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    private fun notifyProgress(progress: Long, total: Long) {
        if (!config.showNotification) return
        val manager = notificationManager ?: return
        try {
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "App update", NotificationManager.IMPORTANCE_LOW)
                )
            }
            val percent = if (total > 0) (progress * 100 / total).toInt() else 0
            val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(if (config.notificationIcon != 0) config.notificationIcon else android.R.drawable.stat_sys_download)
                .setContentTitle("Downloading")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, percent, total <= 0)
            if (config.showPercentage && total > 0) builder.setContentText("$percent%")
            manager.notify(NOTIFICATION_ID, builder.build())
        } catch (e: Exception) {
            // no notification permission or channel: the download goes on without one
            Log.w(TAG, "progress notification not shown", e)
        }
    }

    private fun cancelNotification() {
        if (config.showNotification) notificationManager?.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val TAG = "AppUpdater"
        const val CHANNEL_ID = "app_updater"
        const val NOTIFICATION_ID = 0x5550
    }
}
