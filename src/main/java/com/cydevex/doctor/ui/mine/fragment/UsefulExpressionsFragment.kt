/*
 * Shows one category of useful expressions as a paged, pull-to-refresh list and lets the user pick
 * one. The category id and the system flag come from the fragment arguments and go into every
 * request. `initView` registers the result observer, builds the list and listens for reload
 * events, and `initData` makes the first request. `mPage` is shared state: refresh and bus events
 * reset it to 1, load-more increments it, and the observer reads it to decide whether to replace
 * or append. Picking an item posts its content on the bus and finishes the host activity.
 */
package com.cydevex.doctor.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListWhiteBinding
import com.cydevex.doctor.ui.mine.adapter.UsefulExpressionsAdapter
import com.cydevex.doctor.ui.mine.viewmodel.UsefulExpressionsViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.divider
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UsefulExpressionsFragment : BaseVBFragment<FragmentBaseListWhiteBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * 是否为 系统的常用语
     */
    private var mSystemUseful = false

    private val mUsefulExpressionsViewModel: UsefulExpressionsViewModel by viewModels()
    private lateinit var mUsefulAdapter: UsefulExpressionsAdapter
    /**
     * Holds the page last requested; the observer treats 1 as replace-the-list and anything higher
     * as append.
     */
    private var mPage = 1
    /**
     * Category id from the arguments, also compared against ids posted on the refresh_useful bus.
     */
    private var mUsefulCateId: String? = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            mUsefulCateId = getString("useful_cate")
            mSystemUseful = getBoolean("is_system_useful")
        }
        // Assumes mPage still holds the requested page when the result arrives. On page 1, a null
        // or empty result shows the empty view. On a later page, an empty result disables
        // load-more instead.
        mUsefulExpressionsViewModel.usefulExpressionsLiveData
            .observe(this@UsefulExpressionsFragment) {
                dismissLoading()
                if (mPage == 1) {
                    mUsefulAdapter.setData(it)
                    mBinding?.refreshLayout?.finishRefresh()
                    mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())
                    if (it.isNullOrEmpty().not()) {
                        mBinding?.emptyView?.gone()
                    } else {
                        mBinding?.emptyView?.visible()
                    }
                } else {
                    mBinding?.refreshLayout?.finishRefresh()
                    mBinding?.refreshLayout?.finishLoadMore()
                    if (it.isNullOrEmpty().not()) {
                        mUsefulAdapter.addAll(it)
                    } else {
                        // Paging stays off until a page-1 result sets load-more again.
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    }
                }
            }
        initRecyclerView()
        // Other screens can post a category id here; only a matching id reloads from page 1, and
        // the observer stops with the view lifecycle.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_useful", String::class.java).observe(viewLifecycleOwner) {
            if (it == mUsefulCateId) {
                mPage = 1
                // 刷新数据
                getUsefulCateList()
            }
        }
    }

    fun initRecyclerView() {
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@UsefulExpressionsFragment)
            setOnLoadMoreListener(this@UsefulExpressionsFragment)
        }
        // The lateinit adapter is created here, after the observer is registered in initView but
        // before any result is delivered to it.
        mUsefulAdapter = UsefulExpressionsAdapter()
        val size = 10.dpToPx()
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            divider(getColorFromResource(R.color.color_d6d6d6), 1.dpToPx(), false)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(size, 5.dpToPx(), size, 5.dpToPx())
                setLastBottom(true)
            })
            adapter = mUsefulAdapter
        }
        // Sends the tapped item's content (an empty string if null) to observers of choose_useful,
        // then closes the host activity.
        mUsefulAdapter.setOnItemClickListener { _, position ->
            val content = mUsefulAdapter.getData()[position].content
            LiveDataBus.post("choose_useful", content.orEmpty())
            activity?.finish()
        }
    }

    override fun initData() {
        super.initData()
        getUsefulCateList()
    }


    private fun getUsefulCateList() {
        var cateId = mUsefulCateId
        // A null or empty id is sent as an empty string, so the !! below cannot throw.
        if(cateId.isNullOrEmpty()) cateId = ""
        // 获取
        mUsefulExpressionsViewModel.getUsefulExpressionsListByCate(
            mSystemUseful,
            cateId!!,
            mPage
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advancing first makes the observer append this result.
        mPage++
        getUsefulCateList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the observer replace the whole list.
        mPage = 1
        getUsefulCateList()
    }
}
