/*
 * Runs each picked image through one background thread, either skipping it or writing a smaller,
 * upright JPEG into the cache, and reports every result back on the main thread in list order.
 * onStartCompress copies the list and queues the work; compress decides per image and returns a
 * path or null, and a thrown error is also turned into null so the original is used. The executor
 * and main-thread handler live in the companion, so every instance shares one queue.
 */
package com.cydevex.doctor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * 图片选择器的压缩：小于 100KB 的图片和 GIF 不压缩；其余按长边不超过 1920px 缩小、转正方向后存为 JPEG。
 * 每张图回调一次 (原地址, 压缩后路径)：原地址是选择器给的地址 (文件即其路径)，压缩后路径为 null 表示用原图。
 */
class ImageFileCompressEngine : CompressFileEngine {

    companion object {
        /**
         * Files under 100 × 1024 = 102400 bytes are left as they are.
         */
        private const val IGNORE_SIZE = 100 * 1024L
        private const val MAX_SIDE = 1920
        private const val QUALITY = 80
        /**
         * One worker thread shared by all instances, so batches run one after another and
         * callbacks keep the input order.
         */
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // The application context lives beyond the screen, so the queued task does not hold on to
        // an activity.
        val appContext = context.applicationContext
        // A snapshot of the caller's list, so later changes to that list do not affect the running
        // batch.
        val uris = ArrayList(source)
        executor.execute {
            uris.forEachIndexed { index, uri ->
                val compressPath = try {
                    compress(appContext, uri, index)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Posted to the main thread; for a file URI the key is its plain path, for any
                // other URI the full string.
                mainHandler.post { call?.onCallback(if (uri.scheme == "file") uri.path else uri.toString(), compressPath) }
            }
        }
    }

    /**
     * 压缩一张图片，返回压缩后的文件路径；不需要压缩时返回 null
     */
    private fun compress(context: Context, uri: Uri, index: Int): String? {
        val resolver = context.contentResolver
        // GIFs are skipped, by MIME type or by extension, because decoding to a Bitmap keeps only
        // one frame.
        if (resolver.getType(uri)?.contains("gif") == true || uri.toString().endsWith(".gif", true)) return null
        // Length is -1 when no descriptor opens or its size is unknown; such images fall through
        // and are compressed.
        val length = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        // For example 50000 bytes returns null and the original is used; -1 lies outside
        // 0..102399, so it continues.
        if (length in 0 until IGNORE_SIZE) return null

        // This first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        // Doubles the factor until the long side fits: 4000×3000 gives 4000 > 1920, then 2000 >
        // 1920, then 1000, so sampleSize is 4 and the bitmap is 1000×750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        var bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null

        // A fresh stream is opened because the earlier ones were read and closed; no stream counts
        // as no rotation.
        val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap may hand back the same object, which must not be recycled while it is
            // still used.
            if (rotated != bitmap) bitmap.recycle()
            bitmap = rotated
        }

        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        // Time plus index keeps names apart when several images of a batch finish in the same
        // millisecond.
        val file = File(dir, "CMP_${System.currentTimeMillis()}_$index.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
