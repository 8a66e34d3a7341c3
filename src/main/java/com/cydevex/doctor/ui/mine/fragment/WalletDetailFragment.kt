/*
 * Shows a paged list of wallet entries for the order type given in the arguments, with
 * pull-to-refresh and load-more. The refresh and load-more callbacks only change mPage and then
 * ask IntegralViewModel for that page. The single observer set up in initData reads mPage when a
 * result arrives, and uses it to decide whether the result replaces the list or is appended.
 * mAdapter is created in initRecyclerView, so the observer must not fire before initView has run.
 */
package com.cydevex.doctor.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListWhiteBinding
import com.cydevex.doctor.ui.mine.IncomeDetailsActivity
import com.cydevex.doctor.ui.mine.adapter.WalletDetailAdapter
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.getDrawableResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WalletDetailFragment : BaseVBFragment<FragmentBaseListWhiteBinding>(),
    OnLoadMoreListener, OnRefreshListener {
    private val integralViewModel: IntegralViewModel by viewModels()
    private lateinit var mAdapter: WalletDetailAdapter

    /**
     * This is the current page, starting at 1. The observer treats page 1 as a fresh load, which
     * is why onRefresh resets it to 1 before requesting.
     */
    private var mPage = 1
    /**
     * This is sent with every page request. It stays 1 only when no arguments are set; if
     * arguments exist without the key, Bundle.getInt yields 0.
     */
    private var orderType = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderType = it.getInt("order_type")
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@WalletDetailFragment)
            setOnLoadMoreListener(this@WalletDetailFragment)
        }
        mAdapter = WalletDetailAdapter()
        mBinding?.recyclerView?.apply {
            background = getDrawableResource(R.color.white)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // A tap opens IncomeDetailsActivity with the item of the tapped row.
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.getItem(position)
            IncomeDetailsActivity.start(requireContext(), item)
        }
    }

    override fun initData() {
        // One observer handles both refresh and load-more results, and branches on the value of
        // mPage at the moment the data arrives.
        integralViewModel.getWalletListLiveData().observe(this) {
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                // Whether further pages may load is decided from the size of the first page,
                // passed through load().
                mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())
                if (it.isNullOrEmpty())
                    mBinding?.emptyView?.visible() else mBinding?.emptyView?.gone()
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // An empty later page turns load-more off and leaves the list unchanged. Otherwise
                // the rows are appended, so page 3 lands after pages 1 and 2.
                if (it.isNullOrEmpty())
                    mBinding?.refreshLayout?.setEnableLoadMore(false) else mAdapter.addAll(it)
            }
        }

        getDoctorWalletDetail()
    }

    private fun getDoctorWalletDetail() {
        integralViewModel.getDoctorWalletDetail(mPage, orderType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after the first page mPage becomes 2, so the observer will append this
        // result rather than replace the list.
        mPage += 1
        getDoctorWalletDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getDoctorWalletDetail()
    }
}
