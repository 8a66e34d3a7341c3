package com.cydevex.framework.tablayout

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

/**
 * 选中项改变的回调
 *
 * fromIndex：之前选中的位置（首次选中时为 -1）；selectIndexList：当前选中的位置（单选，只有一个）；
 * reselect：是否重复点击了已选中的 tab；fromUser：是否由用户点击触发
 */
typealias OnSelectIndexChange = (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit

/**
 * @description: DslTabLayout 的配置：选中回调、选中/未选中文字样式。
 *
 * 调用方既写 `onSelectIndexChange = { ... }` 也写 `setOnSelectIndexChange { ... }`，两种都提供；
 * 属性 setter 换了 JVM 名字，以免与同名方法冲突。
 */
class DslTabLayoutConfig {

    var onSelectIndexChange: OnSelectIndexChange = { _, _, _, _ -> }
        @JvmName("onSelectIndexChange") set

    fun setOnSelectIndexChange(onSelectIndexChange: OnSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange
    }

    /** 是否按选中状态改变文字颜色 */
    var tabEnableTextColor: Boolean = true

    /** 选中文字颜色 */
    var tabSelectColor: Int = 0

    /** 未选中文字颜色 */
    var tabDeselectColor: Int = 0

    /** 选中项文字是否加粗 */
    var tabEnableTextBold: Boolean = false

    /** 是否按选中状态改变文字大小（tabTextMaxSize / tabTextMinSize，px） */
    var tabEnableGradientTextSize: Boolean = false
    var tabTextMaxSize: Float = -1f
    var tabTextMinSize: Float = -1f

    /**
     * 把选中/未选中的样式应用到 tab
     */
    internal fun applyStyle(child: View, select: Boolean) {
        child.isSelected = select
        val textView = DslTabLayout.findTextView(child) ?: return
        if (tabEnableTextColor) {
            textView.setTextColor(if (select) tabSelectColor else tabDeselectColor)
        }
        if (tabEnableTextBold) {
            textView.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        if (tabEnableGradientTextSize && tabTextMaxSize > 0 && tabTextMinSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (select) tabTextMaxSize else tabTextMinSize)
        }
    }

    internal fun notifySelect(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        onSelectIndexChange(fromIndex, listOf(toIndex), reselect, fromUser)
    }
}
