/*
 * Shows one paged, pull-to-refresh list of hospitalized logs for one review status code. The
 * pageNum field is shared state: a refresh and the bus event reset it to 1, and load-more
 * increments it. The view model then delivers the reply through LiveData to showHospitalizedLog,
 * which reads pageNum to decide whether to replace the list or append to it. Tapping a row opens
 * either the details screen or the review screen, depending on that row's audit status.
 */
package com.cydevex.doctor.ui.home.hospital

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentHospitalizedReviewBinding
import com.cydevex.doctor.ui.home.adapter.HospitalizedReviewAdapter
import com.cydevex.doctor.ui.home.viewmodel.HospitalizedViewModel
import com.cydevex.doctor.ui.mine.hospital.HospitalizedDetailsActivity
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.load
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HospitalizedFragment() :
    BaseVBFragment<FragmentHospitalizedReviewBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * The code is kept in the arguments, so a fragment the system restores has it as well.
     */
    constructor(code: Int) : this() {
        arguments = Bundle().apply { putInt("code", code) }
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was made
     * with the no-arg constructor and no arguments were set.
     */
    val code: Int get() = requireArguments().getInt("code")
    /**
     * Stays null when the code matches no status, and then the bus refresh below never fires.
     */
    private var mHospitalReviewStatus: HospitalReviewStatus? = null
    /**
     * Page numbers start at 1, and page 1 means the reply replaces the whole list.
     */
    private var pageNum = 1
    private val hospitalizedViewModel: HospitalizedViewModel by viewModels()
    private val mAdapter: HospitalizedReviewAdapter by lazy { HospitalizedReviewAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // For example, code 99 gives ALL and code 0 gives PENDING.
        mHospitalReviewStatus = HospitalReviewStatus.fromCode(code)
        mBinding?.apply {
            with(refreshLayout) {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // The fragment itself handles both the refresh and the load-more callbacks.
                setOnRefreshLoadMoreListener(this@HospitalizedFragment)
            }
            with(recyclerView) {
                // 10 dp is converted to pixels and used on all four sides of each item.
                val margin = dpToPx(10)
                addItemDecoration(NormalItemDecoration().apply {
                    setBounds(margin, margin, margin, margin)
                    setLastBottom(true)
                })
                adapter = mAdapter
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                // Only REVIEWED and PENDING rows react to a tap. Any other audit status does
                // nothing.
                val status = HospitalReviewStatus.fromCode(it.auditStatus)
                when (status) {
                    HospitalReviewStatus.REVIEWED -> {
                        HospitalizedDetailsActivity.start(requireContext(), it.id)
                    }

                    HospitalReviewStatus.PENDING -> {
                        HospitalizedReviewActivity.start(requireContext(), it.id)
                    }

                    else -> {}
                }
            }
        }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // replies never touch a dead binding.
        hospitalizedViewModel.hospitalizedLogLiveData.observe(
            viewLifecycleOwner
        ) { showHospitalizedLog(it) }
        //如果有添加数据的话，自动刷新
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_hospitalized_log", Boolean::class.javaObjectType).observe(
            viewLifecycleOwner
        ) {
            // Only the pending tab reloads, and only on true. It reloads from page 1, so the
            // reply replaces the list.
            if (mHospitalReviewStatus == HospitalReviewStatus.PENDING && it) {
                pageNum = 1
                getHospitalizedLog()
            }
        }
        getHospitalizedLog()
    }

    private fun showHospitalizedLog(it: List<HospitalizedLog>?) {
        mBinding?.run {
            // The branch depends on pageNum when the reply arrives.
            if (pageNum == 1) {
                mAdapter.setNewInstance(it?.toMutableList())
                refreshLayout.finishRefresh()
                //判断数据是否能加载数据
                refreshLayout.setEnableLoadMore(load(it?.size))
                //显示空白页
                emptyView.isVisible = (it.isNullOrEmpty())
            } else {
                refreshLayout.finishLoadMore()
                // A null or empty later page turns load-more off. Only a later page-1 reply turns
                // it back on, through the call above.
                if (it.isNullOrEmpty()) {
                    refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(it)
                }
            }
        }
    }


    private fun getHospitalizedLog() {
        // The raw code is sent, so the ALL tab requests with 99.
        hospitalizedViewModel.getHospitalizedLogMgr(pageNum, code)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the next reply replace the list and reset the load-more
        // state.
        pageNum = 1
        getHospitalizedLog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The reply for the new page is appended to the list in showHospitalizedLog.
        pageNum++
        getHospitalizedLog()
    }
}
