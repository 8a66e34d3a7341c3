/*
 * Shows a patient's hospitalization records in a pull-to-refresh list, and tapping a record opens
 * its detail screen. initView reads the patient id and builds the list. initData sends the first
 * request and observes the view model's LiveData. Every response goes through that one observer,
 * which uses mPage to decide what to do: page 1 replaces the list, and later pages append.
 * onRefresh and onLoadMore only change mPage and request again.
 */
package com.cydevex.doctor.ui.patient.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.mine.hospital.HospitalizedDetailsActivity
import com.cydevex.doctor.ui.patient.adapter.PatientHospitalizedAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.os.Bundle
import android.view.View

class PatientHospitalizedLogFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnLoadMoreListener,
    OnRefreshListener {

    /**
     * 此病人id
     */
    private lateinit var patientId: String

    private val patientViewModel: PatientViewModel by viewModels()

    private var mPage = 1

    private lateinit var mAdapter: PatientHospitalizedAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The caller must supply a non-null "patient_id" string; a missing value throws here.
            patientId = it.getString("patient_id")!!
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            // Load more starts off, and this class only ever switches it off again, on an empty
            // later page.
            setEnableLoadMore(false)
            setOnRefreshListener(this@PatientHospitalizedLogFragment)
            setOnLoadMoreListener(this@PatientHospitalizedLogFragment)
        }

        mAdapter = PatientHospitalizedAdapter()

        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(top = dpToPx(10), bottom = dpToPx(10))
                setLastBottom(false)
            })
            adapter = mAdapter
        }

        // Passes the tapped record's id to the detail screen; it is null if getItem finds no item
        // at that position.
        mAdapter.setOnItemClickListener { _, position ->
            HospitalizedDetailsActivity.start(
                requireContext(),
                mAdapter.getItem(position)?.id
            )
        }
    }

    override fun initData() {
        getPatientHospitalizedList()
        // This is the single place results are applied, so it must see mPage as set by the last
        // refresh or load-more. For example, a refresh that returns no items clears the list and
        // shows the empty view.
        patientViewModel.hospitalizedLogLiveData.observe(this) {
            dismissLoading()
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                if (it.isNullOrEmpty()){
                    mBinding?.emptyView?.visible()
                }else{
                    mBinding?.emptyView?.gone()
                }
            } else {
                // A later page stops the load-more spinner. An empty page stops further loading; a
                // non-empty one is appended.
                mBinding?.refreshLayout?.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(it)
                }
            }
        }

    }

    private fun getPatientHospitalizedList() {
        // Each showLoading here is matched by dismissLoading at the top of the observer.
        showLoading()
        patientViewModel.getPatientHospitalizedList(patientId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only the counter changes; the observer reads it to append rather than replace.
        mPage += 1
        getPatientHospitalizedList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next response replace the list and finish the refresh.
        mPage = 1
        getPatientHospitalizedList()
    }
}
