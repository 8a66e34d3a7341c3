/*
 * Shows a paged list of hospitalization records from MineViewModel, with pull-to-refresh and
 * load-more. initView wires the refresh layout, the list, the notification banner and item clicks,
 * and initData asks for page 1 and observes hospitalizedLogLiveData. showHospitalLog handles every
 * emission according to the current mPage. The page must therefore be set before each request:
 * onRefresh resets it to 1 and onLoadMore increments it. Tapping the PDF button opens a web page,
 * and tapping a row opens the details screen.
 */
package com.cydevex.doctor.ui.mine.hospital

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityHospitalizationRecordBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.adapter.HospitalizedLogAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.utils.CheckNotifyPermissionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.net.URLDecoder

class HospitalizedLogActivity : BaseVBActivity<ActivityHospitalizationRecordBinding>(),
    OnRefreshLoadMoreListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HospitalizedLogActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mineViewModel by viewModels<MineViewModel>()
    private val mAdapter by lazy { HospitalizedLogAdapter() }

    /**
     * 1-based page of the latest request. showHospitalLog reads it when a result arrives to choose
     * between replacing and appending.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        mBinding.recyclerView.apply {

            addItemDecoration(NormalItemDecoration().apply {
                val padding = 10.dpToPx()
                setBounds(padding, padding, padding, padding)
                setLastBottom(true)
            })

            adapter = mAdapter

        }

        mBinding.imgClose.onClick {
            mBinding.llOpenNotification.visibility = View.GONE
        }

        mBinding.tvOpenNotification.onClick {
            CheckNotifyPermissionUtils.tryJumpNotifyPage(this)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener

            if (view.id == R.id.btn_pdf) {

                // The stored PDF path is URL-decoded as UTF-8 before it is appended to the
                // CASE_HISTORY_DETAILS base URL.
                val childUrl = URLDecoder.decode(item.hospitalizedPdf, "utf-8")

                WebDetailActivity.start(
                    this@HospitalizedLogActivity,
                    url = AppConstant.CASE_HISTORY_DETAILS + childUrl,
                    type = "电子住院证"
                )

            }

        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            HospitalizedDetailsActivity.start(this, item.id)
        }

    }

    override fun initData() {

        // The loading indicator is dismissed in showHospitalLog when a result arrives.
        showLoading()
        getHospitalizedLog()

        // Each emission is taken as the response for whatever mPage holds at that moment.
        mineViewModel.hospitalizedLogLiveData.observe(this) {
            showHospitalLog(it)
        }

    }

    private fun showHospitalLog(list: List<HospitalizedLog>?) {
        dismissLoading()
        // Page 1 replaces the list and shows or hides the empty view. Later pages only append. For
        // example, if page 3 comes back empty, load-more is turned off, nothing is added, and
        // mPage stays at 3.
        when (mPage) {
            1 -> {
                mAdapter.setNewInstance(list?.toMutableList())
                mBinding.refreshLayout.finishRefresh()
                // Whether load-more stays on depends on load applied to the size of the returned
                // list.
                mBinding.refreshLayout.setEnableLoadMore(load(list?.size))
                mBinding.emptyView.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                mBinding.refreshLayout.finishLoadMore()
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(list)
                }
            }
        }
    }

    private fun getHospitalizedLog() {
        mineViewModel.getHospitalizedLog(mPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next result replace the list instead of adding to it.
        mPage = 1
        getHospitalizedLog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request so that the response is appended.
        mPage++
        getHospitalizedLog()
    }

}
