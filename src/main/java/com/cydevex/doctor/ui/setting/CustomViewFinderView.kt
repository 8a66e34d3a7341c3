/*
 * Draws the scanner overlay on top of the barcode library's ViewfinderView. It first dims
 * everything outside the framing rect. Then it draws either the last result bitmap, or four corner
 * brackets and a scan line that moves down. The line's position, lineOffset, is the only state
 * kept between frames. Each frame schedules the next by invalidating only the frame area about
 * every 16 ms.
 */
package com.cydevex.doctor.ui.setting

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.cydevex.framework.ext.dpToPx
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * 扫码框：遮罩、四角标记和上下移动的扫描线
 * Used as zxing_viewfinder_view in custom_barcode_scanner, so the scanner's own attributes
 * (mask, laser and result colours) apply.
 */
class CustomViewFinderView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs) {

    /**
     * These sizes are converted from dp once, at construction, so the pixel sizes depend on the
     * screen density.
     */
    private val cornerLength = 20.dpToPx()
    private val cornerWidth = 4.dpToPx()
    private val lineHeight = 2.dpToPx()
    private val lineStep = 3.dpToPx()
    private var lineOffset = 0

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        val frame = framingRect
        // Until the base view has both a framing rect and a preview size, nothing is drawn and no
        // later redraw is scheduled.
        if (frame == null || previewSize == null) {
            return
        }
        val width = width.toFloat()
        val height = height.toFloat()

        // 框外遮罩
        paint.color = if (resultBitmap != null) resultColor else maskColor
        canvas.drawRect(0f, 0f, width, frame.top.toFloat(), paint)
        // The right and bottom strips start one pixel past the frame edge, because the frame's
        // right and bottom coordinates are part of the frame.
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom + 1f, paint)
        canvas.drawRect(frame.right + 1f, frame.top.toFloat(), width, frame.bottom + 1f, paint)
        canvas.drawRect(0f, frame.bottom + 1f, width, height, paint)

        val bitmap = resultBitmap
        if (bitmap != null) {
            // The alpha is set after the colour, so the result bitmap is drawn partly transparent
            // over the mask colour.
            paint.alpha = RESULT_ALPHA
            canvas.drawBitmap(bitmap, null, frame, paint)
            // Returning here also skips the scheduled redraw, so a shown result frame stays still.
            return
        }

        // 四角
        paint.color = laserColor
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        canvas.drawRect(l, t, l + cornerLength, t + cornerWidth, paint)
        canvas.drawRect(l, t, l + cornerWidth, t + cornerLength, paint)
        canvas.drawRect(r - cornerLength, t, r, t + cornerWidth, paint)
        canvas.drawRect(r - cornerWidth, t, r, t + cornerLength, paint)
        canvas.drawRect(l, b - cornerWidth, l + cornerLength, b, paint)
        canvas.drawRect(l, b - cornerLength, l + cornerWidth, b, paint)
        canvas.drawRect(r - cornerLength, b - cornerWidth, r, b, paint)
        canvas.drawRect(r - cornerWidth, b - cornerLength, r, b, paint)

        // 扫描线，从上往下循环移动
        if (laserVisibility) {
            lineOffset += lineStep
            // The line wraps back to the top once its bottom would pass the frame. For example,
            // with a 600 px frame and a 6 px line, the offset resets when it goes above 594.
            if (lineOffset > frame.height() - lineHeight) {
                lineOffset = 0
            }
            canvas.drawRect(
                l + cornerWidth, t + lineOffset,
                r - cornerWidth, t + lineOffset + lineHeight, paint
            )
        }

        // Only the frame rectangle is invalidated, so the mask outside it is not repainted each
        // tick.
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom)
    }

    private companion object {
        const val FRAME_DELAY = 16L
        const val RESULT_ALPHA = 0xA0
    }
}
