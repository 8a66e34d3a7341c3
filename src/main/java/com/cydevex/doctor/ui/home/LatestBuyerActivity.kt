/*
 * Shows a paged list titled "最新购买" that is fed by KnowledgeCenterViewModel.getOrderSpecial.
 * Pull-to-refresh and load-more both change mPage and then request that page. One observer on
 * specialLiveData checks mPage to decide whether a result replaces the list or is appended to it.
 * initView must run before initData, because the observer uses the lateinit mAdapter.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.home.adapter.LatestBuyerAdapter
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LatestBuyerActivity : BaseVBActivity<ActivityBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private val knowledgeCenterViewModel by viewModels<KnowledgeCenterViewModel>()

    private lateinit var mAdapter: LatestBuyerAdapter

    /**
     * Makes this activity the refresh and load-more listener, so onRefresh and onLoadMore below
     * drive all paging.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = LatestBuyerAdapter(2)
        mBinding?.apply {
            tvTitleBar.setMiddleText("最新购买")
            refreshLayout?.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@LatestBuyerActivity)
                setOnLoadMoreListener(this@LatestBuyerActivity)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LatestBuyerActivity)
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
        // The branch depends on mPage when the result arrives, so mPage must be updated before
        // each request. A first page replaces all rows, stops the refresh spinner and shows the
        // empty view only for a null or empty list.
        knowledgeCenterViewModel.specialLiveData.observe(this) {
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                // Load-more is switched on or off by whatever load() returns for the first page's
                // possibly null size.
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                // A later page always stops the load-more spinner. If it is null or empty,
                // load-more is turned off and the rows stay as they are.
                mBinding.refreshLayout.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(it)
                }
            }
        }
        // Requests page 1 once the observer is in place.
        getOrderSpecial()
    }

    private fun getOrderSpecial() {
        knowledgeCenterViewModel.getOrderSpecial(mPage)
    }

    private var mPage = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Example: after two load-mores mPage is 3. A refresh sets it back to 1, so its result
        // replaces the list.
        mPage = 1
        getOrderSpecial()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage += 1
        getOrderSpecial()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LatestBuyerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
