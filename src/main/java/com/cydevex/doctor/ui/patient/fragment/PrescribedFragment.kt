/*
 * Shows a paged list of prescriptions for one status, taken from the "order_type" argument, with
 * pull-to-refresh and load-more. Every request goes through getPrescribedList, which shows loading
 * and asks the view model for page mPage. The record observer then replaces the list on page 1 or
 * appends later pages. A finished cancellation is posted on the bus with this list's status, and
 * an instance reloads from page 1 when the posted value is the abandoned or to-audit status or
 * empty.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.RxCancellationCallBack
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.dialog.CancellationDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.PrescriptionStatus
import com.cydevex.doctor.ui.patient.adapter.PrescribedAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.load
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PrescribedFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {

    private val prescribeViewModel by viewModels<PrescribeViewModel>()
    private val prescribedAdapter by lazy { PrescribedAdapter() }
    /**
     * Shared by refresh, load-more and the record observer, which reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private var mPage = 1
    /**
     * Read lazily: requireArguments throws if the fragment has no arguments, and a missing key
     * gives null, which is passed on as the status.
     */
    private val status by lazy { requireArguments().getString("order_type") }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@PrescribedFragment)
        }
        mBinding?.recyclerView?.run {
            val spacing = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(spacing, spacing, spacing, spacing)
                setLastBottom(true)
            })
            adapter = prescribedAdapter
        }
        prescribedAdapter.setOnItemChildClickListener { _, view, position ->
            handlePrescribedItemChildClick(view, position)
        }
    }
    private fun handlePrescribedItemChildClick(view: View, position: Int) {
        // getItemOrNull makes clicks on positions outside the current list do nothing.
        prescribedAdapter.getItemOrNull(position)?.let {
            when (view.id) {
                R.id.tvDetails -> handleDetailsClick(it)
                R.id.tvCancellation -> handleCancellationClick(it)
            }
        }
    }

    private fun handleCancellationClick(item: TemplateDetails) {
        CancellationDialog.Builder(requireActivity(),
            object : RxCancellationCallBack {
                override fun onCancellationCallBack(suggest: String) {
                    showLoading()
                    prescribeViewModel.prescriptionCancel(item.id, suggest)
                }
            }).create().show()
    }

    private fun handleDetailsClick(item: TemplateDetails) {
        // Transferred items (isTransfer "1") only show a toast and never open the details page.
        item.takeIf { it.isTransfer == "1" }?.let {
            showToast(R.string.prescribed_tips)
            return
        }
        WebDetailActivity.start(requireContext(), AppConstant.RX_DETAILS + item.id, "处方详情")
    }

    override fun initData() {
        getPrescribedList()
        prescribeViewModel.prescriptionRecordLiveData.observe(this) {
            dismissLoading()
            // Page 1 comes from the first load, a pull-to-refresh or a bus reload, so the whole
            // list is replaced.
            if (mPage == 1) {
                prescribedAdapter.setNewInstance(it?.toMutableList())
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())
                // The double negation equals isNullOrEmpty: a null or empty result shows the empty
                // view, while three records hide it.
                mBinding?.emptyView?.isVisible = !it.isNullOrEmpty().not()
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // For later pages, a null or empty result disables further load-more. mPage stays
                // at the page that came back empty.
                if (it.isNullOrEmpty().not()) {
                    prescribedAdapter.addData(it ?: listOf())
                } else {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }
        prescribeViewModel.cancelLiveData.observe(this) {
            dismissLoading()
            // orEmpty turns a null status into "", which the bus observer below treats as a reason
            // to reload.
            LiveDataBus.post("Refresh_rx_cancellation", status.orEmpty())
        }
        // Reload when a cancellation affects this list's status (or all statuses)
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("Refresh_rx_cancellation", String::class.java)
            .observe(this.viewLifecycleOwner) {
                when (it) {
                    PrescriptionStatus.ABANDONED.value,
                    PrescriptionStatus.TO_AUDIT.value,
                    "" -> {
                        // Resetting to 1 makes the record observer replace the list instead of
                        // appending to it.
                        mPage = 1
                        getPrescribedList()
                    }
                }
            }
    }

    private fun getPrescribedList() {
        showLoading()
        prescribeViewModel.getPrescriptionRecord(mPage, status)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so that with mPage at 2 the observer appends the result.
        mPage++
        getPrescribedList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getPrescribedList()
    }

}
