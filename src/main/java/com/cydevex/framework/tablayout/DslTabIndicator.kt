/*
 * Draws the bar under a DslTabLayout's tabs and moves it between two tabs as a fraction goes from
 * 0 to 1. Each draw gets the source and target edges from horizontalBounds and blends them. The
 * blend is linear, or in two phases when flow is enabled. The bar is then painted at the layout's
 * bottom, either as a drawable or as a rounded rect. Styling fields are read on every draw, and
 * only the width setter triggers a redraw itself.
 */
package com.cydevex.framework.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

/**
 * @description: DslTabLayout 选中项下方的指示器。
 *
 * 调用方既用属性写法（`indicatorWidth = -2`、`indicatorEnableFlow = true`、
 * `isIndicatorEnableFlow = true`），也用方法写法（`setIndicatorWidth(-2)`、
 * `setIndicatorEnableFlow(true)`），所以两种都提供；属性的 setter 换了 JVM 名字，以免与同名方法冲突。
 */
class DslTabIndicator(private val tabLayout: DslTabLayout) {

    /**
     * 指示器宽度：[ViewGroup.LayoutParams.WRAP_CONTENT] 跟随文字宽度，
     * [ViewGroup.LayoutParams.MATCH_PARENT] 与 tab 等宽，大于 0 为固定像素宽
     */
    var indicatorWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
        /**
         * Redraws the layout so a new width shows without waiting for another invalidation.
         */
        @JvmName("indicatorWidth") set(value) {
            field = value
            tabLayout.invalidate()
        }

    fun setIndicatorWidth(indicatorWidth: Int) {
        this.indicatorWidth = indicatorWidth
    }

    /**
     * 切换时指示器是否有"流动"效果：先伸向目标 tab，再从原 tab 收回
     */
    var indicatorEnableFlow: Boolean = false
        @JvmName("indicatorEnableFlow") set

    var isIndicatorEnableFlow: Boolean
        get() = indicatorEnableFlow
        @JvmName("isIndicatorEnableFlow") set(value) {
            indicatorEnableFlow = value
        }

    fun setIndicatorEnableFlow(enable: Boolean) {
        indicatorEnableFlow = enable
    }

    /** 指示器高度 px */
    var indicatorHeight: Int = 0

    /** 指示器颜色 */
    var indicatorColor: Int = 0

    /** 圆角半径 px，小于 0 时取高度的一半 */
    var indicatorRadius: Float = -1f

    /** 距 tab 底部的偏移 px */
    var indicatorYOffset: Int = 0

    /** 宽度在计算结果上增减的 px */
    var indicatorWidthOffset: Int = 0

    /** 设置后用它代替纯色圆角矩形 */
    var indicatorDrawable: Drawable? = null

    /** 是否绘制 */
    var drawIndicator: Boolean = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * 画出从 fromIndex 到 toIndex、进度 fraction（0..1）处的指示器
     */
    internal fun draw(canvas: Canvas, fromIndex: Int, toIndex: Int, fraction: Float) {
        if (!drawIndicator || indicatorHeight <= 0) return
        // A missing target tab draws nothing; a missing source falls back to the target, so the
        // bar draws at rest.
        val to = tabLayout.getTabAt(toIndex) ?: return
        val from = tabLayout.getTabAt(fromIndex) ?: to
        val (toLeft, toRight) = horizontalBounds(to)
        val (fromLeft, fromRight) = horizontalBounds(from)
        val left: Float
        val right: Float
        // At or past the end of the move, the bar sits exactly on the target.
        if (from === to || fraction >= 1f) {
            left = toLeft
            right = toRight
        } else if (indicatorEnableFlow) {
            // Flow splits the move into halves: the leading edge travels in the first half, the
            // trailing edge in the second. Example: from 0..100 to 200..300 at fraction 0.25,
            // right is 200 and left stays 0; at 0.75, right is 300 and left is 100.
            val first = min(1f, fraction * 2)
            val second = max(0f, fraction * 2 - 1)
            if (toLeft >= fromLeft) {
                right = lerp(fromRight, toRight, first)
                left = lerp(fromLeft, toLeft, second)
            } else {
                // Moving left, the left edge leads and the right edge trails.
                left = lerp(fromLeft, toLeft, first)
                right = lerp(fromRight, toRight, second)
            }
        } else {
            left = lerp(fromLeft, toLeft, fraction)
            right = lerp(fromRight, toRight, fraction)
        }
        // The bar's bottom sits indicatorYOffset above the bottom padding, and the bar grows
        // upward by indicatorHeight.
        val bottom = (tabLayout.height - tabLayout.paddingBottom - indicatorYOffset).toFloat()
        rect.set(left, bottom - indicatorHeight, right, bottom)
        val drawable = indicatorDrawable
        if (drawable != null) {
            // The drawable's bounds are truncated to whole pixels.
            drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            drawable.draw(canvas)
        } else {
            paint.color = indicatorColor
            val radius = if (indicatorRadius < 0) indicatorHeight / 2f else indicatorRadius
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    private fun horizontalBounds(child: View): Pair<Float, Float> {
        // The bar is centred on the tab whatever its width. Example: a tab at 100..200 with
        // indicatorWidth 40 gives 130..170.
        val centerX = (child.left + child.right) / 2f
        val width = when {
            indicatorWidth > 0 -> indicatorWidth.toFloat()
            // MATCH_PARENT, and any other value that is neither positive nor WRAP_CONTENT, uses
            // the tab's full width; the offset is then added to whichever width was chosen.
            indicatorWidth == ViewGroup.LayoutParams.WRAP_CONTENT -> contentWidth(child)
            else -> child.width.toFloat()
        } + indicatorWidthOffset
        return Pair(centerX - width / 2, centerX + width / 2)
    }

    /** tab 内容宽度：TextView 取文字宽度，其余取去掉内边距的宽度 */
    private fun contentWidth(child: View): Float {
        val inner = (child.width - child.paddingLeft - child.paddingRight).toFloat()
        val textView = DslTabLayout.findTextView(child)
        if (textView != null) {
            val textWidth = textView.paint.measureText(textView.text?.toString() ?: "")
            // Text wider than its box is capped by the inner width when the tab itself is the
            // TextView, or else by the TextView's width. Empty text falls back to the inner width.
            if (textWidth > 0) return min(textWidth, if (textView === child) inner else textView.width.toFloat())
        }
        return inner
    }

    /**
     * A fraction of 0 gives start and 1 gives end; values in between move proportionally.
     */
    private fun lerp(start: Float, end: Float, fraction: Float) = start + (end - start) * fraction
}
