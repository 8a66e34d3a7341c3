/*
 * Shows a paged list of after-sale care records and opens an order screen when a record is tapped.
 * Pull-to-refresh, load-more and the "refresh_care" bus event all set mPage and call getDataList,
 * which asks the view model for that page. Results arrive through the afterSaleData observer,
 * which reads mPage to decide how to update the adapter, the empty view and load-more.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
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

class AfterSaleFragment : BaseVBFragment<FragmentRoutineDrugBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    private val medicalCareViewModel: MedicalCareViewModel by viewModels()

    private lateinit var careExecutedAdapter: CareExecutedAdapter

    /**
     * Page to request next. Refresh and the bus event reset it to 1, and load-more raises it. The
     * observer reads it when a result arrives, so it must still match the page that was requested.
     */
    private var mPage = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        careExecutedAdapter = CareExecutedAdapter(2)

        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@AfterSaleFragment)
            setOnLoadMoreListener(this@AfterSaleFragment)
        }

        mBinding?.recyclerView?.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = careExecutedAdapter
        }

        // Opens the order screen with the tapped record's id. A null item is ignored.
        careExecutedAdapter.setOnItemClickListener { view, position ->
            val item = careExecutedAdapter.getItem(position) ?: return@setOnItemClickListener
            MedicalCareOrderActivity.start(requireContext(), item.id)
        }
    }

    override fun initData() {
        super.initData()
        getDataList()
        // Other screens post "refresh_care" to make this list reload from the first page.
        LiveDataBus.observeString("refresh_care", viewLifecycleOwner) {
            mPage = 1
            getDataList()
        }
        // The first page replaces the list, later pages are appended
        medicalCareViewModel.afterSaleData.observe(this@AfterSaleFragment) { data ->
            dismissLoading()
            if (mPage == 1) {
                careExecutedAdapter.setData(data)
                mBinding?.refreshLayout?.finishRefresh()
                // Load-more stays enabled or not according to load() on the page size, which is
                // null when data is null.
                mBinding?.refreshLayout?.setEnableLoadMore(load(data?.size))

                if (data.isNullOrEmpty()) {
                    mBinding?.viewEmpty?.visible()
                } else {
                    mBinding?.viewEmpty?.gone()
                }
            } else {
                mBinding?.refreshLayout?.finishLoadMore()
                // An empty later page ends paging. Load-more is turned off and nothing is added,
                // while mPage keeps its raised value (for example 3) until the next refresh.
                if (data.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    careExecutedAdapter.addAll(data)
                }
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed by the afterSaleData observer.
     */
    private fun getDataList() {
        showLoading()
        medicalCareViewModel.getAfterSaleList(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before fetching so the request is for the next page, for example from 1 to 2.
        mPage++
        getDataList()
    }
}
