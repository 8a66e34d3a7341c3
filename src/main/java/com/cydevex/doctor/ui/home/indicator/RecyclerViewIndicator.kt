package com.cydevex.doctor.ui.home.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.databinding.AppViewpagerIndicatorBinding

/**
 * Scroll indicator shown under a scrolling menu list: the track (app_viewpager_indicator's root)
 * with the thumb (ind_view) moved along it as the list scrolls, from the start at offset 0 to the
 * end when the list is scrolled fully. orientation is RecyclerView.HORIZONTAL (0) or
 * RecyclerView.VERTICAL (1), as in the list's LinearLayoutManager.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AppViewpagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private var recyclerView: RecyclerView? = null
    private var orientation = RecyclerView.HORIZONTAL

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateIndicator()
        }
    }

    // Items arriving later change the scroll range without a scroll event.
    private val layoutListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateIndicator() }

    fun setWithRecyclerView(recyclerView: RecyclerView, orientation: Int) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.removeOnLayoutChangeListener(layoutListener)
        this.recyclerView = recyclerView
        this.orientation = orientation
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnLayoutChangeListener(layoutListener)
        updateIndicator()
    }

    private fun updateIndicator() {
        val rv = recyclerView ?: return
        val horizontal = orientation == RecyclerView.HORIZONTAL
        val range = if (horizontal) rv.computeHorizontalScrollRange() else rv.computeVerticalScrollRange()
        val extent = if (horizontal) rv.computeHorizontalScrollExtent() else rv.computeVerticalScrollExtent()
        val offset = if (horizontal) rv.computeHorizontalScrollOffset() else rv.computeVerticalScrollOffset()
        // A list that fits leaves the thumb at the start.
        val ratio = if (range > extent) (offset.toFloat() / (range - extent)).coerceIn(0f, 1f) else 0f
        if (horizontal) {
            binding.indView.translationX = (binding.root.width - binding.indView.width) * ratio
        } else {
            binding.indView.translationY = (binding.root.height - binding.indView.height) * ratio
        }
    }
}
