/*
 * Searches referral orders by the text in editName and loads them ten per page. Debounced typing,
 * pull-to-refresh and load-more all set mPage and then call getList, which asks TreatmentViewModel
 * for that page. Results arrive through transferOrderListLiveData, and its observer reads mPage
 * again to decide whether to replace the list or append to it. mPage is therefore shared state: it
 * must be set before each request and must not change before that request's answer comes back.
 * Tapping an item opens its details, and tapping a child view routes by the order's referral
 * status.
 */
package com.cydevex.doctor.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityTransferSearchBinding
import com.cydevex.doctor.ui.home.adapter.TransferOrderAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.TransferOrder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransferSearchActivity : BaseVBActivity<ActivityTransferSearchBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    private val treamentViewModel by viewModels<TreatmentViewModel>()
    private val mAdapter by lazy { TransferOrderAdapter() }
    /**
     * One-based page number; the value 1 is what makes the observer replace the list rather than
     * append to it.
     */
    private var mPage = 1

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, TransferSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        treamentViewModel.transferOrderListLiveData.observe(
            this,
        ) { list ->
            dismissLoading()
            // First page: the returned list replaces the adapter's contents, the refresh spinner
            // stops, and the empty view shows when the list is null or empty.
            if (mPage == 1) {
                mAdapter.setNewInstance(list as MutableList<TransferOrder>?)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(load(list?.size))
                if (list.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // On a later page, an empty or null result turns load-more off so scrolling to the
                // end stops requesting. mPage keeps the empty page's number until a refresh or a
                // new search sets it back to 1.
                if (list.isNullOrEmpty()) mBinding.refreshLayout.setEnableLoadMore(false) else {
                    mAdapter.addData(list)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only text that stays unchanged for 300 ms triggers a search. flowOn moves only the
        // upstream text flow to IO; onEach runs in lifecycleScope after it, so getList reads the
        // view on the main thread.
        mBinding.editName.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                // Each new query restarts at page 1 so results for the old text are replaced, not
                // appended to.
                mPage = 1
                getList()
            }
            .launchIn(lifecycleScope)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)

        val dp10 = dpToPx(10)
        mBinding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(dp10, dp10, dp10, dp10)
                setLastBottom(true)
            })

            adapter = mAdapter

            // getItemOrNull returns null for a position outside the current data, so a stale tap
            // does nothing.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItemOrNull(position)?.run {
                    // 转诊订单详情
                    TransferDetailActivity.start(this@TransferSearchActivity, this.id)
                }
            }
            mAdapter.setOnItemChildClickListener { _, _, position ->
                mAdapter.getItemOrNull(position)?.run {
                    // referralStatus is converted to an Int and then mapped to a ReferralStatus.
                    // PENDING_SUPPLEMENT opens the editing screen with the patient info, 1 and the
                    // order id. PENDING_REVIEW and PENDING_CONSULTATION open the details screen,
                    // and any other status does nothing.
                    when (ReferralStatus.fromCode(this.referralStatus.toInt())) {
                        ReferralStatus.PENDING_SUPPLEMENT -> {
                            // 跳转转诊信息编辑页面 待补录
                            InformationTransferSecondActivity.start(
                                this@TransferSearchActivity,
                                this.patientInfo, 1, this.id
                            )
                        }

                        ReferralStatus.PENDING_REVIEW, ReferralStatus.PENDING_CONSULTATION -> {
                            // 转诊订单详情 待审核，待接诊状态
                            TransferDetailActivity.start(this@TransferSearchActivity, this.id)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment must happen before getList so the observer sees a page above 1 and
        // appends. For example, after page 1, one load-more requests page 2.
        mPage++
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getList()
    }

    private fun getList() {
        // The query text is read at call time, so refresh and load-more reuse whatever is in the
        // search box at that moment.
        val search = mBinding.editName.text.toString()
        treamentViewModel.getTransferOrderList(search, mPage, 10, 0)
    }
}
