// Stand-in for the NetEase ChatKit UI chat view, "fun" style (com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView),
// built in code: an optional title, a top slot, the message list, a bottom slot and the input area.
package com.netease.yunxin.kit.chatkit.ui.`fun`.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FunChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val titleView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
    val chatBodyTopLayout: FrameLayout = FrameLayout(context)
    val messageListView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }
    val chatBodyBottomLayout: FrameLayout = FrameLayout(context)
    val inputView: MessageBottomLayout = MessageBottomLayout(context)

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(chatBodyTopLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageListView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(chatBodyBottomLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
