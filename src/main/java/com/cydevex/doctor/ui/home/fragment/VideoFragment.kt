/*
 * Shows a paged list of videos with pull-to-refresh and load-more, and handles taps either by
 * opening a detail page or by confirming a share to a patient or team. Refresh, load-more and
 * searchVideo each set mPage and then call getVideoPage, which asks the view model for that page.
 * The videoLiveData observer reads mPage to decide whether to replace the list or append to it. A
 * non-null shareLiveData value closes the activity. The observer uses mAdapter, so
 * initRecyclerView must have run before the first list value arrives.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.adapter.ArticleAndVideoAdapter
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.framework.R
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.getStrFromResource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 视频界面
 */
class VideoFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * One view model serves both the page requests and the share requests, and initData observes
     * both of its LiveData.
     */
    private val knowledgeCenterViewModel by viewModels<KnowledgeCenterViewModel>()
    private lateinit var mAdapter: ArticleAndVideoAdapter
    /**
     * Page 1 marks a fresh list: when results arrive, page 1 replaces the adapter data and any
     * higher page is appended.
     */
    private var mPage = 1
    /**
     * If the arguments lack "order_type", Bundle.getInt returns 0, so no click branch matches and
     * taps do nothing.
     */
    private var comeType = 1 //1：科普中心 2：患者分享 3：团队分享

    private var patientId: String? = null //分享给指定患者

    private var teamId: String? = null //分享给指定团队

    private var teamName: String? = null //分享给指定团队

    private var doctorGroupInfoId: String? = null //医生组的id

    private var keyword: String? = null //搜索关键词

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            comeType = it.getInt("order_type")
            patientId = it.getString("patient_id")
            teamId = it.getString("chat_account_id")
            teamName = it.getString("team_name")
            doctorGroupInfoId = it.getString("doctorGroupInfoId")
        }
        // The adapter is created here, and the observers in initData rely on it already existing.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@VideoFragment)
            setOnLoadMoreListener(this@VideoFragment)
        }
        mAdapter = ArticleAndVideoAdapter(2)
        mAdapter.setArticleOrVideoType(2)
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The 10dp value, converted to pixels, is used for all four insets around each item.
            val dpValue = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(dpValue, dpValue, dpValue, dpValue)
                setLastBottom(true)
            })
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { view, position ->
            mAdapter.getItem(position)?.let { item ->
                when (comeType) {
                    //科普中心
                    1 -> {
                        WebDetailActivity.start(requireActivity(),AppConstant.VIDEO_DETAILS + item.id, item.title)
                    }
                    //患者分享
                    2 -> {
                        // The share dialog appears only when a patient_id argument was supplied.
                        patientId?.let { id ->
                            CommonMessageDialog.Builder(requireActivity())
                                .setTitle(getStrFromResource(R.string.dialog_tips_title))
                                .setMessage("是分享当前科普视频给患者？")
                                .setConfirm(getStrFromResource(R.string.default_confirm))
                                .setCancel(getString(R.string.default_cancel))
                                .setonCancelListener {
                                    it?.dismiss()
                                }
                                .setonConfirmListener {
                                    knowledgeCenterViewModel.articleAndVideoShare(item.id, id)
                                    it?.dismiss()
                                }
                                .create().show()
                        }
                    }
                    //团队分享
                    3 -> {
                        // This branch also requires patientId to be non-null, and it sends that id
                        // along with the group id, team id and team name.
                        patientId?.let { id ->
                            CommonMessageDialog.Builder(requireActivity())
                                .setTitle(getStrFromResource(R.string.dialog_tips_title))
                                .setMessage("是分享当前科普视频给患者？")
                                .setConfirm(getStrFromResource(R.string.default_confirm))
                                .setCancel(getString(R.string.default_cancel))
                                .setonCancelListener {
                                    it?.dismiss()
                                }
                                .setonConfirmListener {
                                    knowledgeCenterViewModel.articleAndVideoShareTeam(item.id, id, doctorGroupInfoId, teamId,teamName)
                                    it?.dismiss()
                                }
                                .create().show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resetting to page 1 makes the search result replace the list. The keyword is kept, so later
     * refreshes and load-mores stay filtered by it.
     */
    fun searchVideo(key: String?) {
        keyword = key
        mPage = 1
        getVideoPage()
    }

    override fun initData() {
        // For example, after one onLoadMore mPage is 2, so a non-empty result is appended, and an
        // empty or null result turns load-more off.
        knowledgeCenterViewModel.videoLiveData.observe(this) { it ->
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())
                if (!it.isNullOrEmpty()) {
                    mBinding?.emptyView?.gone()
                } else {
                    // The empty view shows when the first page comes back null or empty.
                    mBinding?.emptyView?.visible()
                }
            } else {
                // The loading indicator is stopped before the result is checked, so it also stops
                // when the page is empty.
                mBinding?.refreshLayout?.finishLoadMore()
                if (!it.isNullOrEmpty()) {
                    mAdapter.addAll(it)
                } else {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }
        knowledgeCenterViewModel.shareLiveData.observe(this) {
            // Any non-null share result shows the toast and finishes the hosting activity.
            if (it != null) {
                showToast("分享成功")
                activity?.finish()
            }
        }
        // The initial request fetches page 1 with no keyword.
        getVideoPage()
    }

    private fun getVideoPage() {
        // Only comeType 1 passes the extra "1" argument, and the other types use the view model's
        // default.
        if (comeType == 1) {
            knowledgeCenterViewModel.getVideoPage(mPage, keyword, "1")

        } else {
            knowledgeCenterViewModel.getVideoPage(mPage, keyword)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer treats the result as an append.
        mPage++
        getVideoPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh keeps the current keyword and reloads from the first page.
        mPage = 1
        getVideoPage()
    }

}
