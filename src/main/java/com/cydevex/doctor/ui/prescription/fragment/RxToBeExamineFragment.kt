/*
 * Shows a paged list of prescriptions awaiting review, with pull-to-refresh and load-more.
 * initView sets up the refresh layout and list, and routes item clicks to a details page or the
 * phone dialer. initData starts the first fetch, subscribes to two bus events that reload page 1,
 * and feeds the view model's result LiveData into handleListData. currentPage is shared state:
 * refresh resets it, load-more raises it, and handleListData reads it to choose between replacing
 * and appending the list.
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
import com.cydevex.doctor.ui.patient.WebRXExamineActivity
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

/**
 * 处方待审核
 */
class RxToBeExamineFragment: BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {

    private val prescribeViewModel by viewModels<PrescribeViewModel>()

    private val rxExamineAdapter: RxExamineAdapter by lazy { RxExamineAdapter() }

    private var orderType = 1
    private var currentPage = INIT_PAGE

    companion object {
        private const val INIT_PAGE = 1
        /**
         * A page with fewer than this many items is taken as the last one, so load-more is
         * switched off.
         */
        private const val PAGE_SIZE_THRESHOLD = 10
        private const val RX_EXAMINE_TYPE = "1"
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        // Falls back to 1 when there are no arguments or the key is missing.
        orderType = arguments?.getInt("order_type", 1) ?: 1
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@RxToBeExamineFragment)
        }

        mBinding?.recyclerView?.apply {
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx())
                setLastBottom(true)
            })
            adapter = rxExamineAdapter
        }

        mBinding?.llBottomBtn?.gone()

        rxExamineAdapter.setOnItemChildClickListener { _, view, postion ->
            val data = rxExamineAdapter.getItemOrNull(postion) ?: return@setOnItemChildClickListener

            when(view.id) {
                R.id.tvDetails -> {
                    WebRXExamineActivity.start(requireContext(), AppConstant.RX_DETAILS + data.id, "处方详情", data.id, 0)
                }
                R.id.ll_doctor_name -> {
                    // A null or blank number ends the click without opening anything.
                    val doctorMobile = data.doctorMobile?.takeIf { it.isNotBlank() } ?: return@setOnItemChildClickListener
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent(Intent.ACTION_DIAL).apply {
                        this.data = Uri.parse("tel:$doctorMobile")
                        startActivity(this)
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initData() {
        showLoading()
        getLoadRxExamineData()

        // Both subscriptions follow viewLifecycleOwner; the payload is ignored, and any post
        // reloads from page 1.
        LiveDataBus.observeString("refuse_rx_examine", viewLifecycleOwner) {
            refreshRxExamineList()
        }

        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) {
            refreshRxExamineList()
        }

        prescribeViewModel.prescriptionRecordLiveData.observe(viewLifecycleOwner) {
            handleListData(it?.toMutableList())
        }
    }

    private fun refreshRxExamineList() {
        // Resetting before the fetch makes handleListData replace the list rather than append to
        // it.
        currentPage = INIT_PAGE
        getLoadRxExamineData()
    }

    private fun getLoadRxExamineData() {
        prescribeViewModel.getRxExamine(currentPage, RX_EXAMINE_TYPE)
    }

    private fun handleListData(data: MutableList<TemplateDetails>?) {
        dismissLoading()
        mBinding?.refreshLayout?.finishRefresh()
        // Example: a first page of 10 items enables load-more, 7 items disables it, and an empty
        // or null result shows the empty view.
        if (currentPage == INIT_PAGE) {
            rxExamineAdapter.setNewInstance(data)
            val hasMore = (data?.size ?: 0) >= PAGE_SIZE_THRESHOLD
            mBinding?.refreshLayout?.setEnableLoadMore(hasMore)
            mBinding?.emptyView?.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
            // On later pages, an empty or null result ends paging.
            if (!data.isNullOrEmpty()) {
                rxExamineAdapter.addData(data)
                mBinding?.refreshLayout?.setEnableLoadMore(data.size >= PAGE_SIZE_THRESHOLD)
            } else {
                mBinding?.refreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshRxExamineList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request so the result is handled as an appended page.
        currentPage++
        getLoadRxExamineData()
    }
}
