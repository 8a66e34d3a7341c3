/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, plus a banner
 * asking the user to enable notifications. Refresh and load-more set mPage and request that page
 * from MessageViewModel, and the messageLiveData observer replaces or extends the list based on
 * mPage. Clicking an item calls updateMessage, whose result reloads page 1 and posts a LiveDataBus
 * event. The banner's visibility is re-checked on each resume.
 */
package com.cydevex.doctor.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityNotificationBinding
import com.cydevex.doctor.ui.message.adapter.NotificationAdapter
import com.cydevex.doctor.ui.message.viewmodel.MessageViewModel
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.CheckNotifyPermissionUtils
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description：通知消息列表页
 */
class NotificationActivity : BaseVBActivity<ActivityNotificationBinding>(),
    OnRefreshLoadMoreListener {

    private val messageViewModel: MessageViewModel by viewModels()

    private val mAdapter by lazy {
        NotificationAdapter()
    }

    /**
     * Page 1 means the next result replaces the list; any higher page appends to it.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.imgClose.onClick {
            // Hides the banner only until the next onResume, which shows it again while permission
            // is still missing.
            mBinding.llOpenNotification.visibility = View.GONE
        }
        mBinding.tvOpenNotification.onClick { CheckNotifyPermissionUtils.tryJumpNotifyPage(this) }
        // getItemOrNull skips clicks on a position no longer backed by data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            messageViewModel.updateMessage(item.id)
        }
    }

    override fun initData() {
        // The loader is dismissed on the first result, whichever page it belongs to.
        showLoading()
        getNotificationMessage()
        messageViewModel.messageLiveData.observe(this) {
            dismissLoading()
            // mPage is read when the result arrives, so after a refresh resets it from 3 to 1 the
            // result replaces the list.
            if (mPage == 1) {
                mAdapter.setNewInstance(it?.toMutableList())
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                mBinding.emptyView.visibility = if (it.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // A null or empty later page turns load-more off; otherwise its items are
                // appended.
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(it)
                }
            }
        }
        // After an item update, the list restarts at page 1 and other screens are told via the
        // "refresh_message" event.
        messageViewModel.updateMessageLiveData.observe(this) {
            mPage = 1
            getNotificationMessage()
            LiveDataBus.post("refresh_message", "refresh_message")
        }
    }

    private fun getNotificationMessage() {
        messageViewModel.getNotificationMessage(mPage)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so returning from the notification settings page updates the
        // banner.
        if (CheckNotifyPermissionUtils.checkNotifyPermission(this)) {
            mBinding.llOpenNotification.visibility = View.GONE
        } else {
            mBinding.llOpenNotification.visibility = View.VISIBLE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getNotificationMessage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 1 this requests page 2.
        mPage++
        getNotificationMessage()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        }

    }
}
