/*
 * Shows a paged list titled "最新评论" that is fed by KnowledgeCenterViewModel.getComment, following
 * the same paging pattern as the buyer list. Refresh sets mPage to 1 and load-more adds one, then
 * getComment requests that page. The commentLiveData observer checks mPage to either reset the
 * adapter or append to it. mAdapter is lateinit, so initView has to come before initData.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.home.adapter.LatestCommentsAdapter
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LatestCommentsActivity : BaseVBActivity<ActivityBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private val knowledgeCenterViewModel by viewModels<KnowledgeCenterViewModel>()

    private lateinit var mAdapter: LatestCommentsAdapter

    /**
     * Registers this activity for both refresh and load-more callbacks, which are the only places
     * mPage changes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = LatestCommentsAdapter(2)
        mBinding?.apply {
            tvTitleBar.setMiddleText("最新评论")
            refreshLayout?.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@LatestCommentsActivity)
                setOnLoadMoreListener(this@LatestCommentsActivity)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LatestCommentsActivity)
                val spacing = dpToPx(10)
                addItemDecoration(NormalItemDecoration().apply {
                    setBounds(top = spacing, bottom = spacing)
                    setLastBottom(true)
                })
                adapter = mAdapter
            }
        }
    }

    override fun initData() {
        // A result is treated as page 1 only when mPage is 1 at delivery time. That case resets
        // the rows, ends the refresh, and toggles the empty view on a null or empty list.
        knowledgeCenterViewModel.commentLiveData.observe(this) {
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                // Whether more pages can load comes from load() applied to the first page's
                // nullable size.
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                // Any later page ends the load-more animation. A null or empty page disables
                // further loading without changing the rows.
                mBinding.refreshLayout.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(it)
                }
            }
        }
        // First request, for page 1, made after observing starts.
        getComment()
    }

    private fun getComment() {
        knowledgeCenterViewModel.getComment(mPage)
    }

    private var mPage = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getComment()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: from page 1, two load-mores request pages 2 and 3, and each non-empty result is
        // appended.
        mPage += 1
        getComment()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LatestCommentsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
