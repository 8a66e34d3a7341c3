/*
 * Shows the team's inquiry orders in a pull-to-refresh list loaded 10 per page. Row button keys
 * become receive, refuse, call, video, prescribe, finish and case-record actions. Results from
 * TeamDoctorViewModel's LiveData reach the observers registered in initData. Those observers
 * replace or extend the adapter data depending on mPage, the page counter shared by refresh,
 * load-more and reload. Each receive result and each successful finish resets to page 1 and
 * reloads, so changed order states appear.
 */
package com.cydevex.doctor.ui.team.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.dialog.FinishInquiryDialog
import com.cydevex.doctor.dialog.RefusalDialog
import com.cydevex.doctor.ui.home.adapter.InquiryPatientAdapter
import com.cydevex.doctor.ui.home.inquiry.callPatientPhone
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.patient.VideoCallActivity
import com.cydevex.doctor.ui.team.DoctorTeamImActivity
import com.cydevex.doctor.ui.team.PrescribeForWesternMedicineTeamActivity
import com.cydevex.doctor.ui.team.TeamAddCaseHistory
import com.cydevex.doctor.ui.team.TeamDoctorViewModel
import com.cydevex.framework.R
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryOrder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 团队问诊患者：the team's inquiry orders (page 0 of TeamDetailsActivity). Arguments
 * "doctorGroupInfoId" (String?) and "consultationAllow" (Int, 1 = this doctor may receive and
 * finish team inquiries). Row buttons come back from InquiryPatientAdapter as action keys.
 */
class TeamInquiryPatientFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private val teamDoctorViewModel: TeamDoctorViewModel by viewModels()
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()
    private val mAdapter by lazy { InquiryPatientAdapter() }
    private var doctorGroupInfoId: String? = null
    /**
     * This defaults to 0 when the argument is absent. It reaches the adapter only once, in
     * initView.
     */
    private var consultationAllow = 0
    /**
     * onLoadMore raises this before a request and refreshList sets it back to 1. The order
     * observer uses it to choose between replacing and appending.
     */
    private var mPage = 1

    private val onButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            // codeType carries the row position.
            val order = mAdapter.getItem(codeType) ?: return
            // msgType is the action key matched in onOrderButtonClick. A key that matches no
            // branch does nothing.
            onOrderButtonClick(order, msgType)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without arguments, doctorGroupInfoId stays null and consultationAllow stays 0, and those
        // values are passed to every later view-model call.
        arguments?.let {
            doctorGroupInfoId = it.getString("doctorGroupInfoId")
            consultationAllow = it.getInt("consultationAllow", 0)
        }
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            // Load-more stays off until the first page's result decides whether it is enabled.
            setEnableLoadMore(false)
            setOnRefreshListener(this@TeamInquiryPatientFragment)
            setOnLoadMoreListener(this@TeamInquiryPatientFragment)
        }
        mAdapter.setConsultationAllow(consultationAllow)
        mAdapter.setBottomCallBack(onButtonClick)
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 0)
                setLastBottom(true)
            })
            adapter = mAdapter
        }
    }

    override fun initData() {
        teamDoctorViewModel.orderLiveData.observe(viewLifecycleOwner) { list ->
            dismissLoading()
            // The view model posts null for an error and for an empty page alike.
            if (mPage == 1) {
                // On page 1 the adapter data is replaced, even with null. Whether load-more is
                // enabled then depends on load(list?.size), which receives null for a null list.
                mAdapter.setData(list)
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(load(list?.size))
                // Because errors also arrive as null, a failed first load shows the empty view
                // too.
                if (list.isNullOrEmpty()) mBinding?.emptyView?.visible() else mBinding?.emptyView?.gone()
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // On a later page, an empty or null result turns load-more off. mPage is not
                // lowered here, but the next refresh resets it.
                if (list.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(list)
                }
            }
        }
        teamDoctorViewModel.receptionLiveData.observe(viewLifecycleOwner) { order ->
            dismissLoading()
            // Every reception result, null included, reloads from page 1 so that the order's new
            // state shows.
            refreshList()
            // A received text inquiry goes straight to the team chat.
            if (order != null && order.type == "1") {
                jumpToTeamChat(order)
            }
        }
        teamDoctorViewModel.finishLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            // A false or null finish result only dismisses the loading dialog and leaves the list
            // as it is.
            if (it == true) {
                showToast("操作成功")
                refreshList()
            }
        }
        inquiryOrderViewModel.callLiveData.observe(viewLifecycleOwner) {
            // Call results other than true show nothing.
            if (it == true) showToast("正在为您呼叫患者，请稍后")
        }
        // The first load runs with mPage at 1, so its result replaces the adapter data.
        showLoading()
        loadList()
    }

    private fun onOrderButtonClick(order: InquiryOrder, msgType: String?) {
        when (msgType) {
            "Reception" -> {
                // Receiving needs the doctor's CA signature first, as on the home page.
                if (!UserInfoManager.isCASignature()) {
                    CaSignatureActivity.start(requireContext())
                    return
                }
                showLoading()
                // The result comes back through receptionLiveData, whose observer dismisses the
                // loading dialog and reloads the list.
                teamDoctorViewModel.clinicalReception(order.id, 1, doctorGroupInfoId)
            }
            "Refusal" -> RefusalDialog.Builder(requireActivity(), order.id, object : OnRefusalButtonClick {
                override fun onButtonCallBack(orderId: String, msg: String) {
                    showLoading()
                    teamDoctorViewModel.retreatOrder(orderId, msg)
                }
            }).create().show()
            "details" -> jumpToTeamChat(order)
            "callPhone", "callPatient" -> callPatientPhone(inquiryOrderViewModel, order.id)
            "video" -> VideoCallActivity.start(requireContext(), order.patientWyyxAccid, order.id)
            "checkout" -> {
                // The prescribing right is read from the cached user info when the button is
                // tapped. Missing user info counts as no right.
                if (UserInfoManager.getUserInfo()?.prescriptionAllow == 1) {
                    PrescribeForWesternMedicineTeamActivity.start(
                        requireContext(), doctorGroupInfoId, order.patientId,
                        order.diseaseDescriptionText, order.type
                    )
                } else {
                    showToast("您还没有开具处方的权限")
                }
            }
            "finish" -> showFinishInquiryDialog(order)
            // 1: write the order's case record; 0: open the saved record read-only.
            "caseHistory" -> TeamAddCaseHistory.start(
                requireContext(), order.patientId, order.diseaseDescriptionText, null, order.id, 1,
                order.patientName, order.patientAvatar, order.patientWyyxAccid,
                doctorGroupInfoId, order.type
            )
            "records" -> TeamAddCaseHistory.start(
                requireContext(), order.patientId, null,
                order.orderConsultationCaseHistoryId?.toString(), order.id, 0, "", "", "",
                doctorGroupInfoId, order.type
            )
        }
    }

    private fun jumpToTeamChat(order: InquiryOrder) {
        // The order's own group id is used first; the fragment's argument is the fallback when the
        // order has none.
        DoctorTeamImActivity.start(
            requireContext(), order.tid, order.patientId, order.tname,
            order.doctorGroupInfoId ?: doctorGroupInfoId, order.type
        )
    }

    private fun showFinishInquiryDialog(order: InquiryOrder) {
        CommonMessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.finish_inquiry))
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
        // Orders paid through these channels need a post-consultation suggestion.
        if (order.payChannel == "wx_h5" || order.payChannel == "wx_tv" || order.payChannel == "wx_pub") {
            // For these channels, finishInterrogation runs only after the dialog confirms, and the
            // dialog's msgType is passed as the suggestion.
            FinishInquiryDialog.Builder(requireActivity(), 2, object : OnCustomButtonClick {
                override fun onButtonCallBack(codeType: Int, msgType: String?) {
                    showLoading()
                    teamDoctorViewModel.finishInterrogation(order.id, msgType)
                }
            }).create().show()
        } else {
            // Other channels finish at once with no suggestion.
            showLoading()
            teamDoctorViewModel.finishInterrogation(order.id, null)
        }
    }


    private fun refreshList() {
        // mPage is reset before loading so that the order observer replaces the list instead of
        // appending to it.
        mPage = 1
        loadList()
    }

    private fun loadList() {
        // The page size is fixed at 10.
        teamDoctorViewModel.getTeamInquiryPatientList(mPage, 10, doctorGroupInfoId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // mPage is raised before the request, so the observer sees a value above 1 and appends the
        // result.
        mPage++
        loadList()
    }
}
