/*
 * Shows a patient's case history as a paged list with pull-to-refresh and page-by-page appending.
 * initView reads the patient and team ids from the arguments and sets up the refresh layout and
 * RecyclerView. initData makes the first request and observes the view model's result, which
 * replaces the list on page 1 and appends to it on later pages. mPage is shared between the
 * request path and that observer, so it must hold the right page before each request is made.
 * Tapping a row opens AddInquiryCaseHistory for that case.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.adapter.CaseHistoryAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * description 就诊记录 fragment
 */
class CaseHistoryFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the "patient_id" argument with !!, so a missing argument throws in initView.
     */
    private lateinit var patientId: String

    private val patientViewModel by viewModels<PatientViewModel>()

    /**
     * Page number sent with every request; the result observer also reads it to choose between
     * replacing and appending.
     */
    private var mPage = 1

    /**
     * When non-empty, requests go to the team endpoint; null or empty falls back to the
     * consultation-flag choice in getCaseHistory.
     */
    private var doctorGroupInfoId: String? = ""

    private lateinit var mAdapter: CaseHistoryAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            patientId = it.getString("patient_id")!!
            doctorGroupInfoId = it.getString("doctorGroupInfoId")
        }

        mBinding?.run {
            refreshLayout.setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setOnRefreshListener(this@CaseHistoryFragment)
                .setOnLoadMoreListener(this@CaseHistoryFragment)
        }

        mAdapter = CaseHistoryAdapter()
        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(8.dpToPx(), 10.dpToPx(), 8.dpToPx(), 10.dpToPx())
                setLastBottom(true)
            })
        }
    }

    override fun intListener() {
        // A null clinicSeg or hisDoctorId is passed on as an empty string.
        mAdapter.setOnItemClickListener { _, position ->
            mAdapter.getItem(position)?.let {
                AddInquiryCaseHistory.start(
                    requireContext(),
                    patientId,
                    caseId = it.id,
                    comeType = 7,
                    clinicSeg = it.clinicSeg ?: "",
                    hisDoctorId = it.hisDoctorId ?: ""
                )
            }
        }
    }

    override fun initData() {
        getCaseHistory()

        // Refetches from page 1 whenever "Refresh_case" is posted. The subscription is bound to
        // the view lifecycle.
        LiveDataBus.observeString("Refresh_case", viewLifecycleOwner) {
            mPage = 1
            getCaseHistory()
        }

        patientViewModel.caseHistoryLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            // For example, with mPage at 1 the result replaces the adapter data, and a null or
            // empty list shows the empty view; after onLoadMore has raised mPage to 2, the same
            // observer appends instead.
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                if (it.isNullOrEmpty()) {
                    mBinding?.emptyView?.visible()
                } else {
                    mBinding?.emptyView?.gone()
                }
            } else {
                mBinding?.refreshLayout?.finishLoadMore()

                if (!it.isNullOrEmpty()) {
                    mAdapter.addAll(it)
                } else {
                    // An empty later page means there is no more data, so load-more is switched
                    // off.
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }
    }

    private fun getCaseHistory() {
        // The team id takes precedence; without it, a consultation flag of "1" selects the HIS
        // source and any other value selects the default endpoint.
        if (!doctorGroupInfoId.isNullOrEmpty()) {
            showLoading()
            patientViewModel.getPatientCaseHistoryForTeam(mPage, patientId, doctorGroupInfoId)
        } else {
            showLoading()
            if (DictionariesManager.getConsultationFlag() == "1") {
                patientViewModel.getPatientCaseHistoryFromHis(mPage, patientId)
            } else {
                patientViewModel.getPatientCaseHistory(mPage, patientId)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getCaseHistory()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and appends.
        mPage++
        getCaseHistory()
    }
}
