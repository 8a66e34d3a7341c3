/*
 * Shows a home-screen card listing recent buyers in a vertical RecyclerView. The "more" icon opens
 * the full latest-buyer screen. initData hands a list straight to the adapter, so the card shows
 * whatever the caller last passed in.
 */
package com.cydevex.doctor.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.databinding.ViewLatestBuyerBinding
import com.cydevex.doctor.ui.home.LatestBuyerActivity
import com.cydevex.doctor.ui.home.adapter.LatestBuyerAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.OrderSpecial

class LatestBuyerView(context: Context) : LinearLayout(context) {
    private var viewLatestBuyerBinding: ViewLatestBuyerBinding? = null
    private val latestBuyerAdapter: LatestBuyerAdapter = LatestBuyerAdapter(1)

    init {
        viewLatestBuyerBinding =
                ViewLatestBuyerBinding.inflate(LayoutInflater.from(context), this, true)
        viewLatestBuyerBinding?.apply {
            rcyLatestBuyer.layoutManager = LinearLayoutManager(context)
            rcyLatestBuyer.adapter = latestBuyerAdapter
            // The lambda uses the context given to this view's constructor to start
            // LatestBuyerActivity.
            ivMoreAction.onClick { context?.let { LatestBuyerActivity.start(it) } }
        }
    }

    /**
     * Replaces the adapter's data with the caller's list as passed. No copy is made here.
     */
    fun initData(commentList: MutableList<OrderSpecial>) {
        latestBuyerAdapter.setData(commentList)
    }
}
