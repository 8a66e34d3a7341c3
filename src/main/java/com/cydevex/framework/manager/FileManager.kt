/*
 * Resolves the app's storage directories and measures or empties cache directories. Sizes are
 * summed recursively from file lengths and formatted as a two-decimal KB, MB or GB string.
 */
package com.cydevex.framework.manager

import android.content.Context
import android.os.Environment
import com.cydevex.framework.helper.CompassAppHelper
import java.io.File
import java.math.BigDecimal

/**
 * 应用文件目录与缓存大小
 */
object FileManager {

    /**
     * 应用根目录（外部存储的应用目录，没有时用内部 files 目录）
     */
    fun getAppRootDir(): String {
        // Depends on CompassAppHelper.init having run first.
        val app = CompassAppHelper.getApplication
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }

    fun getImageDirectory(context: Context): File {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "image")
        // Created on demand, and the File is returned even if mkdirs fails.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * 给定目录（清除缓存时删除的目录）的总大小，如 "1.25MB"
     */
    fun getTotalCacheSize(context: Context, vararg dirs: String): String {
        var size = 0L
        dirs.forEach { size += folderSize(File(it)) }
        return formatSize(size)
    }

    /**
     * 删除目录下的全部文件（保留目录本身）
     */
    fun delAllFile(dir: String) {
        // A missing directory gives null from listFiles, so nothing happens.
        File(dir).listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * A directory whose listing fails counts as 0.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()

    /**
     * Example: 1310720 bytes is 1280 KB, then 1.25 MB, giving "1.25MB"; anything under 1024 bytes
     * reports "0KB".
     */
    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0KB"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
