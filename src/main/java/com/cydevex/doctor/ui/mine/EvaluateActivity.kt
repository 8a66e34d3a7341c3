/*
 * Shows the doctor's evaluation screen: a header with favorable rate, service count and comment
 * count, a set of satisfaction tags, and a paged list of evaluations with pull-to-refresh and
 * load-more. initView sets up the adapters and listens to the app bar's scroll offset, and
 * initData observes two MineViewModel LiveData streams before requesting page 1. The tag list
 * wraps in a flexbox while the app bar is expanded and becomes one horizontal row once it is fully
 * collapsed, but the swap waits until the finger is lifted, which dispatchTouchEvent tracks. Tag
 * clicks, refresh and load-more all change the shared mPage and satisfactionDegree, which
 * getEvaluationList hands to the view model.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMyEvaluateBinding
import com.cydevex.doctor.ui.mine.adapter.EvaluateAdapter
import com.cydevex.doctor.ui.mine.adapter.EvaluateTagAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.PrescriptionStatus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * 评价
 */
class EvaluateActivity : BaseVBActivity<ActivityMyEvaluateBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EvaluateActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * True when the app bar has scrolled by at least its total scroll range, meaning it is fully
     * collapsed.
     */
    private var isFullFold = false
    /**
     * While false, changeLayoutManager does nothing, so offset changes during a drag only record
     * the fold state.
     */
    private var fingerIsUp = false
    /**
     * Together with isSetSG, records which manager is attached so that each swap happens once;
     * isSetSG starts true because initTagView attaches the flexbox manager.
     */
    private var isSetLin = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var flexLayoutManager: FlexboxLayoutManager
    /**
     * Starts empty and is replaced by serviceCommentList; the click listener toggles isSelect on
     * these same objects.
     */
    private var tags: List<PrescriptionStatus> = ArrayList()
    private lateinit var evaluateTagAdapter: EvaluateTagAdapter
    private lateinit var evaluateAdapter: EvaluateAdapter
    private var isSetSG = true
    private val mineViewModel: MineViewModel by viewModels()

    //选中的满意度标签值
    private val satisfactionDegree: ArrayList<String> = ArrayList()

    /**
     * One-based page index: page 1 replaces the list, higher pages append to it.
     */
    private var mPage = 1
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        flexLayoutManager = FlexboxLayoutManager(this)
        flexLayoutManager.flexWrap = FlexWrap.WRAP
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.justifyContent = JustifyContent.FLEX_START
        evaluateTagAdapter = EvaluateTagAdapter()
        initTagView()
        initEvaluateView()
        // Example: with totalScrollRange 300 and verticalOffset -300 the bar counts as folded, so
        // changeLayoutManager(false) switches to the horizontal row if the finger is already up.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            isFullFold = abs(verticalOffset) >= appBarLayout.totalScrollRange
            changeLayoutManager(!isFullFold)
        }
    }

    private fun initEvaluateView() {
        evaluateAdapter = EvaluateAdapter()
        mBinding.rcyEvaluate.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = evaluateAdapter
        }
        mBinding.refreshLayout.also {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
        }
    }

    private fun initTagView() {
        mBinding.rcyTab.also {
            it.layoutManager = flexLayoutManager
            it.adapter = evaluateTagAdapter
        }
        evaluateTagAdapter.setOnItemClickListener { _, position ->
            tags[position.toInt()].isSelect = !tags[position.toInt()].isSelect
            evaluateTagAdapter.notifyDataSetChanged()
            satisfactionDegree.clear()
            tags.forEach {
                if (it.isSelect) {
                    satisfactionDegree.add(it.value)
                }
            }
            // A filter change restarts at page 1, so the observer replaces the list instead of
            // appending to it.
            showLoading()
            mPage = 1
            getEvaluationList()
        }

    }

    /**
     * The parameter is the inverse of the fold state: true (bar expanded) attaches the flexbox,
     * false (collapsed) attaches the horizontal linear manager.
     */
    private fun changeLayoutManager(isFullFold: Boolean) {
        if (fingerIsUp) {
            if (isFullFold) {
                if (!isSetSG) {
                    isSetSG = true
                    isSetLin = false
                    mBinding.rcyTab.layoutManager = flexLayoutManager
                }
            } else {
                if (!isSetLin) {
                    isSetLin = true
                    isSetSG = false
                    mBinding.rcyTab.layoutManager = linearLayoutManager
                }
            }
        }
    }

    override fun initData() {
        mineViewModel.getEvaluationClassification()
        mineViewModel.classLiveData.observe(this) {
            if (it != null) {
                mBinding.tvFavorableRate.text = it.favorableRate.toString()
                mBinding.tvService.text = "服务人数${it.serviceCount}"
                mBinding.tvEvaluatorsNumber.text = "共${it.commentCount}人评价"
                tags = it.serviceCommentList
                evaluateTagAdapter.setData(tags)
            }
        }
        mineViewModel.evaluateLiveData.observe(this) {
            dismissLoading()
            // First page: replace the data, end the refresh, set load-more from the result size,
            // and show the empty view when the result is null or empty.
            if (mPage == 1) {
                evaluateAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                if (it.isNullOrEmpty()) {
                    mBinding.emptyView.visible()
                } else mBinding.emptyView.gone()
            } else {
                // Later pages: an empty or null result turns load-more off, otherwise the items
                // are appended.
                mBinding.refreshLayout.finishLoadMore()
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    evaluateAdapter.addAll(it)
                }


            }

        }
        getEvaluationList()
    }

    private fun getEvaluationList() {
        // Results come back through evaluateLiveData, whose observer reads mPage to decide between
        // replacing and appending.
        mineViewModel.getEvaluationList(mPage, satisfactionDegree)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Lifting the finger applies any pending layout swap for the current fold state; pressing
        // down blocks swaps until the next lift. The event is still passed on to super.
        if (ev?.action == MotionEvent.ACTION_UP) {
            fingerIsUp = true
            changeLayoutManager(!isFullFold)
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            fingerIsUp = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getEvaluationList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer sees a page above 1 and
        // appends.
        mPage += 1
        getEvaluationList()
    }
}
