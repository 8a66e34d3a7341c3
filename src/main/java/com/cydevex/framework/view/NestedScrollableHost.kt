/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, gesture by gesture, whether the
 * nearest ViewPager2 above may take the touches. It acts only when the child can scroll at least
 * one way along the pager's axis. On ACTION_DOWN it blocks interception by all ancestors. Once a
 * move passes the touch slop, it releases them for gestures across the pager's axis; along the
 * axis it keeps them blocked only while the child can still scroll the way the finger moves. Its
 * own interception is left to FrameLayout.
 */
package com.cydevex.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * @description: 放在 ViewPager2 页面里、包住同方向可滚动子 View（如横向列表）的容器：
 * 子 View 还能朝手指方向滚动时，不让外层 ViewPager2 拦截触摸；滚到头后再交给 ViewPager2 翻页。
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /** 最近的外层 ViewPager2 */
    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the view parents on each access; with no ViewPager2 above, the result is
            // null and touches are left alone.
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A finger moving right or down (positive delta) scrolls content back toward its start, so
        // the direction is the negated sign: a delta of 12 checks direction −1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // 子 View 两个方向都滚不动时不用处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Ancestors are blocked from the first event, before the gesture's direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // 横向 ViewPager2 时纵向位移放大一半，只有明显横滑才算横向
            val scaledDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f
            // Both offsets are measured from ACTION_DOWN, not from the last move. For a horizontal
            // pager, dx 40 and dy 30 scale to 20 and 30; this counts as vertical, so ancestors are
            // released.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // 手势方向与 ViewPager2 垂直：交给所有父 View
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 同方向：子 View 还能滚就留给子 View
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
