/*
 * Shows a modal loading dialog with a spinning icon and optional text. The views exist only after
 * onCreate, which runs on the first show. setTitle therefore stores the text, and showTitle
 * applies it both at creation and on later calls. The spin starts in onStart and is cleared in
 * onStop, so it runs only while the dialog is shown.
 */
package com.cydevex.framework.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.cydevex.framework.R

/**
 * @description: 屏幕中间的加载框（转圈图标 + 提示文字），布局 dialog_loading：
 * 图标 ivLoad，文字 tvMsg
 */
class CenterLoadingView(context: Context, theme: Int) : Dialog(context, theme) {

    private var ivLoad: ImageView? = null
    private var tvMsg: TextView? = null
    private var title: CharSequence? = null

    /**
     * Turns once per second around the view's centre, forever, at a constant speed.
     */
    private val rotate = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // Only touches outside are blocked from closing it; the back key is not affected here.
        setCanceledOnTouchOutside(false)
        ivLoad = findViewById(R.id.ivLoad)
        tvMsg = findViewById(R.id.tvMsg)
        showTitle()
    }

    /**
     * 设置提示文字，为空时隐藏文字
     */
    override fun setTitle(title: CharSequence?) {
        // Overrides the window title, sending the text to tvMsg instead.
        this.title = title
        showTitle()
    }

    private fun showTitle() {
        tvMsg?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        ivLoad?.startAnimation(rotate)
    }

    override fun onStop() {
        super.onStop()
        ivLoad?.clearAnimation()
    }
}
