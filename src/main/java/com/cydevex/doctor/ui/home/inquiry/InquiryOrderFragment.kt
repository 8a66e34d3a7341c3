/*
 * Shows one paged list of inquiry orders for a single status. Pages of PAGE_SIZE arrive on
 * orderLiveData, and the page counter decides whether a result replaces the list or is appended.
 * Row buttons reach onOrderButtonClick as a position plus an action string. From there they become
 * view-model requests or jumps to other screens. The request results come back through the
 * observers in initData. Those observers post LiveDataBus events, and this page and its sibling
 * pages listen for them to reload.
 */
package com.cydevex.doctor.ui.home.inquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.dialog.ChoosePhoneDialog
import com.cydevex.doctor.dialog.FinishInquiryDialog
import com.cydevex.doctor.dialog.MoreOpeDialog
import com.cydevex.doctor.dialog.RefusalDialog
import com.cydevex.doctor.ui.home.DoctorListActivity
import com.cydevex.doctor.ui.home.adapter.InquiryOrderAdapter
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.HospitalizationCertificateActivity
import com.cydevex.doctor.ui.patient.PatientChatActivity
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.VideoCallActivity
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.prescription.PrescribeForWesternMedicineActivity
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.utils.LiveDataBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 问诊订单列表：InquiryOrderActivity 的一个状态页（arguments 的 "order_type" 为 InquiryOrderStatus.code，
 * 0 为全部）。行内按钮经 InquiryOrderAdapter / MoreOpeDialog 的按键回到 onOrderButtonClick。
 */
class InquiryOrderFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Scoped to this fragment, so each status page has its own view model and LiveData.
     */
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()

    /**
     * orderAdapter is lazy and first touched after initView has read the argument, so it is built
     * with this page's type. Touching it earlier would fix ALL into it.
     */
    private var orderType = InquiryOrderStatus.ALL.code
    /**
     * The page counter starts at 1. onLoadMore bumps it, and refreshList resets it.
     */
    private var page = DEFAULT_PAGE

    // ALL (0) lets the adapter pick each row's layout from the order status.
    private val orderAdapter by lazy { InquiryOrderAdapter(orderType) }

    /** 接诊成功后要打开会话的订单 */
    private var receptionOrder: InquiryOrder? = null

    /**
     * Shared by the adapter's row buttons and MoreOpeDialog; codeType carries the row position.
     */
    private val onButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            onOrderButtonClick(codeType, msgType)
        }
    }

    private val onRefusalButtonClick = object : OnRefusalButtonClick {
        override fun onButtonCallBack(orderId: String, msg: String) {
            showLoading()
            // A refusal sends 2 plus the reason from RefusalDialog; a reception sends 1 without
            // one.
            inquiryOrderViewModel.clinicalReception(orderId, 2, msg)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to ALL.
        orderType = arguments?.getInt(KEY_ORDER_TYPE, InquiryOrderStatus.ALL.code) ?: InquiryOrderStatus.ALL.code

        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@InquiryOrderFragment)
            setOnLoadMoreListener(this@InquiryOrderFragment)
        }
        orderAdapter.setBottomCallBack(onButtonClick)
        mBinding?.recyclerView?.adapter = orderAdapter
    }

    override fun initData() {
        // Every page result goes through handleOrderList, which reads page to decide between
        // replacing and appending.
        inquiryOrderViewModel.orderLiveData.observe(viewLifecycleOwner) { handleOrderList(it) }

        inquiryOrderViewModel.receptionLiveData.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            // Null counts as failure. receptionOrder is the order stored when reception was
            // requested.
            if (success == true) {
                LiveDataBus.post("clinical_reception", "clinical_reception")
                receptionOrder?.let { order ->
                    // A text inquiry opens its chat; the others move the tabs to 已接诊.
                    if (order.type == "1") jumpToChatPage(order) else LiveDataBus.post("set_index", "set_index")
                }
            }
        }
        inquiryOrderViewModel.turnDownLiveData.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success == true) LiveDataBus.post("clinical_reception", "clinical_reception")
        }
        inquiryOrderViewModel.finishLiveData.observe(viewLifecycleOwner) { success ->
            dismissLoading()
            if (success == true) {
                showToast("结束成功")
                LiveDataBus.post("clinical_reception", "clinical_reception")
            }
        }
        inquiryOrderViewModel.callLiveData.observe(viewLifecycleOwner) {
            // The toast only confirms that the platform call was requested, after the two dialogs
            // in callPatientPhone.
            if (it) showToast("正在为您呼叫患者，请稍后")
        }

        // Any change to the orders reloads every status page from its first page.
        LiveDataBus.observeString("clinical_reception", viewLifecycleOwner) { refreshList() }
        LiveDataBus.observeString("refresh_message", viewLifecycleOwner) { refreshList() }
        LiveDataBus.observeString("reverse_refresh", viewLifecycleOwner) { refreshList() }

        // First load, with page still 1.
        loadOrderList()
    }

    private fun handleOrderList(list: List<InquiryOrder>?) {
        // The view model posts null for an error and for an empty page alike.
        val orders = list ?: emptyList()
        // On the first page, load more stays on only for a full page: 10 orders keep it on, 7 turn
        // it off. On later pages any non-empty result keeps it on, so page 3 returning nothing is
        // what ends paging.
        if (page == DEFAULT_PAGE) {
            orderAdapter.setData(orders)
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.setEnableLoadMore(orders.size >= PAGE_SIZE)
            // The empty view is decided only on the first page; an empty later page leaves it as
            // it was.
            mBinding?.emptyView?.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
            orderAdapter.addAll(orders)
            mBinding?.refreshLayout?.setEnableLoadMore(orders.isNotEmpty())
        }
    }

    private fun onOrderButtonClick(position: Int, msgType: String?) {
        // A position that yields no item makes the click do nothing.
        val order = orderAdapter.getItem(position) ?: return
        when (msgType) {
            "Reception" -> {
                // Without a CA signature the doctor signs first, as on the home page.
                if (!UserInfoManager.isCASignature()) {
                    // Returns before storing receptionOrder or sending anything; the doctor has to
                    // press reception again after signing.
                    CaSignatureActivity.start(requireContext())
                    return
                }
                // Stored so the receptionLiveData observer knows which order to open once the
                // request succeeds.
                receptionOrder = order
                showLoading()
                inquiryOrderViewModel.clinicalReception(order.id, 1)
            }
            "Refusal" -> RefusalDialog.Builder(requireActivity(), order.id, onRefusalButtonClick).create().show()
            "Treatment" -> DoctorListActivity.start(requireContext(), 2, order.id)
            "details" -> jumpToChatPage(order)
            "callPhone", "callPatient" -> callPatientPhone(inquiryOrderViewModel, order.id)
            "video" -> VideoCallActivity.start(requireContext(), order.patientWyyxAccid, order.id)
            "moreOpe" -> MoreOpeDialog.Builder(requireActivity(), order, position, onButtonClick).create().show()
            "checkout", "prescription" -> withCaseHistory(order) {
                // Only prescriptionAllow == 1 may prescribe; a missing user counts as no
                // permission.
                if (UserInfoManager.getUserInfo()?.prescriptionAllow == 1) {
                    PrescribeForWesternMedicineActivity.start(
                        requireContext(), userInfoOf(order), order.patientId, order.diseaseDescriptionText, "1"
                    )
                } else {
                    showToast("您还没有开具处方的权限")
                }
            }
            "inspect" -> withCaseHistory(order) {
                ExaminationActivity.start(requireContext(), order.patientId, order.patientWyyxAccid, 1, null)
            }
            "inHospital" -> withCaseHistory(order) {
                HospitalizationCertificateActivity.start(requireContext(), order.patientId, order.patientWyyxAccid, order.id, "1")
            }
            "finish" -> showFinishInquiryDialog(order)
            // 1: add a case record for this order; 0: the order's record, read-only.
            "caseHistory" -> AddInquiryCaseHistory.start(
                requireContext(), order.patientId, order.diseaseDescriptionText, null, order.id, 1,
                order.patientName, order.patientAvatar, order.patientWyyxAccid
            )
            "records" -> AddInquiryCaseHistory.start(
                requireContext(), order.patientId, null, order.orderConsultationCaseHistoryId?.toString(), order.id, 0
            )
        }
    }

    /**
     * Prescriptions, examinations and hospital certificates need the order's case record; without
     * one the doctor is sent to write it first.
     */
    private fun withCaseHistory(order: InquiryOrder, action: () -> Unit) {
        // The case-history id alone decides; the action runs only when it is present.
        if (order.orderConsultationCaseHistoryId != null) {
            action()
        } else {
            showToast("请先填写病历")
            AddInquiryCaseHistory.start(
                requireContext(), order.patientId, order.diseaseDescriptionText, null, order.id, 1,
                order.patientName, order.patientAvatar, order.patientWyyxAccid
            )
        }
    }

    private fun showFinishInquiryDialog(order: InquiryOrder) {
        // Finishing always goes through this confirmation before finishInquiry.
        CommonMessageDialog.Builder(requireActivity()).setTitle(getString(R.string.finish_inquiry))
            .setMessage("确定结束问诊?")
            .setConfirm(getString(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { it.dismiss() }
            .setonConfirmListener {
                it.dismiss()
                finishInquiry(order)
            }.create().show()
    }

    private fun finishInquiry(order: InquiryOrder) {
        // Orders paid through these channels need a post-consultation suggestion, as in the chat.
        if (order.payChannel == "wx_h5" || order.payChannel == "wx_tv" || order.payChannel == "wx_pub") {
            // msgType carries the suggestion text typed in the dialog. An empty text only shows a
            // toast, and no request is sent.
            FinishInquiryDialog.Builder(requireActivity(), 2, object : OnCustomButtonClick {
                override fun onButtonCallBack(codeType: Int, msgType: String?) {
                    if (!msgType.isNullOrEmpty()) {
                        showLoading()
                        inquiryOrderViewModel.finishInterrogation(order.id, msgType)
                    } else {
                        showToast("请输入诊后建议")
                    }
                }
            }).create().show()
        } else {
            showLoading()
            // Other pay channels finish with no suggestion.
            inquiryOrderViewModel.finishInterrogation(order.id, null)
        }
    }


    /**
     * Built from the patient's IM account id, name and avatar; it is used for both chat pages and
     * for prescribing.
     */
    private fun userInfoOf(order: InquiryOrder) =
        UserInfo(order.patientWyyxAccid, order.patientName, order.patientAvatar)

    /**
     * 跳转到问诊会话；聊天页按 userType 区分，同首页
     */
    private fun jumpToChatPage(order: InquiryOrder) {
        // A missing user type is treated as "1".
        if ((UserInfoManager.getUserType() ?: "1") == "1") {
            PatientChatActivity.start(requireContext(), userInfoOf(order), order.patientId)
        } else {
            PractitionerToPatientChatActivity.start(requireContext(), userInfoOf(order), order.patientId)
        }
    }

    /**
     * Load more is re-enabled before reloading because an earlier short or empty page may have
     * turned it off.
     */
    private fun refreshList() {
        page = DEFAULT_PAGE
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        loadOrderList()
    }

    private fun loadOrderList() {
        inquiryOrderViewModel.getConsultationOrder(page, PAGE_SIZE, orderType)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before the request, so handleOrderList sees page > 1 and appends.
        page++
        loadOrderList()
    }

    companion object {
        private const val KEY_ORDER_TYPE = "order_type"
        /**
         * Also the threshold in handleOrderList for keeping load more on after the first page.
         */
        private const val PAGE_SIZE = 10
        private const val DEFAULT_PAGE = 1
    }
}

/**
 * 平台电话联系患者：选择主叫号码（本人或备用号码），确认提示后由服务器发起通话（问诊单与团队问诊单共用）
 */
internal fun Fragment.callPatientPhone(inquiryOrderViewModel: InquiryOrderViewModel, orderId: String) {
    // Without user info, both numbers passed to the dialog are null.
    val user = UserInfoManager.getUserInfo()
    ChoosePhoneDialog.Builder(requireActivity(), user?.mobile, user?.alternativeMobile)
        .setOnNumberChooseCall { phone, comeFrom ->
            CommonMessageDialog.Builder(requireActivity())
                .setTitle(getString(R.string.dialog_tips_title))
                .setMessage(DictionariesManager.getConsultationPhoneDoctorPrompt())
                .setConfirm(getString(R.string.default_confirm))
                .setCancel(getString(R.string.default_cancel))
                .setonCancelListener { it.dismiss() }
                .setonConfirmListener {
                    // The request goes out only after both the number choice and the confirmation.
                    // The result arrives on the passed view model's callLiveData.
                    inquiryOrderViewModel.consultationCall(orderId, phone, comeFrom)
                    it.dismiss()
                }.create().show()
        }.create().show()
}
