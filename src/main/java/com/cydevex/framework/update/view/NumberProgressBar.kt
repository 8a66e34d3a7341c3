/*
 * Draws a thin horizontal progress bar split by a percentage label: a filled segment up to the
 * current position, then the text, then an unfilled segment to the right edge. Setting max or
 * progress triggers a redraw. onDraw derives every position from the view's width and padding on
 * each pass. Colors and text size come from XML attributes when present, otherwise from the field
 * defaults.
 */
package com.cydevex.framework.update.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.cydevex.framework.R

/**
 * @description: 带百分比数字的水平进度条（更新下载进度）：已完成段 + "xx%" + 未完成段
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 最大进度 */
    var max: Int = 100
        set(value) {
            // Non-positive values are ignored, so max stays at least 1 and the divisions in onDraw
            // never divide by zero.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    /** 当前进度，限制在 0..max */
    var progress: Int = 0
        set(value) {
            // Clamped against max at the time of the call, so set max first: with the default max
            // 100, setting progress 150 stores 100, and raising max to 200 afterwards shows 50%.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var reachedColor = Color.parseColor("#0165B8")
    private var unreachedColor = Color.parseColor("#DCE0E4")
    private var textColor = Color.parseColor("#0165B8")
    private var textSize = sp(10f)

    private val barHeight = dp(2f)
    private val textOffset = dp(3f)

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AppUpdate_NumberProgressBar, defStyleAttr, 0)
            reachedColor = ta.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_reached_color, reachedColor)
            unreachedColor = ta.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_unreached_color, unreachedColor)
            textColor = ta.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_text_color, textColor)
            textSize = ta.getDimension(R.styleable.AppUpdate_NumberProgressBar_progress_text_size, textSize)
            ta.recycle()
        }
        // The paints are configured only after the attributes are read, so XML values override the
        // defaults.
        reachedPaint.color = reachedColor
        unreachedPaint.color = unreachedColor
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height asks for the taller of the text line and the bar, plus vertical padding; width
        // takes whatever size the parent offers.
        val wantedHeight = (maxOf(textPaint.descent() - textPaint.ascent(), barHeight) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division truncates: progress 37 of max 200 gives 3700 / 200 = 18%.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val available = right - left
        val centerY = height / 2f

        // 文字跟随进度移动，超出右边时停在最右侧
        var reachedEnd = left + available * progress / max
        var textStart = reachedEnd + textOffset
        // With 300 px available at 50%, the filled part ends 150 px in and the text starts 3 dp
        // later. Near 100% the text would run past the edge, so it is pinned to the right and the
        // filled segment is shortened to end before it.
        if (textStart + textWidth > right) {
            textStart = right - textWidth
            reachedEnd = textStart - textOffset
        }
        if (progress > 0 && reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        }
        val unreachedStart = textStart + textWidth + textOffset
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
        // Shifting by half of ascent plus descent centers the glyphs vertically on the bar.
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, textStart, baseline, textPaint)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
