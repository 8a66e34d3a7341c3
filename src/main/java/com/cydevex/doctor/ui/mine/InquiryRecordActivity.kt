/*
 * Shows the patient's inquiry records as a paged list with pull-to-refresh and load-more. The
 * refresh listeners set mPage and ask the view model for that page. Results come back through
 * recordLiveData, whose observer reads the same mPage to decide whether to replace or append the
 * list. initView must build the adapter before any data arrives.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityInquiryRecordBinding
import com.cydevex.doctor.ui.mine.adapter.InquiryRecordAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @description: Patient's inquiry records
 */
class InquiryRecordActivity : BaseVBActivity<ActivityInquiryRecordBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Assigned in initRecyclerView from initView, which must run before the observer in initData
     * first touches it.
     */
    private lateinit var mAdapter: InquiryRecordAdapter
    private val mineViewModel by viewModels<MineViewModel>()
    /**
     * The page number is 1-based; 1 means a fresh list, and anything higher means the result is
     * appended.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        showLoading()
        getConsultationList()
        // The branch uses mPage at delivery time, so a refresh that sets it back to 1 makes the
        // next result replace the list.
        mineViewModel.recordLiveData.observe(this) { recordList ->
            if (mPage == 1) {
                mAdapter.setData(recordList)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(recordList?.size.load())
                if (recordList.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (recordList.isNullOrEmpty()) {
                    // An empty later page ends paging by turning load-more off.
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(recordList)
                }
            }
            // The loading indicator is dismissed on both the refresh and the append paths.
            dismissLoading()
        }
    }

    private fun getConsultationList() {
        mineViewModel.getConsultationList(mPage)
    }

    /**
     * Refresh and load more 
     */
    private fun initRecyclerView() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@InquiryRecordActivity)
            setOnLoadMoreListener(this@InquiryRecordActivity)
        }
        mAdapter = InquiryRecordAdapter()
        with(mBinding.recyclerView) {
            // The same 12 dp spacing is applied to all four sides of every item.
            val itemDecoration = 12.dpToPx()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(itemDecoration, itemDecoration, itemDecoration, itemDecoration)
                setLastBottom(true)
            })
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, position ->
                val record = mAdapter.getItem(position)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh resets to page 1
        mPage = 1
        getConsultationList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request so the observer sees a value above 1 and appends
        // the result.
        mPage++
        getConsultationList()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InquiryRecordActivity::class.java))
        }
    }

}
