/*
 * Shows a home-screen card that lists either articles or videos through one shared adapter.
 * initData stores both lists and shows the articles first. Selecting a tab changes the adapter's
 * type and hands it the matching stored list. A tapped item opens a web detail page. Its URL is
 * the article or video prefix, chosen by the adapter's current type, with the item id appended.
 * The "more" icon opens the special-column screen with argument 1.
 */
package com.cydevex.doctor.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.databinding.ViewArticleAndVideoBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.SpecialColumnActivity
import com.cydevex.doctor.ui.home.adapter.ArticleAndVideoAdapter
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.ArticleOrVideo

class ArticleAndVideoView(context: Context) : LinearLayout(context) {
    /**
     * Kept here so selecting tab 0 can show the articles again after the video tab was shown.
     * initData replaces this reference with the caller's list.
     */
    private var articles = mutableListOf<ArticleOrVideo>()
    private var videos = mutableListOf<ArticleOrVideo>()

    /**
     * Assigned once in init. The null-safe calls below always run because the assignment comes
     * first.
     */
    private var viewArticleAndVideoBinding: ViewArticleAndVideoBinding? = null

    // 1 = article, 2 = video
    private val articleAndVideoAdapter = ArticleAndVideoAdapter(1)

    init {
        viewArticleAndVideoBinding =
                ViewArticleAndVideoBinding.inflate(LayoutInflater.from(context), this, true)

        viewArticleAndVideoBinding?.apply {
            ivMoreAction.onClick { SpecialColumnActivity.start(context, 1) }
            rcyArticleVideo.layoutManager = LinearLayoutManager(rcyArticleVideo.context)
            rcyArticleVideo.adapter = articleAndVideoAdapter

            dslTab.tabIndicator.apply {
                indicatorWidth = -2
                indicatorEnableFlow = true
            }
            // Only the first selected index is read. Any index other than 0 or 1 leaves the
            // adapter's type and data as they were.
            dslTab.configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    when (selectIndexList.first()) {
                        0 -> {
                            // The type is set before the data, so the click handler below builds
                            // URLs with the prefix that matches the list being shown.
                            articleAndVideoAdapter.setArticleOrVideoType(1)
                            articleAndVideoAdapter.setData(articles)
                        }
                        1 -> {
                            articleAndVideoAdapter.setArticleOrVideoType(2)
                            articleAndVideoAdapter.setData(videos)
                        }
                    }
                }
            }

            // The branch reads the adapter's current articleOrVideo value, not the selected tab. A
            // null item at the tapped position opens nothing.
            articleAndVideoAdapter.setOnItemClickListener { view, position ->
                articleAndVideoAdapter.getItem(position)?.let {
                    when (articleAndVideoAdapter.articleOrVideo) {
                        1 ->
                                WebDetailActivity.start(
                                        context,
                                        AppConstant.ARTICLE_DETAILS + it.id,
                                        it.title
                                )
                        2 ->
                                WebDetailActivity.start(
                                        context,
                                        AppConstant.VIDEO_DETAILS + it.id,
                                        it.title
                                )
                    }
                }
            }
        }
    }

    /**
     * A null list leaves the previously stored list in place. Only the article list is pushed to
     * the adapter here. The video list is stored and shown only when the second tab is selected.
     */
    fun initData(articlesList: MutableList<ArticleOrVideo>?, videosList: MutableList<ArticleOrVideo>?) {
        articlesList?.let {
            this.articles = articlesList
            articleAndVideoAdapter.setData(articlesList)
        }

        videosList?.let { this.videos = videosList }
    }
}
