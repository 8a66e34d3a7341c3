/*
 * Encodes a bitmap as JPEG bytes at quality 90, optionally recycling it afterwards.
 */
package com.cydevex.doctor.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object ImageUtil {

    /**
     * 图片转字节数组（JPEG），如微信分享的缩略图；needRecycle 为 true 时转换后回收 bmp
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output)
        if (needRecycle) {
            // Recycling comes after compress has written every byte to the buffer, so the returned
            // array is complete.
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
