/*
 * Lists a patient's case histories page by page. start passes the patient id, initView sets up a
 * pull-to-refresh list, and initData sends the first request and observes the view model's
 * LiveData. Refresh resets mPage to 1 and load more increments it before each request. The
 * observer reads mPage to decide whether a result replaces the adapter's data or extends it. Item
 * buttons call back with a position and a type string, and that string chooses between the web PDF
 * view and the native detail screen.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.MedicalCaseHistoryDetailActivity
import com.cydevex.doctor.ui.patient.adapter.PatientCaseHistoryAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.PatientCaseHistory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PatientCaseHistoryListActivity : BaseVBActivity<ActivityBaseListBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    companion object{
        fun start(context: Context, patientId:String?) {
            val intent = Intent(context, PatientCaseHistoryListActivity::class.java)
            intent.putExtra("patient_id", patientId)
            context.startActivity(intent)
        }
    }

    private var mAdapter: PatientCaseHistoryAdapter? = null
    private var patientId: String? = null
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Current page, starting at 1. The LiveData observer reads it when a response arrives, so it
     * must be set before getPatientList runs.
     */
    private var mPage: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patient_id")
        mBinding.tvTitleBar.setMiddleText("病历列表")
        initRecyclerView()
    }

    override fun initData() {
        getPatientList()
        patientViewModel.patientCaseHistoryListLiveData.observe(this) { list: List<PatientCaseHistory>? ->
            dismissLoading()
            // A null list is ignored once the loading indicator has been dismissed.
            if (list == null) return@observe
            // On page 1 the data is replaced, and the empty view is shown only when the list has
            // no items.
            if (mPage == 1) {
                mAdapter?.setData(list)
                mBinding.refreshLayout.finishRefresh()
                if (list.isEmpty()) mBinding.emptyView.visible()
                else mBinding.emptyView.gone()
            } else {
                // A later page is appended. An empty page is treated as the end and turns load
                // more off.
                mBinding.refreshLayout.finishLoadMore()
                if (list.isNotEmpty()) mAdapter?.addAll(list)
                else mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun getPatientList() {
        showLoading()
        patientViewModel.getPatientCaseHistoryList(mPage, patientId)
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            // Load more starts disabled, so only refresh is offered at first.
            setEnableLoadMore(false)
            setOnRefreshListener(this@PatientCaseHistoryListActivity)
            setOnLoadMoreListener(this@PatientCaseHistoryListActivity)
        }

        // onCustomBottomClick is a property initialised at construction, before initView runs, so
        // it is already set when passed here.
        mAdapter = PatientCaseHistoryAdapter(onCustomBottomClick)

        val spacing = dpToPx(10)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            val recyItemDecoration = NormalItemDecoration()
            // Each item gets 10 dp of spacing above and below it.
            recyItemDecoration.setBounds(0, spacing, 0, spacing)
            recyItemDecoration.setLastBottom(true)
            addItemDecoration( recyItemDecoration)

        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getPatientList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getPatientList()
    }

    val onCustomBottomClick: OnCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            super.onButtonCallBack(position, msgType)
            // The item is looked up by adapter position before the type is checked. Types other
            // than "history" and "detail" do nothing.
            val historyCase: PatientCaseHistory? = mAdapter?.getData()?.get(position)
            if (msgType == "history") {
                if (historyCase == null) return
                // The web page URL is the CASE_HISTORY_DETAILS prefix with the case's signPdf
                // appended directly.
                WebDetailActivity.start(
                    this@PatientCaseHistoryListActivity,
                    AppConstant.CASE_HISTORY_DETAILS + historyCase.signPdf,
                    "电子病历详情"
                )
            } else if (msgType == "detail") {
                if (historyCase == null) return
                // The native detail screen is opened with the case's consultationCaseId.
                MedicalCaseHistoryDetailActivity.start(
                    this@PatientCaseHistoryListActivity,
                    historyCase.consultationCaseId
                )
            }
        }
    }
}
