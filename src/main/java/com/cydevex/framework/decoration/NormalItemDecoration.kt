/*
 * Applies fixed pixel offsets to every RecyclerView item as the list lays out its children,
 * reading the values from setBounds and the two flags at that moment. The first and last positions
 * are the only special cases.
 */
package com.cydevex.framework.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: 列表条目间距。每个条目四周留出 setBounds 给的间距；最后一个条目的底部间距
 * 只有 setLastBottom(true) 时才留；setFirstHeadMargin(true) 时第一个条目的顶部再加上底部间距，
 * 使列表顶端与条目之间的间隔一样宽。
 */
class NormalItemDecoration : RecyclerView.ItemDecoration() {

    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0

    /** 最后一个条目是否留底部间距 */
    private var lastBottom = false

    /** 第一个条目顶部是否留出与条目间隔相同的间距 */
    private var firstHeadMargin = false

    /**
     * 设置四周间距（px）
     */
    fun setBounds(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    fun setLastBottom(lastBottom: Boolean) {
        this.lastBottom = lastBottom
    }

    fun setFirstHeadMargin(firstHeadMargin: Boolean) {
        this.firstHeadMargin = firstHeadMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no added offset.
        if (position == RecyclerView.NO_POSITION) return
        // Prefers the adapter's count and falls back to the layout state's count when no adapter
        // is set.
        val count = parent.adapter?.itemCount ?: state.itemCount
        outRect.left = left
        outRect.right = right
        // Example: setBounds(top = 8, bottom = 12) with firstHeadMargin gives the first item a top
        // of 20, matching the 8 + 12 gap between neighbours.
        outRect.top = if (position == 0 && firstHeadMargin) top + bottom else top
        // With a single item, position 0 is also the last, so that item can get both the extra top
        // and no bottom.
        outRect.bottom = if (position == count - 1 && !lastBottom) 0 else bottom
    }
}
