/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The
 * constructor reads dash length, gap, thickness, colour and orientation from XML once and builds
 * them into the paint. Nothing is read again afterwards. onDraw rebuilds a single path from the
 * current width and height on every draw.
 */
package com.cydevex.doctor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.cydevex.doctor.R

/**
 * 虚线分割线：dashLength 实线段长、dashGap 间隔、dashThickness 线宽、divider_line_color 颜色，
 * divider_orientation 0 水平（默认）、1 竖直；线画在视图中间
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val ORIENTATION_HORIZONTAL = 0
        const val ORIENTATION_VERTICAL = 1
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val orientation: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView)
        // The defaults are converted from dp with the screen density, so 3 dp at density 2 gives 6
        // px.
        val dashGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashGap, dp(3f))
        val dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashLength, dp(3f))
        val dashThickness = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashThickness, dp(1f))
        val color = typedArray.getColor(R.styleable.DividerView_divider_line_color, 0xFFE5E5E5.toInt())
        orientation = typedArray.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL)
        // The TypedArray is recycled once every value is read. Only orientation is kept as a
        // field, and the rest lives in the paint.
        typedArray.recycle()

        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dashThickness.toFloat()
        // The interval array is on-length then off-length, and phase 0 starts with a dash.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0f)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shared path is reset first; otherwise each draw would add one more segment to it.
        path.reset()
        // Any orientation value other than 1 falls to the horizontal branch.
        if (orientation == ORIENTATION_VERTICAL) {
            val x = width / 2f
            path.moveTo(x, 0f)
            path.lineTo(x, height.toFloat())
        } else {
            // The stroke is centred on y, so a thickness greater than the view height is clipped.
            val y = height / 2f
            path.moveTo(0f, y)
            path.lineTo(width.toFloat(), y)
        }
        canvas.drawPath(path, paint)
    }
}
