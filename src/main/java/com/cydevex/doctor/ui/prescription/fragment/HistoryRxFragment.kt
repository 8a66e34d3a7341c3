/*
 * Shows a paged, pull-to-refresh list of prescription records fetched through PrescribeViewModel,
 * and lets the user open a record's detail page or dial its doctor. Refresh, load-more and two
 * LiveDataBus events each set currentPage and then call getHisRx. The list arrives asynchronously
 * through prescriptionRecordLiveData, and handleListData uses currentPage to decide whether to
 * replace or append it, so the page must be set before each request.
 */
package com.cydevex.doctor.ui.prescription.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.prescription.adapter.RxExamineAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HistoryRxFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {

    private val prescribeViewModel by viewModels<PrescribeViewModel>()
    private val mAdapter by lazy { RxExamineAdapter() }
    /**
     * Holds the page to request and also tells handleListData how to treat the reply: page 1
     * replaces the list, and any higher page appends to it.
     */
    private var currentPage = INIT_PAGE
    private var orderType: Int = 1

    companion object {
        private const val INIT_PAGE = 1
        private const val PAGE_SIZE_THRESHOLD = 10
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        orderType = arguments?.getInt("order_type", 1) ?: 1
        setupViews()
        setupRecyclerView()
    }

    private fun setupViews() {
        mBinding?.apply {
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshLoadMoreListener(this@HistoryRxFragment)
            }
            llBottomBtn.gone()
        }
    }

    private fun setupRecyclerView() {
        mBinding?.recyclerView?.apply {
            val padding = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(padding, padding, padding, padding)
                setLastBottom(true)
            })
            adapter = mAdapter
        }

        // getItemOrNull makes a click on a stale position do nothing instead of throwing.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.getItemOrNull(position)?.let { item ->
                when (view.id) {
                    // The detail URL is RX_DETAILS with the item id appended.
                    R.id.tvDetails -> WebDetailActivity.start(
                        requireContext(),
                        AppConstant.RX_DETAILS + item.id,
                        "处方详情"
                    )

                    R.id.ll_doctor_name -> {
                        // A null or blank mobile number skips dialing. ACTION_DIAL only opens the
                        // dialer with the number filled in, so no call permission is involved.
                        item.doctorMobile?.takeIf { it.isNotBlank() }?.let { phone ->
                            Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:$phone")
                            }.run(::startActivity)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        showLoading()
        getHisRx()
        // Both bus events reload from page 1 and are tied to viewLifecycleOwner, so they stop once
        // the view is destroyed.
        LiveDataBus.observeString("refuse_rx_examine", viewLifecycleOwner) {
            currentPage = INIT_PAGE
            getHisRx()
        }
        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) {
            currentPage = INIT_PAGE
            getHisRx()
        }
        prescribeViewModel.prescriptionRecordLiveData.observe(this) {
            handleListData(it)
        }
    }

    private fun handleListData(data: List<TemplateDetails>?) {
        dismissLoading()
        mBinding?.refreshLayout?.finishRefresh()
        when (currentPage) {
            INIT_PAGE -> {
                mAdapter.setNewInstance(data?.toMutableList())
                // For example, a first page of 10 items keeps load-more on and 7 items turns it
                // off. A page of exactly 10 with nothing after it costs one extra request, which
                // returns empty and disables load-more below.
                val hasMoreData = (data?.size ?: 0) >= PAGE_SIZE_THRESHOLD
                mBinding?.refreshLayout?.setEnableLoadMore(hasMoreData)
                mBinding?.emptyView?.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                // Only later pages finish the load-more animation, while finishRefresh above runs
                // for every reply.
                mBinding?.refreshLayout?.finishLoadMore()
                if (data.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(data)
                    mBinding?.refreshLayout?.setEnableLoadMore(data.size >= PAGE_SIZE_THRESHOLD)
                }
            }
        }
    }

    private fun getHisRx() {
        prescribeViewModel.getRxExamine(currentPage, "2")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incrementing before the request makes handleListData append the reply instead of
        // replacing the list.
        currentPage++
        getHisRx()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = INIT_PAGE
        getHisRx()
    }
}
