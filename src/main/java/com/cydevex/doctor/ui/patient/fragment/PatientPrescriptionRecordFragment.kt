/*
 * Shows a patient's prescription records as a paged list with pull-to-refresh and load-more, and
 * handles three per-item actions: logistics, cancellation and details. Page requests start in
 * loadPrescriptionList and read the shared currentPage counter. Results come back through LiveData
 * observers registered in initData, which dismiss the loading indicator; for list data,
 * currentPage decides whether the adapter's data is replaced or appended. Refresh resets
 * currentPage to 1, while load-more increments it before requesting. A "refresh_message" event on
 * LiveDataBus and a finished cancellation both reload from page 1.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.RxCancellationCallBack
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.dialog.CancellationDialog
import com.cydevex.doctor.dialog.PrescriptionLogisticsDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.adapter.PatientPrescriptionRecordAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 患者处方记录列表Fragment
 *
 */
class PatientPrescriptionRecordFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {
    /**
     * One-based page counter that is read again when the response arrives, so it must still equal
     * the page that was requested; a value of 1 makes the handler replace the list instead of
     * appending to it.
     */
    private var currentPage = 1
    private val patientViewModel: PatientViewModel by viewModels()
    private val prescribeViewModel: PrescribeViewModel by viewModels()

    // 缓存参数值，避免重复 requireArguments() 调用
    private val patientId: String by lazy { requireArguments().getString("patient_id") ?: "" }
    /**
     * When this is null or empty, the personal prescription endpoint is used; otherwise the team
     * endpoint is called with this id.
     */
    private val doctorGroupInfoId: String? by lazy { requireArguments().getString("doctorGroupInfoId") }
    /**
     * Defaults to 1 when the argument is absent; it is read when the adapter is first built, so
     * arguments must be set before initView.
     */
    private val rxType: Int by lazy { requireArguments().getInt("rx_type", 1) }
    private val prescriptionAdapter: PatientPrescriptionRecordAdapter by lazy { PatientPrescriptionRecordAdapter(rxType) }

    /**
     * These are the msgType strings that the adapter's bottom-button callback sends; any other
     * value falls through the when and is ignored.
     */
    private object CallbackType {
        const val EXPRESS = "express"
        const val CANCELLATION = "cancellation"
        const val DETAILS = "details"
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.refreshLayout?.let { refreshLayout ->
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(this)
        }

        mBinding?.recyclerView?.let { recyclerView ->
            val normalItemDecoration = NormalItemDecoration()
            normalItemDecoration.setBounds(0, 10.dpToPx(), 0, 10.dpToPx())
            normalItemDecoration.setLastBottom(false)
            recyclerView.addItemDecoration(normalItemDecoration)
            recyclerView.adapter = prescriptionAdapter
        }


        prescriptionAdapter.setBottomCallBack(object : OnCustomButtonClick {
            override fun onButtonCallBack(position: Int, msgType: String?) {
                // If no item exists at the reported position, or msgType is null, the click does
                // nothing.
                val itemDetails = prescriptionAdapter.getItem(position)
                itemDetails?.let {
                    if (msgType != null) {
                        when (msgType) {
                            CallbackType.EXPRESS -> {
                                handleExpressClick(it)
                            }

                            CallbackType.CANCELLATION -> {
                                handleCancellationClick(it)
                            }

                            CallbackType.DETAILS -> {
                                handleDetailsClick(it)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        loadPrescriptionList()

        // The payload is ignored; any string posted under this key reloads the list from page 1.
        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) {
            refreshPrescriptionList()
        }

        // Every emission, whatever its value, is treated as a finished cancellation and reloads
        // from page 1 so the item's new state is shown.
        prescribeViewModel.cancelLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            refreshPrescriptionList()
        }

        patientViewModel.patientPrescriptionLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            handlePrescriptionListData(it)
        }

        prescribeViewModel.prescriptionLogisticsLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            // A null logistics result shows a toast instead of the dialog.
            if (it != null) {
                PrescriptionLogisticsDialog.Builder(requireActivity(), it).create().show()
            } else {
                showToast(R.string.logistics_data_empty_tips)
            }
        }
    }

    /**
     * 加载处方记录列表
     */
    private fun loadPrescriptionList() {
        // 检查必要参数
        if (patientId.isEmpty()) {
            // Returns before showLoading, so no loading indicator is left open when there is no
            // patient id.
            return
        }

        showLoading()

        if (doctorGroupInfoId.isNullOrEmpty()) {
            patientViewModel.getPatientPrescription(currentPage, patientId)
        } else {
            // The !! holds because the lazy value was just checked as non-empty and cannot change
            // afterwards.
            patientViewModel.getPatientPrescriptionTeam(currentPage, patientId, doctorGroupInfoId!!)
        }
    }

    /**
     * 刷新处方记录列表
     */
    private fun refreshPrescriptionList() {
        // Resetting to 1 before loading makes handlePrescriptionListData replace the adapter data
        // instead of appending.
        currentPage = 1
        loadPrescriptionList()
    }

    /**
     * 处理处方记录列表数据
     */
    private fun handlePrescriptionListData(prescriptionList: List<TemplateDetails>?) {
        // If the binding is already gone, the response is dropped without touching the adapter.
        mBinding?.refreshLayout?.let { refreshLayout ->
            if (currentPage == 1) {
                // 刷新数据
                prescriptionAdapter.setData(prescriptionList)
                refreshLayout.finishRefresh()
                // An empty first page disables load-more and shows the empty view; a non-empty
                // first page re-enables load-more, undoing an earlier end-of-data state.
                refreshLayout.setEnableLoadMore((prescriptionList?.size ?: 0) > 0)
                mBinding?.emptyView?.visibility =
                    if (prescriptionList.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                // 分页加载更多数据
                refreshLayout.finishLoadMore()
                if (!prescriptionList.isNullOrEmpty()) {
                    prescriptionAdapter.addAll(prescriptionList)
                } else {
                    // An empty later page ends paging: the toast shows and load-more stays
                    // disabled until the next refresh. currentPage keeps its incremented value
                    // until refreshPrescriptionList resets it.
                    showToast(R.string.no_more_data_tips)
                    refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }


    /**
     * 处理物流点击事件
     */
    private fun handleExpressClick(prescriptionItem: TemplateDetails) {
        val prescriptionId = prescriptionItem.id
        showLoading()
        prescribeViewModel.getPrescriptionLogistics(prescriptionId)
    }

    /**
     * 处理取消点击事件
     */
    private fun handleCancellationClick(prescriptionItem: TemplateDetails) {
        val prescriptionId = prescriptionItem.id
        // The cancel request is sent only after the user confirms in the dialog, with the message
        // entered there; loading is shown at that point and is cleared by the cancelLiveData
        // observer.
        val callBack = object : RxCancellationCallBack {
            override fun onCancellationCallBack(message: String) {
                showLoading()
                prescribeViewModel.prescriptionCancel(prescriptionId, message)
            }
        }
        CancellationDialog.Builder(requireActivity(), callBack).create().show()
    }

    /**
     * 处理查看详情点击事件
     */
    private fun handleDetailsClick(prescriptionItem: TemplateDetails) {
        // Items with isTransfer equal to "1" do not open details and show a toast instead.
        val isUse = prescriptionItem.isTransfer == "1"
        val prescriptionId = prescriptionItem.id
        if (isUse) {
            showToast(getStrFromResource(R.string.prescribed_tips))
        } else {
            // The detail URL is AppConstant.RX_DETAILS with the prescription id appended directly,
            // without a separator.
            WebDetailActivity.start(
                requireActivity(),
                AppConstant.RX_DETAILS + prescriptionId,
                getString(R.string.prescription_details)
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the handler sees a page above 1 and appends; for
        // example, page 2 follows an initial load of page 1.
        currentPage++
        loadPrescriptionList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshPrescriptionList()
    }
}
