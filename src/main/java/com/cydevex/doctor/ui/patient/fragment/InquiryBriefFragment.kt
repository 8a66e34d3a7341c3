/*
 * Shows brief consultation summaries for one patient in a horizontally scrolling list with
 * pull-to-refresh. initView reads the patient id and sets up the list. initData shows loading,
 * observes recordLiveData and then requests the summary. Each result replaces the whole list, ends
 * the refresh, sets whether the empty view is shown and hides the loading state. Refresh repeats
 * the same unpaged request, and load-more is disabled.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.adapter.InquiryBriefAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * description 问诊简要记录
 */
@Deprecated("暂无任何引用")
class InquiryBriefFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshLoadMoreListener {

    /**
     * Nullable; it is passed to getBriefSummary as is, even when the argument is absent.
     */
    private var patientId: String? = null

    /**
     * Created lazily on first access, which happens in initView when the adapter is attached.
     */
    private val mAdapter: InquiryBriefAdapter by lazy { InquiryBriefAdapter() }

    private val patientViewModel by viewModels<PatientViewModel>()

    private var mPage = 1


    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            patientId = it.getString("patient_id")
        }
        mBinding?.run {
            refreshLayout.setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setOnRefreshLoadMoreListener(this@InquiryBriefFragment)

        }

        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                reverseLayout = false
            }
            adapter = mAdapter
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(8.dpToPx(), 10.dpToPx(), 8.dpToPx(), 10.dpToPx())
                setLastBottom(true)
            })
        }
    }

    override fun initData() {
        // Shown once here and dismissed in the observer when a result arrives.
        showLoading()
        patientViewModel.recordLiveData.observe(this) {
            // The list is replaced rather than appended, because the request returns the whole
            // summary.
            mAdapter.setNewInstance(it?.toMutableList())
            mBinding?.refreshLayout?.finishRefresh()
            // Shown when the result is null or empty, hidden otherwise.
            mBinding?.emptyView?.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            dismissLoading()
        }
        getConsultationList()
    }

    /**
     * 获取问诊简要记录
     */
    private fun getConsultationList() {
        patientViewModel.getBriefSummary(patientId)
    }

    /**
     * Refetches the full summary; nothing here tracks a page number.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getConsultationList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

}
