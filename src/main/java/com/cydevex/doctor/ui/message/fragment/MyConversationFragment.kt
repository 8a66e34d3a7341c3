/*
 * Forwards each unread-count change from the conversation view to the callback set by
 * setConversationCallback, and on each change shows the empty layout only when the list holds no
 * rows.
 */
package com.cydevex.doctor.ui.message.fragment

import android.os.Bundle
import android.view.View
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentMyConversationBinding
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible

/**
 * 消息页：会话列表（云信会话组件，点击行为由 CustomUIConfig.configConversation 配置），
 * 没有会话时显示空页面；未读总数交给 setConversationCallback 的回调（主页底部角标）
 */
class MyConversationFragment : BaseVBFragment<FragmentMyConversationBinding>() {

    private var conversationCallback: ((unReadCount: Int) -> Unit)? = null

    /**
     * The callback is held in a nullable field, so any unread changes reported before this is
     * called are not forwarded.
     */
    fun setConversationCallback(callback: (unReadCount: Int) -> Unit) {
        conversationCallback = callback
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            conversationView.setOnUnreadChangeListener { unReadCount ->
                conversationCallback?.invoke(unReadCount)
                // The empty layout is toggled only from this listener, so it matches the list size
                // as of the latest unread-count report.
                if (conversationView.getDataSize() == 0) emptyLayout.visible() else emptyLayout.gone()
            }
        }
    }
}
