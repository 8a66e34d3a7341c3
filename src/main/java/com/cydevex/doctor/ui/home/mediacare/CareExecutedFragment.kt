/*
 * Shows a paged list of care records from MedicalCareViewModel, replacing or extending the rows as
 * each page arrives. Pull-to-refresh, load-more and "refresh_care" bus events all set the page
 * counter, then getDataList shows a loading indicator and requests that page. The careLiveData
 * observer dismisses the indicator and uses the counter to choose between replacing and appending.
 * Tapping a row opens the order screen for its id.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentRoutineDrugBinding
import com.cydevex.doctor.ui.home.adapter.CareExecutedAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CareExecutedFragment : BaseVBFragment<FragmentRoutineDrugBinding>(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var careExecutedAdapter: CareExecutedAdapter
    /**
     * Last requested page; the observer reads it to tell first-page results from later ones.
     */
    private var mPage = 1
    private val medicalCareViewModel by viewModels<MedicalCareViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        careExecutedAdapter = CareExecutedAdapter(1)
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CareExecutedFragment)
            setOnLoadMoreListener(this@CareExecutedFragment)
        }
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = careExecutedAdapter
        }
        // Nothing opens when getItem yields null for the position.
        careExecutedAdapter.setOnItemClickListener { view, position ->
            careExecutedAdapter.getItem(position)?.let {
                MedicalCareOrderActivity.start(requireContext(), it.id)
            }
        }
    }

    override fun initData() {
        getDataList()
        // Any "refresh_care" event reloads the list from the first page, while the view lifecycle
        // is active.
        LiveDataBus.observeString("refresh_care", viewLifecycleOwner) {
            mPage = 1
            getDataList()
        }

        medicalCareViewModel.careLiveData.observe(this) {
            dismissLoading()
            // A first-page result replaces all rows, ends the refresh and shows the empty view for
            // a null or empty list.
            if (mPage == 1) {
                careExecutedAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())

                if (it.isNullOrEmpty()) {
                    mBinding?.viewEmpty?.visible()
                } else {
                    mBinding?.viewEmpty?.gone()
                }
            } else {
                // For later pages an empty result turns load-more off, so an empty page 3 ends
                // paging; otherwise rows are appended.
                mBinding?.refreshLayout?.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    careExecutedAdapter.addAll(it)
                }
            }
        }
    }

    private fun getDataList() {
        showLoading()
        medicalCareViewModel.getCareNurseList(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the observer appends the result.
        mPage++
        getDataList()
    }

}
