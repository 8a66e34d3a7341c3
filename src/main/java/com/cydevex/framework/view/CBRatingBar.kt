/*
 * Draws a row of five-pointed stars whose colored share is starProgress / starMaxProgress, and
 * when touch is on it turns taps and drags into whole-star scores. The init block reads and clamps
 * the XML attributes, and onMeasure sizes the row from starSize, starSpace and the count.
 * onSizeChanged builds the optional gradient across the padded width. onDraw paints each star in
 * the base color, then clips the cover color to its covered part. buildStar rebuilds the one
 * shared starPath for each star, so it must run before that star's fill, cover and stroke draws.
 */
package com.cydevex.framework.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.cydevex.framework.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * @description: 星级评分条：starCount 颗五角星横向排列，按 starProgress / starMaxProgress
 * 的比例从左向右（starCoverDir 为 1 时从右向左）覆盖颜色，可显示半颗星等任意比例。
 * starCanTouch 为 true 时可点击/滑动打分。
 */
class CBRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var starCount = 5
    private var starSize = dp(16f)
    private var starSpace = dp(4f)
    private var starFillColor = Color.parseColor("#E5E5E5")
    private var starCoverColor = Color.parseColor("#FFB400")
    private var starStartColor = starCoverColor
    private var starEndColor = starCoverColor
    private var starUseGradient = false
    private var starShowStroke = false
    private var starStrokeColor = Color.parseColor("#FFB400")
    private var starStrokeWidth = dp(1f)
    private var starCanTouch = false
    private var coverFromRight = false
    /**
     * By default full score equals the star count, so progress counts stars: 3.5 of 5 covers three
     * and a half stars.
     */
    private var starMaxProgress = starCount.toFloat()
    private var starProgress = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val starPath = Path()

    /** 评分改变（可触摸时）的回调 */
    var onStarChangeListener: ((progress: Float) -> Unit)? = null

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CBRatingBar, defStyleAttr, 0)
            // At least one star, because onTouchEvent divides by the count.
            starCount = ta.getInt(R.styleable.CBRatingBar_starCount, starCount).coerceAtLeast(1)
            starSize = ta.getDimension(R.styleable.CBRatingBar_starSize, starSize)
            starSpace = ta.getDimension(R.styleable.CBRatingBar_starSpace, starSpace)
            starFillColor = ta.getColor(R.styleable.CBRatingBar_starFillColor, starFillColor)
            starCoverColor = ta.getColor(R.styleable.CBRatingBar_starCoverColor, starCoverColor)
            starStartColor = ta.getColor(R.styleable.CBRatingBar_starStartColor, starCoverColor)
            starEndColor = ta.getColor(R.styleable.CBRatingBar_starEndColor, starCoverColor)
            starUseGradient = ta.getBoolean(R.styleable.CBRatingBar_starUseGradient, false)
            starShowStroke = ta.getBoolean(R.styleable.CBRatingBar_starShowStroke, false)
            starStrokeColor = ta.getColor(R.styleable.CBRatingBar_starStrokeColor, starStrokeColor)
            starStrokeWidth = ta.getDimension(R.styleable.CBRatingBar_starStrokeWidth, starStrokeWidth)
            starCanTouch = ta.getBoolean(R.styleable.CBRatingBar_starCanTouch, false)
            coverFromRight = ta.getInt(R.styleable.CBRatingBar_starCoverDir, 0) == 1
            // The default maximum uses the star count parsed above, so a layout that sets only
            // starCount still gets one point per star.
            starMaxProgress = ta.getFloat(R.styleable.CBRatingBar_starMaxProgress, starCount.toFloat())
            starProgress = ta.getFloat(R.styleable.CBRatingBar_starProgress, 0f)
            ta.recycle()
        }
        // A zero or negative maximum falls back to the star count, since onDraw divides by it.
        if (starMaxProgress <= 0f) starMaxProgress = starCount.toFloat()
        starProgress = starProgress.coerceIn(0f, starMaxProgress)
        fillPaint.color = starFillColor
        coverPaint.color = starCoverColor
        strokePaint.color = starStrokeColor
        strokePaint.strokeWidth = starStrokeWidth
    }

    /**
     * 设置评分（0..starMaxProgress，默认满分为星星数）
     */
    fun setStarProgress(progress: Float) {
        // Out-of-range values are clamped; for example, 7 with a maximum of 5 stores 5. The view
        // redraws, but the listener is not called from here.
        starProgress = progress.coerceIn(0f, starMaxProgress)
        invalidate()
    }

    fun getStarProgress(): Float = starProgress

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Content size: five 16dp stars with 4dp gaps give 5 × 16 + 4 × 4 = 96dp of width and 16dp
        // of height, both plus padding; resolveSize then fits these to the parent's specs.
        val width = starSize * starCount + starSpace * (starCount - 1) + paddingLeft + paddingRight
        val height = starSize + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // One gradient spans the whole padded width, so each star shows its own slice of it rather
        // than a full gradient.
        if (starUseGradient) {
            coverPaint.shader = LinearGradient(
                paddingLeft.toFloat(), 0f, (w - paddingRight).toFloat(), 0f,
                starStartColor, starEndColor, Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop + (height - paddingTop - paddingBottom - starSize) / 2
        // 被覆盖的星星数（可带小数）
        val covered = starProgress / starMaxProgress * starCount
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + starSpace)
            buildStar(left, top)
            canvas.drawPath(starPath, fillPaint)
            // 这颗星被覆盖的比例
            val index = if (coverFromRight) starCount - 1 - i else i
            // With progress 3.5 of 5 and five stars, covered is 3.5, so stars 0–2 get part 1, star
            // 3 gets 0.5 and star 4 gets 0. With coverFromRight the index is mirrored, so the
            // rightmost star counts as index 0.
            val part = (covered - index).coerceIn(0f, 1f)
            if (part > 0f) {
                canvas.save()
                // From the right, the clip keeps the star's right-hand part, so a half star is
                // colored on its right half.
                if (coverFromRight) {
                    canvas.clipRect(left + starSize * (1 - part), top, left + starSize, top + starSize)
                } else {
                    canvas.clipRect(left, top, left + starSize * part, top + starSize)
                }
                canvas.drawPath(starPath, coverPaint)
                canvas.restore()
            }
            if (starShowStroke) canvas.drawPath(starPath, strokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!starCanTouch || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The parent is kept from intercepting while the finger is down or moving, and
                // released on ACTION_UP.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val total = width - paddingLeft - paddingRight
                if (total > 0) {
                    var ratio = (event.x - paddingLeft) / total
                    if (coverFromRight) ratio = 1 - ratio
                    // 按整颗星取值
                    val stars = kotlin.math.ceil(ratio.coerceIn(0f, 1f) * starCount)
                    val progress = stars / starCount * starMaxProgress
                    // The listener fires only when the score changes, and it gets the clamped
                    // value.
                    if (progress != starProgress) {
                        setStarProgress(progress)
                        onStarChangeListener?.invoke(starProgress)
                    }
                }
            }
        }
        // Consumes every event while touchable, so the view keeps the rest of the gesture.
        return true
    }

    /** 以 (left, top) 为左上角、边长 starSize 的五角星 */
    private fun buildStar(left: Float, top: Float) {
        starPath.reset()
        val cx = left + starSize / 2
        val cy = top + starSize / 2 + starSize * 0.05f
        val outer = starSize / 2
        val inner = outer * 0.4f
        // Ten vertices 36° apart alternate between outer tips and inner corners at 0.4 of the
        // outer radius, starting from the top tip at −90°.
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) outer else inner
            val angle = Math.toRadians((-90 + i * 36).toDouble())
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
