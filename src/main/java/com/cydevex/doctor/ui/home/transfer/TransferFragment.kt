/*
 * Shows one referral status's transfer orders as a paged list with pull-to-refresh and load-more.
 * The status comes from the fragment arguments and is sent with every request, while the page
 * number decides whether a response replaces the list or is appended to it. Requests go through
 * TreatmentViewModel, and results come back through its LiveData into handleListData. Two
 * LiveDataBus events trigger a reload from page one, but only on the tab whose status matches the
 * event. Item taps open the order's detail screen, and child-view taps route by the order's own
 * status.
 */
package com.cydevex.doctor.ui.home.transfer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.home.adapter.TransferOrderAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.TransferOrder
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 转诊记录列表
 */

class TransferFragment : BaseVBFragment<FragmentBaseListBinding>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Scoped to this fragment, so each status tab has its own ViewModel and its own list LiveData.
     */
    private val treatmentViewModel by viewModels<TreatmentViewModel>()

    private val transferOrderAdapter by lazy { TransferOrderAdapter() }

    /** 当前加载的第 x 页*/
    private var page = DEFAULT_PAGE

    /** 转诊状态码*/
    private var statusCode: Int = 0

    /** 当前转诊状态*/
    private lateinit var currentStatus: ReferralStatus

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no arguments at all, statusCode becomes COMPLETED's code. With arguments but no
        // key, it becomes 0.
        statusCode = arguments?.getInt(KEY_ORDER_TYPE_ALIAS, 0) ?: ReferralStatus.COMPLETED.statusCode
        // If fromCode finds no match, currentStatus falls back to COMPLETED, but statusCode keeps
        // the raw value that is still sent with each request.
        currentStatus = ReferralStatus.fromCode(statusCode) ?: ReferralStatus.COMPLETED

        // Both gestures are routed to this fragment's onRefresh and onLoadMore.
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@TransferFragment)
            setOnLoadMoreListener(this@TransferFragment)
        }

        mBinding?.recyclerView?.run {
            addItemDecoration(NormalItemDecoration().apply {
                val space = dpToPx(10)
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            adapter = transferOrderAdapter
            setHasFixedSize(true)
        }

        // Item Click
        transferOrderAdapter.setOnItemClickListener { _, _, position ->
            val orderItem = transferOrderAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // getItemOrNull drops taps on positions that no longer hold an item, for example
            // during a list replacement.
            TransferDetailActivity.start(requireContext(), orderItem.id)
        }

        // 底部按钮点击
        transferOrderAdapter.setOnItemChildClickListener { _, _, position ->
            handleBottomButtonClick(position)
        }
    }

    /**
     * LiveData delivers its latest value to an observer once it becomes active, so a response
     * posted before observe is registered still reaches handleListData.
     */
    override fun initData() {
        // 首次加载数据
        loadTransferOrderList()

        // 订阅转诊订单列表数据变化
        treatmentViewModel.transferOrderListLiveData.observe(viewLifecycleOwner) { handleListData(it) }

        // 订阅转诊列表取消事件
        observeLiveDataBusEvent("transfer_cancel") {
            // A cancel event only reloads the pending-review tab.
            currentStatus == ReferralStatus.PENDING_REVIEW
        }

        // 订阅转诊待补充事件
        observeLiveDataBusEvent("transfer_pending_supplement") {
            // A supplement event only reloads the pending-supplement tab.
            currentStatus == ReferralStatus.PENDING_SUPPLEMENT
        }
    }

    private fun observeLiveDataBusEvent(eventKey: String, needRefresh: () -> Boolean) {
        // javaObjectType is the boxed java.lang.Boolean that the bus keys its LiveData by.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData(eventKey, Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                // A false value, or a tab whose predicate returns false, ignores the event.
                if (!it || !needRefresh()) return@observe
                refreshList()
            }
    }

    /**
     * A null response is treated as an empty page.
     */
    private fun handleListData(data: List<TransferOrder>?) {
        val dataValue = data ?: emptyList()
        val orderList = dataValue.toMutableList()
        // page has already been advanced by onLoadMore before the response arrives, so page 1
        // means a refresh or the initial load.
        if (page == DEFAULT_PAGE) {
            // 第一页
            transferOrderAdapter.setNewInstance(orderList)
            mBinding?.refreshLayout?.finishRefresh()
            // Load-more stays on only for a full first page. For example, 10 items keep it on,
            // while 7 items turn it off.
            mBinding?.refreshLayout?.setEnableLoadMore(orderList.size >= PAGE_SIZE)
            mBinding?.emptyView?.visibility = if(orderList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            // 非第一页，追加数据或无数据
            mBinding?.refreshLayout?.finishLoadMore()
            // On later pages, any non-empty result turns load-more back on, even a short page.
            // Only an empty page turns it off.
            if (orderList.isNotEmpty()) {
                transferOrderAdapter.addData(orderList)
                mBinding?.refreshLayout?.setEnableLoadMore(true)
            } else {
                mBinding?.refreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    private fun handleBottomButtonClick(position: Int) {
        val item = transferOrderAdapter.getItemOrNull(position) ?: return
        // A code that fromCode cannot map gives null, which falls to the empty else branch.
        val status = ReferralStatus.fromCode(item.referralStatus.toInt())

        when (status) {

            // 进入转诊详情
            ReferralStatus.PENDING_REVIEW,
            ReferralStatus.CANCELED,
            ReferralStatus.PENDING_CONSULTATION -> TransferDetailActivity.start(requireContext(), item.id)

            // 进入信息补充页面
            ReferralStatus.PENDING_SUPPLEMENT,
            ReferralStatus.REJECTED -> {
                // REJECTED opens the supplement screen with type 2, and PENDING_SUPPLEMENT opens
                // it with type 1.
                val type = if (status == ReferralStatus.REJECTED) 2 else 1
                InformationTransferSecondActivity.start(requireContext(), item.patientInfo, type, item.id)
            }

            else -> {}
        }
    }

    /**
     * 刷新列表
     */
    internal fun refreshList() {
        // 加载第一页
        page = DEFAULT_PAGE
        // Re-enabled here because an earlier short or empty page may have switched load-more off.
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        loadTransferOrderList()
    }

    private fun loadTransferOrderList() {
        // Uses whatever page is current, so callers set page before calling.
        treatmentViewModel.getTransferOrderList("", page, PAGE_SIZE, statusCode)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment happens before the request, so handleListData sees page above 1 and
        // appends.
        page++
        loadTransferOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }

    companion object {
        /**
         * Read in initView. A missing key yields 0, not the fallback status.
         */
        private const val KEY_ORDER_TYPE_ALIAS = "order_type"
        private const val PAGE_SIZE = 10  // 每页数量
        private const val DEFAULT_PAGE = 1      //第一页
    }
}
