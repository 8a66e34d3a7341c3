/*
 * Shows the knowledge-center home page: top counts and an amount, followed by up to three optional
 * sections. The sections are latest comments, latest buyers, and articles or videos. Each section
 * is a custom view created in initView and added to its own container only when its data is
 * non-empty. initData shows a loading indicator, asks the view model to fetch, and observes
 * knowledgeLiveData. Each non-null emission fills the top numbers, attaches or refreshes the
 * sections, and toggles the empty view.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityKnowledgeCenterBinding
import com.cydevex.doctor.ui.home.view.ArticleAndVideoView
import com.cydevex.doctor.ui.home.view.LatestBuyerView
import com.cydevex.doctor.ui.home.view.LatestCommentsView
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.KnowledgeCenter
import com.cydevex.framework.utils.MoneyUtils

/**
 * 知识中心首页
 */
class KnowledgeCenterActivity : BaseVBActivity<ActivityKnowledgeCenterBinding>() {

    /**
     * Scoped to this activity through viewModels, so it outlives configuration changes.
     */
    private val knowledgeCenterViewModel by viewModels<KnowledgeCenterViewModel>()
    /**
     * Created once in initView and attached only when its list has data.
     */
    private lateinit var latestCommentsView: LatestCommentsView //最新评论
    private lateinit var latestBuyerView: LatestBuyerView //最新购买
    private lateinit var articleAndVideoView: ArticleAndVideoView //文章或视频

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, KnowledgeCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        latestCommentsView = LatestCommentsView(this)
        latestBuyerView = LatestBuyerView(this)
        articleAndVideoView = ArticleAndVideoView(this)
    }

    override fun initData() {
        //获取知识中心信息
        showLoading()
        // A value set before the observe call below still arrives, because LiveData hands its
        // latest value to a new active observer.
        knowledgeCenterViewModel.getKnowledgeInfo()
        knowledgeCenterViewModel.knowledgeLiveData.observe(this) {
            // Loading is dismissed on every emission, including null. A null value leaves the page
            // unchanged.
            dismissLoading()
            it?.let { responseData ->
                setTopData(responseData)
                if (responseData.commentList.isNotEmpty()) {
                    // The parent check stops a repeated emission from adding the same view twice,
                    // since addView throws for a child that already has a parent.
                    if (latestCommentsView.parent == null) mBinding.flyComment.addView(latestCommentsView)
                    latestCommentsView.initData(responseData.commentList)
                }
                if (responseData.orderSpecialColumnList.isNotEmpty()) {
                    if (latestBuyerView.parent == null) mBinding.flyLatestBuyer.addView(latestBuyerView)
                    latestBuyerView.initData(responseData.orderSpecialColumnList)
                }
                // One view holds both lists, so either non-empty list is enough to show it.
                if (responseData.articleList.isNotEmpty() || responseData.videoList.isNotEmpty()) {
                    if (articleAndVideoView.parent == null) mBinding.flyArticleVideo.addView(articleAndVideoView)
                    articleAndVideoView.initData(responseData.articleList, responseData.videoList)
                }
                // The empty view shows only when all four lists are empty. Sections attached
                // earlier stay attached even if a later emission has an empty list.
                if (responseData.commentList.isEmpty() && responseData.orderSpecialColumnList.isEmpty() && responseData.articleList.isEmpty() && responseData.videoList.isEmpty()) {
                    mBinding.emptyView.visible()
                } else {
                    mBinding.emptyView.gone()
                }
            }
        }
    }

    /**
     * 设置顶部信息
     */
    private fun setTopData(knowledgeCenter: KnowledgeCenter) {
        mBinding.tvArticleCount.text = knowledgeCenter.articleCount.toString()
        mBinding.tvVideoCount.text = knowledgeCenter.videoCount.toString()
        mBinding.tvSubscribers.text = knowledgeCenter.specialColumnCount.toString()
        // Only the price total goes through MoneyUtils.centsToYuan; the three counts above are
        // shown as plain numbers.
        mBinding.tvMoney.text =
            MoneyUtils.centsToYuan(knowledgeCenter.specialColumnJournalismCountPrice)
    }

}
