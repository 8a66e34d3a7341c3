/*
 * Shows a paged list of remote ward-round orders filtered by the status passed in the arguments,
 * and lets the user act on each order according to its status. Pull-to-refresh and load-more
 * change currentPage and call loadConsultationList. The view model then delivers a page through
 * consultationOrderListLiveData, which either replaces the adapter data or appends to it. Results
 * of complete and cancel actions, and LiveDataBus apply, modify and cancel events, call
 * refreshList only when the current status tab could contain the changed order. initView must run
 * before initData, because loading reads currentStatus.
 */
package com.cydevex.doctor.ui.home.remote

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentRemoteWardroundMgrBinding
import com.cydevex.doctor.ui.home.adapter.RemoteWRManagerAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonInputMessageDialog
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 远程查房管理主页Fragment
 */

class RemoteWRMHomeFragment : BaseVBFragment<FragmentRemoteWardroundMgrBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Paging starts at page 1 with 10 rows per request, and the list items are inset by 10 dp.
     */
    companion object {
        private const val INIT_PAGE = 1
        private const val PAGE_SIZE = 10
        private const val DECORATION_DP = 10
    }

    /**
     * Holds the status filter for this list. It is set once in initView and read by every load and
     * refresh predicate.
     */
    private lateinit var currentStatus: RemoteWRoundStatus
    private val treatmentViewModel by viewModels<TreatmentViewModel>()
    private val remoteWRManagerAdapter by lazy {
        RemoteWRManagerAdapter()
    }
    /**
     * 1-based index of the last page requested. It is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private var currentPage = INIT_PAGE

    private var completeOrderDialog: BaseDialog? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no arguments the code falls back to 0, but with arguments that lack the key it
        // falls back to ALL.code. An unknown code then falls back to ALL in the next line.
        val statusCode = arguments?.getInt(
            "order_type",
            RemoteWRoundStatus.ALL.code
        ) ?: 0
        currentStatus = RemoteWRoundStatus.fromCode(statusCode) ?: RemoteWRoundStatus.ALL

        // 初始化SmartRefreshLayout
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@RemoteWRMHomeFragment)
        }

        // 设置RecyclerView
        mBinding?.recyclerView?.run {
            // Converts the 10 dp inset to pixels once and uses it for all four sides of each item.
            val decorationPx = DECORATION_DP.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(decorationPx, decorationPx, decorationPx, decorationPx)
                setLastBottom(true)
            })
            adapter = remoteWRManagerAdapter
        }
        remoteWRManagerAdapter.setOnItemClickListener { _, _, position ->
            remoteWRManagerAdapter.getItemOrNull(position)?.let {
                RemoteWRoundInfoActivity.start(requireContext(), it.id)
            }
        }
        remoteWRManagerAdapter.setOnItemChildClickListener { _, view, position ->
            remoteWRManagerAdapter.getItemOrNull(position)?.let {
                // If the adapter cannot map the raw status, child clicks on that row do nothing.
                val status = remoteWRManagerAdapter.getWardRoundStatus(it.status)
                if (status != null) {
                    // The complete button opens the completion dialog for any recognised status.
                    // Every other child view is dispatched by status below.
                    if (view.id == R.id.tv_sub_ope) {
                        handleCompleteRemoteWard(it)
                    } else {
                        when (status) {
                            RemoteWRoundStatus.PENDING_REVIEW -> handleCancelConsultation(it)
                            RemoteWRoundStatus.PENDING_ASSIGN -> handleDetailsClick(it)
                            RemoteWRoundStatus.REJECTED -> handleEditClick(it)
                            RemoteWRoundStatus.ASSIGNED -> handleStartConsultation(it)
                            else -> {
                                handleDetailsClick(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理详情点击
     */
    private fun handleDetailsClick(order: ConsultationHomeOrder?) {
        // Returns without navigating when the order or its id is null.
        RemoteWRoundInfoActivity.start(requireContext(), order?.id ?: return)
    }

    /**
     * 处理编辑点击
     */
    private fun handleEditClick(order: ConsultationHomeOrder?) {
        // Opens the apply screen with the order's id so a rejected order can be edited. It returns
        // silently if the id is null.
        RemoteWRoundApplyActivity.start(requireContext(), order?.id ?: return)
    }

    /**
     * 处理开始会诊
     */
    private fun handleStartConsultation(order: ConsultationHomeOrder) {
        // A video call needs the serving doctor's chat account id, so an empty or null id only
        // shows a toast.
        if (TextUtils.isEmpty(order.serviceDoctorWytxAccId)) {
            showToast(getStrFromResource(R.string.consultation_acc_id_empty))
            return
        }
        ChatUtils.startVideoCall(requireContext(), order.serviceDoctorWytxAccId)
    }

    /**
     * 处理取消会诊
     */
    private fun handleCancelConsultation(order: ConsultationHomeOrder) {
        // On confirm, the cancel request is sent. Its result comes back through
        // cancelConsortiumLiveData, which may refresh the list.
        CommonMessageDialog.Builder(requireActivity())
            .setTitle(R.string.remote_cancel_title)
            .setonCancelListener {
                it?.dismiss()
            }.setonConfirmListener {
                it?.dismiss()
                treatmentViewModel.cancelRemoteWardRoundOrder(order.id)
            }.create()
            .show()
    }

    private fun handleCompleteRemoteWard(order: ConsultationHomeOrder) {
        // The dialog is kept in a field so that onDestroyView and observeLiveDataRefresh can close
        // it later.
        completeOrderDialog =
            CommonInputMessageDialog.Builder(requireActivity())
                .setTitle(R.string.remote_complete_title)
                .setMessage(R.string.remote_complete_msg)
                .setonCancelListener {
                    it?.dismiss()
                }.setonConfirmListener { dialog, summary ->
                    if (summary.isNullOrEmpty()) {
                        // An empty summary, or an empty order id, shows a toast and leaves the
                        // dialog open so the user can retry. Only a valid submission dismisses it
                        // here.
                        showToast(R.string.remote_summary_empty)
                    } else {
                        if (order.id.isEmpty()) {
                            showToast(R.string.remote_order_id_empty)
                            return@setonConfirmListener
                        }
                        treatmentViewModel.completeRemoteWardRoundOrder(order.id, summary)
                        dialog?.dismiss()
                    }
                }.create()
        completeOrderDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a still-open completion dialog so it does not outlive the fragment's view.
        completeOrderDialog?.dismiss()
    }

    override fun initData() {
        // Requests the first page for currentStatus. The observer registered below handles the
        // response.
        loadConsultationList()
        // Bound to viewLifecycleOwner so the observer is removed with the view. A null list hides
        // the loading indicator, ends the refresh or load-more and steps the page back.
        treatmentViewModel.consultationOrderListLiveData.observe(viewLifecycleOwner) { orderList ->
            dismissLoading()
            if (orderList != null) {
                handleOrderListResponse(orderList)
            } else if (currentPage > INIT_PAGE) {
                // For example, if a request for page 3 fails, currentPage goes back to 2, so the
                // next load-more asks for page 3 again.
                currentPage--
                mBinding?.refreshLayout?.finishLoadMore(false)
            } else {
                mBinding?.refreshLayout?.finishRefresh(false)
            }
        }
        //完成会诊
        treatmentViewModel.completeConsortiumLiveData.observe(viewLifecycleOwner) {
            // Refreshes after a successful completion only on the ALL, ASSIGNED or COMPLETED tabs.
            observeLiveDataRefresh(it,needRefresh = {
                currentStatus in listOf(
                    RemoteWRoundStatus.ALL,
                    RemoteWRoundStatus.ASSIGNED,
                    RemoteWRoundStatus.COMPLETED
                )
            })
        }
        //取消远程会诊
        treatmentViewModel.cancelConsortiumLiveData.observe(viewLifecycleOwner) {
            // Refreshes after a successful cancel only on the ALL or PENDING_REVIEW tabs.
            observeLiveDataRefresh(it,needRefresh = {
                currentStatus in listOf(
                    RemoteWRoundStatus.ALL,
                    RemoteWRoundStatus.PENDING_REVIEW,
                )
            })
        }
        //发起远程会诊成功
        observeLiveDataBusEvent("remote_wardround_apply",needRefresh = {
            currentStatus in listOf(
                RemoteWRoundStatus.ALL,
                RemoteWRoundStatus.PENDING_REVIEW
            )
        })
        //修改远程会诊成功
        observeLiveDataBusEvent("remote_wardround_modify",needRefresh = {
            currentStatus in listOf(
                RemoteWRoundStatus.ALL,
                RemoteWRoundStatus.PENDING_REVIEW,
                RemoteWRoundStatus.REJECTED
            )
        })
        //取消远程会诊成功
        observeLiveDataBusEvent("remote_wardround_cancel",needRefresh = {
            currentStatus in listOf(
                RemoteWRoundStatus.ALL,
                RemoteWRoundStatus.PENDING_REVIEW,
            )
        })

    }


    /**
     * Sends the current page, page size and status code. The response arrives asynchronously
     * through consultationOrderListLiveData.
     */
    private fun loadConsultationList() {
        treatmentViewModel.getRemoteWardRoundOrderList(
            currentPage,
            PAGE_SIZE,
            currentStatus.code
        )
    }

    /**
     * Runs for both success and failure. It hides loading and closes any open completion dialog
     * either way, and reloads from page 1 only when isSuccess is true and the tab predicate holds.
     */
    private fun observeLiveDataRefresh(isSuccess: Boolean?, needRefresh: () -> Boolean) {
        dismissLoading()
        if (completeOrderDialog?.isShowing ?: false) {
            completeOrderDialog?.dismiss()
        }
        if (isSuccess == true && needRefresh.invoke()) {
            refreshList()
        }
    }

    private fun observeLiveDataBusEvent(eventKey:String,needRefresh: () -> Boolean) {
        // Uses the boxed Boolean class so the bus key is typed as java.lang.Boolean, matching what
        // Kotlin posts for a Boolean value.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData(eventKey, Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                if (it && needRefresh.invoke()) {
                    refreshList()
                }
            }
    }

    private fun handleOrderListResponse(orderList: List<ConsultationHomeOrder>) {
        // Page 1 replaces the adapter data and decides whether the empty view shows. Later pages
        // are appended.
        if (currentPage == INIT_PAGE) {
            remoteWRManagerAdapter.setNewInstance(orderList.toMutableList())
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.emptyView?.visibility =
                if (orderList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            remoteWRManagerAdapter.addData(orderList)
            mBinding?.refreshLayout?.finishLoadMore()
        }

        // Load-more stays enabled only after a full page. For example, 10 rows keep it on, while 7
        // rows turn it off because no further page is expected.
        mBinding?.refreshLayout?.setEnableLoadMore(orderList.size >= PAGE_SIZE)
    }


    /**
     * Resets to page 1 before loading, so the response takes the replace path in
     * handleOrderListResponse.
     */
    internal fun refreshList() {
        currentPage = INIT_PAGE
        loadConsultationList()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request. If the request fails, the list observer
        // decrements it again.
        currentPage++
        loadConsultationList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }
}
