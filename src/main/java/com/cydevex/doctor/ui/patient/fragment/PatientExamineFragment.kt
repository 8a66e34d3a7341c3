/*
 * Shows one patient's inspection records in a pull-to-refresh list, lets each record be cancelled
 * through a confirm dialog, and opens the patient's report list from a bottom button. A load calls
 * showLoading and asks PatientViewModel for the list. Results come back through
 * inspectionRecordLiveData and reach handleListData, which uses currentPage to either replace or
 * append. A confirmed cancel goes through cancelInspectionLiveData and triggers a fresh load. A
 * "refresh_examine" string on LiveDataBus starts the same refresh as a pull-down.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.InspectionReportListActivity
import com.cydevex.doctor.ui.patient.adapter.PatientExamineAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.InspectionRecord
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 患者详情 检查tab
 */
class PatientExamineFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {
    companion object{
        private const val SUBMIT_BUTTON_TEXT = "查看患者报告单"
    }

    private val patientViewModel by viewModels<PatientViewModel>()
    private val examineAdapter by lazy { PatientExamineAdapter() }
    /**
     * Page counter. When it is 1 the incoming list replaces the adapter contents; when it is
     * higher the list is appended.
     */
    private var currentPage = 1
    /**
     * Evaluated on first use. It needs fragment arguments to be present, and falls back to an
     * empty string when "patient_id" is absent.
     */
    private val patientId by lazy {
        requireArguments().getString("patient_id","")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.refreshLayout?.let { refreshLayout ->
            refreshLayout.setEnableRefresh(true)
            // Load-more starts off, so only pull-to-refresh is active at first.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshLoadMoreListener(this)
        }

        mBinding?.recyclerView?.let { it.adapter = examineAdapter }

        //取消检查项目
        examineAdapter.setOnItemChildClickListener{ _, _, position ->
            val inspectionItem = examineAdapter.getItemOrNull(position)?:return@setOnItemChildClickListener
            // getItemOrNull yields null for a position outside the data, and such clicks are
            // ignored.
            showCancelInspectionDialog(inspectionItem.id)
        }

        //底部查看报告单按钮
        mBinding?.run {
            llBottomBtn.visible()
            tvSubmit.text = SUBMIT_BUTTON_TEXT
            tvSubmit.onClick {
                InspectionReportListActivity.start(requireContext(),patientId,0)
            }
        }
    }

    override fun initData() {
        loadInspectionList()
        // autoRefresh runs the refresh animation and calls onRefresh, which resets the page before
        // loading.
        LiveDataBus.observeString("refresh_examine", viewLifecycleOwner){
            mBinding?.refreshLayout?.autoRefresh()
        }

        patientViewModel.run {
            // Only a non-null result from a cancel starts a reload.
            cancelInspectionLiveData.observe(viewLifecycleOwner) { it?.let { loadInspectionList() } }
            inspectionRecordLiveData.observe(viewLifecycleOwner) {
                dismissLoading()
                // A null result becomes an empty list, so page 1 shows the empty view.
                handleListData(it.orEmpty().toMutableList())
            }
        }
    }


    /**
     * 展示是否取消检查
     */
    private fun showCancelInspectionDialog(orderId: String) {
        CommonMessageDialog.Builder(requireActivity()).run {
            setTitle("温馨提示")
            setMessage("是立即取消当前医嘱项目?")
            setonCancelListener {
                it?.dismiss()
            }
            // The dialog closes right after the request is sent. The list updates later, when
            // cancelInspectionLiveData emits.
            setonConfirmListener {
                patientViewModel.cancelInspection(orderId)
                it?.dismiss()
            }
            create()
        }.show()
    }

    private fun handleListData(dataList: MutableList<InspectionRecord>) {
        mBinding?.refreshLayout?.let { refreshLayout ->
            if (currentPage == 1){
                refreshLayout.finishRefresh()
                examineAdapter.setNewInstance(dataList)
                //显示空数据视图
                mBinding?.emptyView?.visibility = if (dataList.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                refreshLayout.finishLoadMore()
                // On a later page, an empty result turns load-more off, and a non-empty one is
                // appended. For example, page 2 returning nothing stops further paging.
                if (dataList.isNullOrEmpty()) refreshLayout.setEnableLoadMore(false)
                else examineAdapter.addData(dataList)
            }
        }
    }


    /**
     * 获取患者检查列表
     */
    private fun loadInspectionList(){
        showLoading()
        patientViewModel.getPatientInspectionListV2(patientId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page so handleListData replaces the list instead of appending.
        currentPage = 1
        loadInspectionList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loadInspectionList()
    }
}
