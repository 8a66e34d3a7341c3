// Stand-in for AppUpdater 2.x (com.king.app.updater): download progress callbacks (main thread).
package com.king.app.updater.listener

import java.io.File

interface DownloadListener {
    fun onStart(url: String)

    /** [total] is -1 when the server does not say. */
    fun onProgress(progress: Long, total: Long)

    fun onSuccess(file: File)

    fun onError(cause: Throwable)

    fun onCancel()
}
