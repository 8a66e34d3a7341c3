// Stand-in for the NetEase UIKit rounded container (com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout):
// a FrameLayout whose children are clipped to rounded corners (radius in pixels, 0 = square).
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var radius: Float = 0f
        set(value) {
            field = value
            clipToOutline = value > 0f
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
