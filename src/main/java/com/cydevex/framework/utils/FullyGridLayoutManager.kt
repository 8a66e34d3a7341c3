/*
 * A grid layout manager that refuses to scroll in either direction and turns on auto-measure.
 * Under wrap_content the RecyclerView therefore measures to the height of all its items, and an
 * enclosing scroll container does the scrolling.
 */
package com.cydevex.framework.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: 网格布局管理器，用于嵌套在 ScrollView/NestedScrollView 中的图片网格：
 * 列表自身不滚动，高度随内容全部展开，由外层负责滚动。
 */
class FullyGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
            super(context, spanCount, orientation, reverseLayout)

    init {
        // 自动测量：在 wrap_content 的高度下按全部内容计算高度
        isAutoMeasureEnabled = true
    }

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // An IndexOutOfBoundsException during layout is printed and swallowed, leaving that
            // layout pass incomplete instead of crashing.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // 数据变化与布局不同步时（刷新过程中删除条目）不崩溃
            e.printStackTrace()
        }
    }
}
