/*
 * Shows a paged list of doctor teams with pull-to-refresh and load-more, asking the view model for
 * page currPage and drawing whatever teamLiveData emits. Refresh resets currPage to 1 and
 * load-more increments it before the request, so the observer uses currPage to decide whether to
 * replace the list or append to it. A null emission is treated as failure and rolls back the page
 * number. Tapping a row opens TeamDetailsActivity for that team.
 */
package com.cydevex.doctor.ui.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityBaseListBinding
import com.cydevex.doctor.ui.team.adapter.TeamAdapter
import com.cydevex.framework.model.Team
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TeamListActivity : BaseVBActivity<ActivityBaseListBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based page number of the most recent request, which is also the page the next emission is
     * assumed to belong to.
     */
    private var currPage = 1
    private val mAdapter: TeamAdapter by lazy { TeamAdapter() }
    private val teamDoctorViewModel: TeamDoctorViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitleBar.setMiddleText("医生团队")
        mBinding.refreshLayout.also {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
        }
        mBinding.recyclerView.also {
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            TeamDetailsActivity.start(this,item.id,item.leaderDoctorId,item.consultationAllow)
        }
    }

    override fun initData() {
        showLoading()
        getTeamList()
        // The first request goes out before the observer is attached, but LiveData hands a new
        // active observer the latest value, so an early result still arrives.
        teamDoctorViewModel.teamLiveData.observe(this) {
            if (it != null) {
                handleTeamData(it)
            } else {
                dismissLoading()
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.refreshLayout.finishLoadMore(false)
                // Undoes the load-more increment: if loading page 3 fails, currPage goes back to 2
                // and the next load-more asks for page 3 again.
                if (currPage > 1) currPage--
            }
        }
    }

    private fun getTeamList() {
        teamDoctorViewModel.getTeamList(currPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currPage = 1
        getTeamList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currPage++
        getTeamList()
    }

    private fun handleTeamData(teamList: List<Team>) {
        dismissLoading()
        val refreshLayout = mBinding.refreshLayout
        if (currPage == 1) {
            //刷新
            refreshLayout.finishRefresh(true)
            mAdapter.setNewInstance(teamList.toMutableList())
            mBinding.emptyView.visibility = if (teamList.isEmpty()) View.VISIBLE else View.GONE
            // A full page of 10 means there may be more, so load-more stays on; a page of 7 turns
            // it off.
            refreshLayout.setEnableLoadMore(teamList.size == 10)
            return
        }

        // An empty later page means the list has ended, so the footer shows that there is no more
        // data.
        if (teamList.isEmpty()) {
            //没数据
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setEnableLoadMore(false)
            return
        }

        //加载更多
        refreshLayout.finishLoadMore(true)
        mAdapter.addData(teamList)
        refreshLayout.setEnableLoadMore(teamList.size == 10)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeamListActivity::class.java))
        }
    }
}
