/*
 * Shows a paged, pull-to-refresh list of one patient's records. The refresh and load-more
 * callbacks set mPage and then request that page from PatientViewModel. A single observer on
 * recordLiveData uses mPage to decide whether the response replaces the list or is appended to it,
 * so mPage must be updated before each request is sent.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.adapter.RecordInformationAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.load
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordInformationFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnRefreshLoadMoreListener {

    private val patientViewModel by viewModels<PatientViewModel>()

    private val mAdapter by lazy {
        RecordInformationAdapter()
    }

    /**
     * The current page, starting at 1; the observer reads it to tell a first-page result from a
     * later page.
     */
    private var mPage = 1

    /**
     * Read once from the arguments: a missing "patient_id" becomes an empty string, while
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val patientId:String by lazy{ requireArguments().getString("patient_id") ?: "" }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@RecordInformationFragment)
        }
        mBinding?.recyclerView?.apply {
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(0, 10.dpToPx(), 0, 10.dpToPx())
                setLastBottom(false)
            })
            adapter = mAdapter
        }
    }

    override fun initData() {
        getPrescribedList()
        patientViewModel.recordLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (mPage == 1) {
                // For the first page the list is replaced, and a null or empty response shows the
                // empty view instead.
                mAdapter.setNewInstance(response?.toMutableList())
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(response?.size.load())
                mBinding?.emptyView?.isVisible = response.isNullOrEmpty()
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // A later page that comes back null or empty ends paging by turning load-more off;
                // nothing is appended.
                if (response.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(response)
                }
            }
        })
    }

    /**
     * 获取就诊列表
     */
    private fun getPrescribedList() {
        // Asks for ten items of the current mPage for this patient; the results come back through
        // recordLiveData rather than as a return value.
        patientViewModel.getConsultationList(mPage, 10, patientId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getPrescribedList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getPrescribedList()
    }


}
