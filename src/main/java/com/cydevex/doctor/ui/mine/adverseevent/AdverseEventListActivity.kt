/*
 * Shows the user's adverse events page by page, with pull to refresh, load more, and rows that
 * open, add or delete an event. initData sends the first request and registers the one observer on
 * eventListLiveData that handles every page result; getList only re-requests using mPage. Refresh,
 * a successful delete and two LiveDataBus messages reset mPage to 1 before requesting. A
 * first-page result replaces the list and decides whether load more is enabled, later pages
 * append, and a null result rolls the page number back.
 */
package com.cydevex.doctor.ui.mine.adverseevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMyEventBinding
import com.cydevex.doctor.ui.mine.adapter.MyEventListAdapter
import com.cydevex.doctor.ui.mine.viewmodel.AdverseEventViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.AdverseEvent
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AdverseEventListActivity : BaseVBActivity<ActivityMyEventBinding>(), OnRefreshLoadMoreListener {

    private val adverseEventViewModel by viewModels<AdverseEventViewModel>()

    private val myEventListAdapter: MyEventListAdapter by lazy { MyEventListAdapter() }

    /**
     * 1-based page shared by the request callers and the list observer, which reads it to choose
     * replace or append, so it must be set before getList runs.
     */
    private var mPage = 1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AdverseEventListActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.apply {
            // Both gestures start off; refresh is turned on further down, and load more stays off
            // until a first-page result enables it through load(it.size).
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(this@AdverseEventListActivity)
        }

        // RecyclerView
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AdverseEventListActivity)
            val space = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            adapter = myEventListAdapter
        }
        // Tapping a row opens AddAdverseEventActivity with that event's id; positions with no item
        // are ignored.
        myEventListAdapter.setOnItemClickListener { _, _, position ->
            myEventListAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            AddAdverseEventActivity.start(this, myEventListAdapter.getItemOrNull(position)?.id)
        }
        myEventListAdapter.setOnItemChildClickListener { _, view, position ->
            val event = myEventListAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // Delete asks for confirmation first; details opens the same screen as a row tap.
            if (view.id == R.id.tvDelete) {
                showDeleteDialog(event)
            } else if (view.id == R.id.tvDetails) {
                AddAdverseEventActivity.start(this, myEventListAdapter.getItemOrNull(position)?.id)
            }
        }

        // Any value posted under "refresh_event" reloads from the first page.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_event", String::class.java).observe(this) {
            mPage = 1
            getList()
        }
        mBinding.tvAdd.onClick {
            AddAdverseEventActivity.start(this, null)
        }
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(this@AdverseEventListActivity)
        }
        // Loading was shown when delete was confirmed and is hidden here for both results; only
        // true reloads page 1.
        adverseEventViewModel.deleteEventLiveData.observe(this) {
            dismissLoading()
            if (it) {
                mPage = 1
                getList()
            }
        }
        // A "refresh_knowledge" message also reloads from the first page.
        LiveDataBus.observeString("refresh_knowledge", this) {
            mPage = 1
            getList()
        }
    }

    private fun showDeleteDialog(event: AdverseEvent) {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确定要删除当前事件吗?")
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                // The loading shown here is dismissed by the deleteEventLiveData observer.
                showLoading()
                adverseEventViewModel.deleteEvent(event.id)
                it?.dismiss()
            }
            .create().show()
    }

    override fun initData() {
        showLoading()
        adverseEventViewModel.getEventList(page = mPage)
        // Registered once here; later getList calls only send requests, and their results arrive
        // through this same observer.
        adverseEventViewModel.eventListLiveData.observe(this) { eventList ->
            dismissLoading()
            eventList?.let {
                if (mPage == 1) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(load(it.size))
                    // The empty view is decided only from the first page, so an empty later page
                    // leaves it hidden.
                    mBinding.emptyView.setVisibility(if (eventList.isEmpty()) View.VISIBLE else View.GONE)
                    myEventListAdapter.setNewInstance(it.toMutableList())
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    // An empty later page means no more data, so load more is switched off.
                    if (it.isNotEmpty()) {
                        myEventListAdapter.addData(it)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            } ?: run {
                // A null result undoes the page increment: a failed page 3 sets mPage back to 2,
                // so the next load more asks for page 3 again; finishing both indicators stops
                // whichever one was running.
                if (mPage > 1) mPage -= 1
                mBinding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

    private fun getList() {
        showLoading()
        adverseEventViewModel.getEventList(page = mPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and appends.
        mPage += 1
        getList()
    }

    /**
     * Resetting to 1 makes the observer replace the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getList()
    }
}
