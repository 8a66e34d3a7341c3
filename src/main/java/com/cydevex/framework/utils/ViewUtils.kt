/*
 * Helpers that round a view's corners by clipping to its outline, and that render a view into a
 * scaled-down bitmap.
 */
package com.cydevex.framework.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * @description: View 相关工具
 */
object ViewUtils {

    /**
     * 把 View 按圆角裁剪（通过轮廓裁剪，对图片等子内容同样有效）
     *
     * @param radius 圆角半径，单位 px
     */
    fun setClipViewCornerRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Width and height are read each time the outline is requested, so the rounded
                // rectangle follows later size changes.
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /**
     * 把 View 当前显示的内容画成按 scale 缩小后的 Bitmap（用于保存、分享二维码名片等）；
     * View 还没有尺寸（未布局）时返回 null
     */
    fun getDownscaledBitmapForView(view: View, scale: Float): Bitmap? {
        val width = (view.width * scale).toInt()
        val height = (view.height * scale).toInt()
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas makes the whole view fit: a 400×600 view at scale 0.5 draws into a
        // 200×300 bitmap.
        canvas.scale(scale, scale)
        view.draw(canvas)
        return bitmap
    }
}
