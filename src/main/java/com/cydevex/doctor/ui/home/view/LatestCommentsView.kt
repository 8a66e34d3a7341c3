/*
 * Shows a home-screen card listing recent comments in a vertical RecyclerView. The "more" icon
 * opens the full latest-comments screen. initData passes each new list straight to the adapter, so
 * every call replaces what is shown.
 */
package com.cydevex.doctor.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.databinding.ViewLatestCommentsBinding
import com.cydevex.doctor.ui.home.LatestCommentsActivity
import com.cydevex.doctor.ui.home.adapter.LatestCommentsAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Comment

class LatestCommentsView(context: Context) : LinearLayout(context) {
    private var viewLatestCommentsBinding: ViewLatestCommentsBinding? = null
    private val latestCommentsAdapter: LatestCommentsAdapter = LatestCommentsAdapter(1)

    init {
        viewLatestCommentsBinding =
                ViewLatestCommentsBinding.inflate(LayoutInflater.from(context), this, true)
        viewLatestCommentsBinding?.apply {
            rcyRecommend.layoutManager = LinearLayoutManager(context)
            rcyRecommend.adapter = latestCommentsAdapter
            // The lambda uses the context given to this view's constructor to start
            // LatestCommentsActivity.
            ivMoreAction.onClick { context?.let { LatestCommentsActivity.start(it) } }
        }
    }

    /**
     * Hands the caller's list to the adapter unchanged. An empty list simply leaves the card with
     * no rows.
     */
    fun initData(commentList: MutableList<Comment>) {
        latestCommentsAdapter.setData(commentList)
    }
}
