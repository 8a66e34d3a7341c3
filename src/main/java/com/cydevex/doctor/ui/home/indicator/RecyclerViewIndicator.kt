package com.cydevex.doctor.ui.home.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.R

/**
 * Scroll indicator shown under a scrolling menu list: a grey track with a blue thumb whose
 * length is the visible share of the list and whose position follows the scroll offset.
 * orientation is RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1), matching the list's
 * LinearLayoutManager.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.shape_indicator_radius_gray)
    private val thumbDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.shape_indicator_radius_blue)

    private var recyclerView: RecyclerView? = null
    private var orientation = RecyclerView.HORIZONTAL

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    private val layoutListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> invalidate() }

    fun setWithRecyclerView(recyclerView: RecyclerView, orientation: Int) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.removeOnLayoutChangeListener(layoutListener)
        this.recyclerView = recyclerView
        this.orientation = orientation
        recyclerView.addOnScrollListener(scrollListener)
        // Items arriving later change the range without a scroll event.
        recyclerView.addOnLayoutChangeListener(layoutListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rv = recyclerView ?: return
        val horizontal = orientation == RecyclerView.HORIZONTAL
        val range = if (horizontal) rv.computeHorizontalScrollRange() else rv.computeVerticalScrollRange()
        val extent = if (horizontal) rv.computeHorizontalScrollExtent() else rv.computeVerticalScrollExtent()
        val offset = if (horizontal) rv.computeHorizontalScrollOffset() else rv.computeVerticalScrollOffset()
        // Nothing to scroll: no indicator.
        if (range <= 0 || extent >= range) return

        val left = paddingLeft
        val top = paddingTop
        val right = width - paddingRight
        val bottom = height - paddingBottom
        trackDrawable?.setBounds(left, top, right, bottom)
        trackDrawable?.draw(canvas)

        val track = if (horizontal) right - left else bottom - top
        val thumb = track * extent / range
        val start = ((track - thumb) * offset.toFloat() / (range - extent)).toInt().coerceIn(0, track - thumb)
        if (horizontal) {
            thumbDrawable?.setBounds(left + start, top, left + start + thumb, bottom)
        } else {
            thumbDrawable?.setBounds(left, top + start, right, top + start + thumb)
        }
        thumbDrawable?.draw(canvas)
    }
}
