/*
 * Shows a paged, pull-to-refresh list of patients and opens a patient's details on tap. Refresh
 * and load-more set the page counter, then ask the view model for that page. A single LiveData
 * observer reads the same counter to decide whether the result replaces the list or is appended.
 * The observer must therefore be attached before the first request, as initData does.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.mine.adapter.PatientFollowAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.ui.patient.PatientDetailsActivity
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Description : 关注我的
 */
class PatientFollowActivity : BaseVBActivity<ActivityBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private val mineViewModel: MineViewModel by viewModels()
    private lateinit var mAdapter: PatientFollowAdapter

    /**
     * Page last requested: 1 means a first or refreshed page, and any higher value means a page to
     * append.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = PatientFollowAdapter()
        mBinding.tvTitleBar.setMiddleText("关注我的")

        //下拉刷新，上拉加载
        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@PatientFollowActivity)
            setOnLoadMoreListener(this@PatientFollowActivity)
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PatientFollowActivity)
            //添加分割线
            val space = 10.dpToPx()
            // Adds 10dp above and below every item, including below the last one.
            NormalItemDecoration().apply {
                setBounds(top = space, bottom = space)
                setLastBottom(true)
                addItemDecoration(this)
            }
            adapter = mAdapter
        }

        // Passes the tapped row's patientId to the details screen, which can be null if getItem
        // returns null.
        mAdapter.setOnItemClickListener { _, position ->
            PatientDetailsActivity.start(this, mAdapter.getItem(position)?.patientId)
        }
    }

    override fun initData() {
        mineViewModel.followLiveData.observe(this) {
            // mPage is read when the result arrives, so page 1 replaces the adapter data and
            // toggles the empty view.
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                // Whether paging stays on for page 1 is decided by the framework's load extension
                // applied to the result size.
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                if (!it.isNullOrEmpty()) {
                    mBinding.emptyView.gone()
                } else {
                    mBinding.emptyView.visible()
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!it.isNullOrEmpty()) {
                    mAdapter.addAll(it)
                } else {
                    // An empty or null later page ends paging, and the items already shown are
                    // kept.
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // Requests page 1 only after the observer is attached, so the first result is not missed.
        getPatientFollowList()
    }

    private fun getPatientFollowList() {
        mineViewModel.getPatientFollowList(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next result replace the list instead of being appended.
        mPage = 1
        getPatientFollowList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after pages 1 and 2 have loaded, the counter becomes 3 and page 3 is
        // appended.
        mPage++
        getPatientFollowList()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, PatientFollowActivity::class.java))
        }
    }

}
