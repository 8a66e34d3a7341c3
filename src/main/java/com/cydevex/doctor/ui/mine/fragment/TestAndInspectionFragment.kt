/*
 * Shows a paged, pull-to-refresh list of a doctor's test and inspection orders for one order type
 * taken from the fragment arguments. The refresh and load-more handlers set mPage and call
 * getDoctorInspectionList. The single inspectionRecordLiveData observer then uses mPage to decide
 * whether the result replaces or extends the list. A cancel button opens a confirm dialog that
 * asks PatientViewModel to cancel, and that result reloads page 1.
 */
package com.cydevex.doctor.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.mine.adapter.TestAndInspectionAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.ui.patient.InspectionReportListActivity
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.R
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 检验检查的订单
 */
class TestAndInspectionFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    private val patientViewModel: PatientViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()

    private lateinit var mAdapter: TestAndInspectionAdapter
    /**
     * Page of the latest request; the value 1 makes the result replace the list, and any larger
     * value appends it.
     */
    private var mPage = 1
    /**
     * Stays 1 when there are no arguments, but becomes 0 if the bundle exists without an
     * order_type key, since getInt defaults to 0.
     */
    private var orderType = 1
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            orderType = getInt("order_type")
        }
        // Must run after orderType is read, because the adapter is given the type when it is
        // created.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.apply {
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@TestAndInspectionFragment)
                setOnLoadMoreListener(this@TestAndInspectionFragment)
            }
        }

        mAdapter = TestAndInspectionAdapter()
        mAdapter.setType(orderType)
        val padding = 10.dpToPx()
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(padding, padding, padding, padding)
                setLastBottom(true)
            })
            adapter = mAdapter
        }

        mAdapter.setBottomCallBack(onBottomClick)
        // Type 1 opens the patient's report list with 0 and type 2 with 1; any other type, such as
        // 3, does nothing on tap.
        mAdapter.setOnItemClickListener { _, position ->
            mAdapter.getItem(position)?.apply {
                if (this@TestAndInspectionFragment.orderType == 1) {
                    InspectionReportListActivity.start(requireContext(), patientId, 0)
                } else if (this@TestAndInspectionFragment.orderType == 2) {
                    InspectionReportListActivity.start(requireContext(), patientId, 1)
                }

            }
        }
    }

    override fun initData() {
        // Only this first request shows the loading view; the list observer dismisses it on every
        // result.
        showLoading()
        getDoctorInspectionList()

        patientViewModel.apply {
            cancelInspectionLiveData.observe(this@TestAndInspectionFragment) {
                // After a cancel succeeds, the list reloads from page 1.
                if (it != null) {
                    //检验检查取消成功
                    mPage = 1
                    getDoctorInspectionList()
                }
            }
        }

        mineViewModel.apply {
            inspectionRecordLiveData.observe(this@TestAndInspectionFragment) {
                dismissLoading()
                if (mPage == 1) {
                    //加载数据
                    mAdapter.setData(it)
                    mBinding?.refreshLayout?.finishRefresh()
                    // Whether more pages can load comes from load() on the size, which is null
                    // when the result list is null.
                    mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())
                    if (it.isNullOrEmpty()) {
                        //展示空数据
                        mBinding?.emptyView?.visible()
                    } else {
                        mBinding?.emptyView?.gone()
                    }

                } else {
                    mBinding?.refreshLayout?.finishLoadMore()
                    // An empty later page turns load-more off, and mPage keeps the number of that
                    // empty page.
                    if (it.isNullOrEmpty()) {
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    } else {
                        mAdapter.addAll(it)
                    }
                }
            }
        }


    }

    private fun getDoctorInspectionList() {
        mineViewModel.getDoctorInspectionList(mPage, orderType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer sees a value above 1 and
        // appends.
        mPage += 1
        getDoctorInspectionList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to 1 makes the observer replace the list and set load-more again from the new
        // size.
        mPage = 1
        getDoctorInspectionList()

    }

    private val onBottomClick: OnCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            val item = mAdapter.getItem(position)
            val tip =
                if (orderType == 3) "是立即取消当前治疗?" else "是立即取消当前检验检查?"
            if (item != null) {
                // Only the cancel action opens the dialog; other msgType values, and positions
                // with no item, are ignored.
                if (msgType == "cancel") {
                    CommonMessageDialog.Builder(requireActivity())
                        .setTitle(getStrFromResource(R.string.dialog_tips_title))
                        .setMessage(tip)
                        .setConfirm(getStrFromResource(R.string.default_confirm))
                        .setCancel(getString(R.string.default_cancel))
                        .setonCancelListener {
                            it?.dismiss()
                        }
                        .setonConfirmListener {
                            // The outcome comes back through cancelInspectionLiveData, whose
                            // observer resets to page 1 and reloads.
                            patientViewModel.cancelInspection(item.id)
                            it?.dismiss()
                        }
                        .create()
                        .show()
                }
            }

        }
    }
}
