/*
 * Shows an optional tip banner at the top of the chat screen. Each constructor inflates the layout
 * into this LinearLayout and hides the banner. It stays invisible until setTipsInfo supplies text,
 * and later calls replace that text or hide the banner again.
 */
package com.cydevex.doctor.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cydevex.doctor.databinding.CustomChatTopViewBinding
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible

class CustomChatTopView : LinearLayout {

    private lateinit var customChatButtonBinding: CustomChatTopViewBinding
    private var hostContext: Context? = null
    private var tips: String? = null
    private var tipsType: String? = null

    constructor(context: Context) : super(context) {
        this.hostContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.hostContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.hostContext = context
        initView(context)
    }

    /*-----------------------------------------------------------------------------
     *    初始化 xml view
     *-----------------------------------------------------------------------------*/
    private fun initView(context: Context) {
        customChatButtonBinding =
            CustomChatTopViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The banner starts hidden so that no empty bar appears before any tip is set.
        customChatButtonBinding.llTips.gone()
    }

    fun setTipsInfo(tips: String?, tipsType: String?) {
        this.tipsType = tipsType
        this.tips = tips
        // Only null hides the banner. Any non-null tips value, whatever tipsType is, becomes the
        // banner text, and both values are kept in the fields.
        if (tips != null) {
            customChatButtonBinding.llTips.visible()
            customChatButtonBinding.chatTopTips.text = tips
        } else {
            customChatButtonBinding.llTips.gone()
        }
    }
}
