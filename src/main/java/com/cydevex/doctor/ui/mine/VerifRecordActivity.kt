/*
 * Shows a paged list of records in a pull-to-refresh RecyclerView. initData makes the first
 * request and registers the single observer on the view model's LiveData. onRefresh and onLoadMore
 * only change mPage and request again, and the observer reads mPage to decide whether a result
 * replaces the list or is appended. mPage therefore has to be set before each request is made.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.home.adapter.VerifRecordAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VerifRecordActivity : BaseVBActivity<ActivityBaseListBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VerifRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Page of the most recent request; 1 means the next result replaces the list, and any higher
     * page is appended to it.
     */
    private var mPage = 1
    private lateinit var mAdapter: VerifRecordAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitleBar.setMiddleText("验券记录")

        mAdapter = VerifRecordAdapter()

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@VerifRecordActivity)
            setOnLoadMoreListener(this@VerifRecordActivity)
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VerifRecordActivity)
            // 10dp converted to pixels, used as the spacing on all four sides of each item.
            val space = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            adapter = mAdapter
        }
    }

    override fun initData() {
        showLoading()
        // The request goes out before the observer is registered; LiveData still hands its latest
        // value to an observer once the activity is active, so an early response is not lost.
        getRecordList()

        mineViewModel.verifRecordLiveData.observe(this) {
            // mPage is read when the result arrives, so the result is applied as belonging to the
            // page most recently requested.
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // An empty later page turns load-more off; for example, page 3 coming back empty
                // leaves mPage at 3, and only a refresh resets it to 1 and lets the first-page
                // branch enable paging again.
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addAll(it)
                }
            }
            // Runs after every result, first page or later, hiding the loading state shown in
            // initData.
            dismissLoading()
        }
    }

    private fun getRecordList() {
        mineViewModel.getVerifRecordList(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getRecordList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer treats the result as an append.
        mPage++
        getRecordList()
    }
}
