/*
 * Lists routine drugs in a two-column grid inside a refresh layout that supports pull-to-refresh
 * and load-more. Both gestures and the first initData call go through getRoutineDrugList, and
 * mPage carries the page index between calls.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentRoutineDrugBinding
import com.cydevex.doctor.ui.home.adapter.RoutineDrugAdapter
import com.cydevex.doctor.ui.home.viewmodel.DrugViewModel
import com.cydevex.framework.ext.dividerGridSpace
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *    @desc:日常用药
 */
class RoutineDrugFragment : BaseVBFragment<FragmentRoutineDrugBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Scoped to the activity, so it is shared with other fragments under the same activity that
     * use activityViewModels.
     */
    private val drugViewModel: DrugViewModel by activityViewModels()
    private lateinit var routineDrugAdapter: RoutineDrugAdapter
    /**
     * Page index that refresh resets to 0 and each load-more raises by 1, so after two load-mores
     * it is 2.
     */
    private var mPage: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        routineDrugAdapter = RoutineDrugAdapter()

        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@RoutineDrugFragment)
            setOnLoadMoreListener(this@RoutineDrugFragment)
        }
        mBinding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = routineDrugAdapter
            dividerGridSpace(this, 2, 1F, true)
        }

        // Item taps only show a toast.
        routineDrugAdapter.setOnItemClickListener { view, position ->
            showToast("药品详情")
        }
    }

    override fun initData() {
        super.initData()
        getRoutineDrugList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts from the first page before fetching.
        mPage = 0
        getRoutineDrugList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getRoutineDrugList()
    }

    private fun getRoutineDrugList() {

    }
}
