/*
 * Shows a paged list of consultation orders filtered by one status, which is read from the
 * fragment arguments, and sends taps on each order to the detail, edit, video call, cancel or
 * complete actions. initView sets up the pull-to-refresh layout, the list decoration and the click
 * handlers. initData requests the first page and observes the view model's list, complete and
 * cancel results, plus three bus events. Every refresh sets currentPage back to the first page
 * before it requests, and load-more raises it first, so the list observer can tell from
 * currentPage whether to replace or append.
 */
package com.cydevex.doctor.ui.home.consulation

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.home.adapter.ConsultationOrderAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonInputMessageDialog
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.utils.LiveDataBus
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ConsultationHomeFragment : BaseVBFragment<FragmentBaseListBinding>()
    , OnRefreshLoadMoreListener {

    private val treatmentViewModel: TreatmentViewModel by viewModels()

    /**
     * Assigned in initView and read by every list request and refresh check, so it must be set
     * before initData runs.
     */
    private lateinit var currentStatus: ConsultationStatus

    private val consultationOrderAdapter by lazy { ConsultationOrderAdapter() }
    /**
     * One-based page counter shared by the request, the result observer and the refresh/load-more
     * callbacks.
     */
    private var currentPage = INIT_PAGE
    /**
     * Kept so that the complete and cancel result handling can close the summary dialog once an
     * answer arrives.
     */
    private var completeOrderDialog: BaseDialog? = null

    companion object {
        private const val PAGE_SIZE = 10
        private const val DECORATION_DP = 10
        private const val INIT_PAGE = 1
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // A missing key gives ALL's code, but missing arguments give 0; fromCode turns any code it
        // can't map into null, which falls back to ALL.
        val consultationStatus = arguments?.getInt(
            "order_type",
            ConsultationStatus.ALL.code
        ) ?: 0

        currentStatus = ConsultationStatus.fromCode(
            consultationStatus
        ) ?: ConsultationStatus.ALL

        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@ConsultationHomeFragment)
        }

        mBinding?.recyclerView?.apply {
            // Every item gets a 10 dp inset on all four sides, and the last item keeps its bottom
            // inset too.
            val decorationPx = dpToPx(DECORATION_DP)
            val normalItemDecoration = NormalItemDecoration().apply {
                setBounds(decorationPx, decorationPx, decorationPx, decorationPx)
                setLastBottom(true)
            }
            addItemDecoration(normalItemDecoration)
            adapter = consultationOrderAdapter
        }

        // getItemOrNull guards against a position that no longer exists after the list was
        // replaced.
        consultationOrderAdapter.setOnItemClickListener { _, _, position ->
            val consultationOrderData = consultationOrderAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            ConsultationTreatmentDetailActivity.start(requireContext(), consultationOrderData.id)
        }

        // The tv_sub_ope button always means "complete", whatever the status; other child views
        // act by status, and an order whose status code can't be mapped is ignored.
        consultationOrderAdapter.setOnItemChildClickListener { _, view, position ->
            val consultationOrderData = consultationOrderAdapter.getItemOrNull(position)
            consultationOrderData?.let {
                val status = consultationOrderAdapter.getConsultationStatus(it.status)
                status?.let { consultationStatus ->
                    if (view.id == R.id.tv_sub_ope) {
                        handleCompleteConsultation(consultationOrderData)
                    } else {
                        when (consultationStatus) {
                            ConsultationStatus.PENDING_REVIEW -> handleCancelConsultation(consultationOrderData)
                            ConsultationStatus.REJECTED -> handleEditClick(consultationOrderData)
                            ConsultationStatus.PENDING_ASSIGN -> handleDetailsClick(consultationOrderData)
                            ConsultationStatus.ASSIGNED -> handleStartConsultation(consultationOrderData)
                            else -> {
                                handleDetailsClick(consultationOrderData)
                            }
                        }
                    }
                }

            }
        }
    }
    private fun handleDetailsClick(order: ConsultationHomeOrder?) {
        order?.id?.let {
            ConsultationTreatmentDetailActivity.start(requireContext(), it)
        }
    }

    private fun handleEditClick(order:  ConsultationHomeOrder?) {
        // Handle edit action
        order?.id?.let { orderId ->
            ConsultationApplyActivity.start(requireContext(), orderId)
        }
    }

    private fun handleStartConsultation(order: ConsultationHomeOrder) {
        // Handle start consultation action
        if(TextUtils.isEmpty(order.serviceDoctorWytxAccId)) {
            showToast(R.string.consultation_acc_id_empty)
            return
        }
        // Call the method to start the consultation
        ChatUtils.startVideoCall(requireContext(), order.serviceDoctorWytxAccId)
    }

    /**
     * Confirming dismisses the dialog first and then sends the request; the outcome comes back
     * through cancelConsortiumLiveData.
     */
    private fun handleCancelConsultation(order:  ConsultationHomeOrder) {
        // Handle cancel consultation action
        CommonMessageDialog.Builder(requireActivity())
            .setTitle(R.string.consultation_cancel_title)
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                it?.dismiss()
                treatmentViewModel.cancelConsortiumOrder(order.id)
            }
            .create().show()
    }

    private fun handleCompleteConsultation(order:  ConsultationHomeOrder) {
        // Handle complete consultation action
        fun inputDiagnosisSummary(dialog: Dialog?,content: String) {
            if(content.isNotEmpty()) {
                if(order.id.isEmpty()) {
                    showToast(R.string.consultation_order_id_empty)
                } else {
                    treatmentViewModel.completeConsortiumOrder( order.id, content)
                    dialog?.dismiss()
                }
            } else {
                showToast(R.string.consultation_summary_empty)
            }
        }
        completeOrderDialog = CommonInputMessageDialog.Builder(requireActivity())
            .setTitle(R.string.consultation_complete_title)
            .setMessage(R.string.consultation_complete_msg)
            .setonCancelListener {dialog->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog, inputContent ->
                inputDiagnosisSummary(dialog,inputContent)
            }.create()
        // The reference is kept so that observeLiveDataRefresh can close the dialog even if the
        // user has not.
        completeOrderDialog?.show()
    }

    override fun initData() {
        // Initialize data or perform any setup required for the fragment
        loadConsultationList()
        // A null result hides the loading indicator, ends the refresh or load-more and steps the
        // page back, leaving the list unchanged.
        treatmentViewModel.consultationOrderListLiveData.observe(viewLifecycleOwner) { result ->
            dismissLoading()
            if (result != null) {
                handleOrderListResponse(result)
            } else if (currentPage > INIT_PAGE) {
                currentPage--
                mBinding?.refreshLayout?.finishLoadMore(false)
            } else {
                mBinding?.refreshLayout?.finishRefresh(false)
            }
        }

        treatmentViewModel.completeConsortiumLiveData.observe(viewLifecycleOwner) {
            // A successful completion reloads from the first page only on tabs whose lists can
            // change because of it; other tabs keep their data.
            observeLiveDataRefresh(it) {
                val canUpdateListConditions = listOf(
                    ConsultationStatus.ALL,
                    ConsultationStatus.ASSIGNED,
                    ConsultationStatus.COMPLETED
                )
                canUpdateListConditions.contains(currentStatus)
            }
        }

        treatmentViewModel.cancelConsortiumLiveData.observe(viewLifecycleOwner){
            observeLiveDataRefresh(it) {
                val canUpdateListConditions = listOf(
                    ConsultationStatus.ALL,
                    ConsultationStatus.PENDING_REVIEW
                )
                canUpdateListConditions.contains(currentStatus)
            }
        }

        // Bus events carry a Boolean; only true, on a matching tab, triggers a reload from page
        // one.
        observeLiveDataBusEvent("consultation_apply") {
            val canUpdateListConditions = listOf(
                ConsultationStatus.ALL,
                ConsultationStatus.PENDING_REVIEW
            )
            canUpdateListConditions.contains(currentStatus)
        }

        observeLiveDataBusEvent("consultation_modify") {
            val canUpdateListConditions = listOf(
                ConsultationStatus.ALL,
                ConsultationStatus.PENDING_REVIEW,
                ConsultationStatus.REJECTED
            )
            canUpdateListConditions.contains(currentStatus)
        }

        observeLiveDataBusEvent("consultation_cancel") {
            val canUpdateListConditions = listOf(
                ConsultationStatus.ALL,
                ConsultationStatus.PENDING_REVIEW
            )
            canUpdateListConditions.contains(currentStatus)
        }

    }

    private fun loadConsultationList() {
        treatmentViewModel.getConsultationOrderList(
            currentPage,
            PAGE_SIZE,
            currentStatus.code
        )
    }

    /**
     * Any result closes the loading indicator and the completion dialog, whether it succeeded or
     * failed; null counts as failure, and needRefresh is evaluated only on success.
     */
    private fun observeLiveDataRefresh( isSuccess: Boolean?, needRefresh: () -> Boolean){
        dismissLoading()
        if(completeOrderDialog?.isShowing == true) {
            completeOrderDialog?.dismiss()
        }
        if (isSuccess == true) {
            if(needRefresh()) {
                refreshList()
            }
        }
    }

    private fun observeLiveDataBusEvent(eventKey: String, needRefresh: () -> Boolean) {
        // javaObjectType asks for the boxed Boolean class, which matches the values posted on the
        // bus.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData(eventKey, Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) { success ->
                if (success && needRefresh()) {
                    refreshList()
                }
            }
    }

    private fun handleOrderListResponse(orderList:  List<ConsultationHomeOrder>) {
        // The first page replaces the adapter data and toggles the empty view; later pages append
        // and leave the empty view as it was.
        if (currentPage == INIT_PAGE) {
            consultationOrderAdapter.setNewInstance(orderList.toMutableList())
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.emptyView?.visibility = if (orderList.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            consultationOrderAdapter.addData(orderList)
            mBinding?.refreshLayout?.finishLoadMore()
        }
        // Load-more stays on only after a full page: 10 items keep it enabled, 7 turn it off. A
        // full last page costs one extra request, which returns empty and then turns it off.
        mBinding?.refreshLayout?.setEnableLoadMore(orderList.size >= PAGE_SIZE)
    }

    /**
     * Internal, so other code in the module can force a reload from the first page.
     */
    internal fun refreshList() {
        currentPage = INIT_PAGE
        loadConsultationList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request; if the result is null, the list observer lowers
        // it again.
        currentPage++
        loadConsultationList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }
}
