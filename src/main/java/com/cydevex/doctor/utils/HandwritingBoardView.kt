/*
 * Records finger strokes as a list of Paths and redraws them all with one black, round-capped
 * paint. Touch events build the current stroke. undo and redo move whole strokes between the drawn
 * list and the undone list. A new stroke clears the undone list, so redo cannot bring back strokes
 * from before it. getBitmap replays the same paths onto a view-sized transparent bitmap.
 */
package com.cydevex.doctor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名板：手指画笔迹，可撤销（undo）、恢复（redo），getBitmap 取透明底的签名图
 */
class HandwritingBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The 3 dp stroke width is converted once, so getBitmap draws at the same pixel width as
        // the screen.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    }

    /** 已画的笔画 */
    private val strokes = mutableListOf<Path>()

    /** 撤销掉的笔画，新落笔时清空 */
    private val undoneStrokes = mutableListOf<Path>()

    /**
     * This is non-null only between a down event and the next up or cancel.
     */
    private var currentPath: Path? = null
    private var lastX = 0f
    private var lastY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // This keeps a scrolling parent from taking the gesture mid-stroke; up or cancel
                // releases it.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The stroke is added to the list on down, so it is drawn while it is still being
                // built.
                currentPath = Path().apply { moveTo(x, y) }.also { strokes.add(it) }
                undoneStrokes.clear()
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // 用二次贝塞尔连到两点中点，笔迹更平滑
                currentPath?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                // The raw point becomes the next curve's control point. For example, last (0,0)
                // and new (10,4) end the curve at (5,2), and the next curve bends around (10,4).
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The midpoint curves never reach the last touch point, so up or cancel finishes
                // the stroke with a straight segment to it.
                currentPath?.lineTo(x, y)
                currentPath = null
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it, paint) }
    }

    /**
     * 撤销最后一笔
     */
    fun undo() {
        if (strokes.isEmpty()) return
        // Only the newest stroke is removed; with no strokes, nothing happens.
        undoneStrokes.add(strokes.removeAt(strokes.size - 1))
        invalidate()
    }

    /**
     * 恢复最后撤销的一笔
     */
    fun redo() {
        if (undoneStrokes.isEmpty()) return
        strokes.add(undoneStrokes.removeAt(undoneStrokes.size - 1))
        invalidate()
    }

    /**
     * 签名图（透明底、视图大小）；还没有笔迹时为 null
     */
    fun getBitmap(): Bitmap? {
        // This returns null before layout, when the size is 0, and after every stroke has been
        // undone. Each call creates a new bitmap.
        if (strokes.isEmpty() || width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        strokes.forEach { canvas.drawPath(it, paint) }
        return bitmap
    }
}
