/*
 * Lists new patients from PatientViewModel in a pull-to-refresh list. initData shows a loading
 * indicator, requests the list and observes newPatientLiveData. Each emission hides the loader,
 * ends any running refresh and updates the empty view and adapter. A pull reissues the same
 * request, and its result reaches the screen through that same observer.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityNewPatientBinding
import com.cydevex.doctor.ui.patient.adapter.NewPatientAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.NewPatientWarp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NewPatientActivity : BaseVBActivity<ActivityNewPatientBinding>(), OnRefreshListener {

    private val patientViewModel by viewModels<PatientViewModel>()
    private val mAdapter by lazy {
        NewPatientAdapter()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NewPatientActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)//是否启用下拉刷新功能
            // Only pull-down refresh is enabled; the whole list comes back in one request, with no
            // paging.
            setEnableLoadMore(false)//是否启用加载更多功能
            setOnRefreshListener(this@NewPatientActivity)
        }

        mBinding.recyclerView.apply {
            // 12 dp is converted once and used for all four bounds of the item decoration.
            dpToPx(12).let {
                val decoration = NormalItemDecoration()
                decoration.setBounds(it, it, it, it)
                decoration.setLastBottom(true)
                addItemDecoration(decoration)
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        showLoading()
        getNewPatientList()
        // Registering after the request loses nothing, since LiveData hands an active observer its
        // latest value.
        patientViewModel.newPatientLiveData.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            // A null or empty result shows the empty view. On null the adapter keeps its previous
            // items, while an empty list replaces them with nothing.
            mBinding.emptyView.visibility = if (it?.isNotEmpty() == true) View.GONE else View.VISIBLE
            it?.let {
                mAdapter.setNewInstance(it as MutableList<NewPatientWarp>?)
            }
        }
    }

    private fun getNewPatientList() {
        patientViewModel.getNewPatientList()
    }

    /**
     * Same call as the first load; finishRefresh runs in the observer when the data arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getNewPatientList()
    }

}
