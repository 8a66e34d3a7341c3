/*
 * Shows a paged, searchable list of follow-up patients. Search typing, pull-to-refresh and
 * load-more each set searchName and currentPage, then call loadPatientList, which asks
 * FollowUpViewModel for that page. The result comes back through patientListLiveData to
 * handlePatientListData. That handler uses currentPage to choose between replacing and appending,
 * and to decide whether more pages can load. Tapping a row opens the details screen for that
 * patient's patientId.
 */
package com.cydevex.doctor.ui.home.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityFollowUpPatientBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.home.adapter.FollowUpPatientAdapter
import com.cydevex.doctor.ui.home.viewmodel.FollowUpViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.model.FollowPatient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 随访患者界面
 */
class FollowUpPatientActivity : BaseVBActivity<ActivityFollowUpPatientBinding>(), OnRefreshLoadMoreListener {

    /**
     * Trimmed search text sent with every page request; it stays empty until the user types.
     */
    private var searchName = ""

    /**
     * Page last requested; the result handler reads it to tell a first-page load from a load-more,
     * so it should still hold the requested page when the data arrives.
     */
    private var currentPage = INIT_PAGE

    private val followUpViewModel: FollowUpViewModel by viewModels()

    // 随访患者列表适配器
    private val followUpAdapter by lazy {
        FollowUpPatientAdapter()
    }

    companion object {
        private const val INIT_PAGE = 1

        /**
         * Text changes closer together than this are dropped by debounce, so only the last pause
         * in typing triggers a search.
         */
        private const val DEBOUNCE_DELAY_MS = 500L

        // 每页数据量临界值，少于该值时视为最后一页
        private const val PAGE_SIZE_THRESHOLD = 10

        fun start(context: Context) {
            context.startActivity(Intent(context, FollowUpPatientActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@FollowUpPatientActivity)
        }

        // 设置添加按钮点击事件
        mBinding.tvTitleBar.rightLayout.onClick {
            // 添加随访诊断的Dialog
            AppendDiagnoseDialog.Builder(this@FollowUpPatientActivity)
                .create()
                .show()
        }

        mBinding.recyclerView.adapter = followUpAdapter

        // 监听姓名搜索框
        mBinding.edtDiagnosis.textChangeFlow()
            .distinctUntilChanged()
            .debounce(DEBOUNCE_DELAY_MS)
            .flowOn(Dispatchers.IO)
            .onEach { searchText ->
                // 输入结束后的逻辑
                searchInputContent(searchText.toString())
            }.launchIn(lifecycleScope)

        // getItemOrNull guards against a stale position, such as a tap that lands while the list
        // is being replaced.
        followUpAdapter.setOnItemClickListener { _, _, position ->
            
            val item = followUpAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            FollowUpDetailsActivity.start(this, item.patientId)
        }
    }

    /**
     * A new search restarts at page 1, so its results replace the list instead of being appended
     * to the old query's rows.
     */
    private fun searchInputContent(searchText: String) {
        searchName = searchText.trim()
        currentPage = INIT_PAGE
        loadPatientList()
    }

    override fun initData() {
        loadPatientList()

        // 监听ViewModel操作
        followUpViewModel.patientListLiveData.observe(this) { patientList ->
            handlePatientListData(patientList)
        }
    }

    /**
     * 处理患者随访接口返回的数据
     */
    private fun handlePatientListData(patientList: List<FollowPatient>?) {
        // 关闭加载中Dialog
        dismissLoading()

        // 结束刷新或加载
        mBinding.refreshLayout.run {
            // Stops whichever indicator the request started: refresh for page 1, load-more for
            // later pages.
            if (currentPage == INIT_PAGE) finishRefresh() else finishLoadMore()
        }

        // 加载更多时没有返回数据，保留已加载的列表并回退页码
        if (patientList.isNullOrEmpty() && currentPage != INIT_PAGE) {
            // For example, if page 3 comes back empty, currentPage returns to 2, so the next pull
            // asks for page 3 again.
            --currentPage
            // An empty list keeps load-more enabled, while a null list turns it off.
            mBinding.refreshLayout.setEnableLoadMore(patientList != null)
            return
        }

        // 如果数据为空，显示空布局、清空适配器数据并关闭上拉加载功能
        mBinding.emptyView.visibility = if (patientList.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Only reached on page 1, since later empty pages returned above, so this clears the list
        // and stops paging.
        if (patientList.isNullOrEmpty()) {
            followUpAdapter.setNewInstance(null)
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }

        // Page 1 replaces the adapter contents; later pages append below the rows already loaded.
        if (currentPage == INIT_PAGE) {
            followUpAdapter.setNewInstance(patientList.toMutableList())
        } else {
            followUpAdapter.addData(patientList)
        }

        // 返回数据少于临界值时即为最后一页，此时禁止上拉加载
        mBinding.refreshLayout.setEnableLoadMore(patientList.size >= PAGE_SIZE_THRESHOLD)
    }

    /**
     * The loading dialog opened here is closed in handlePatientListData when a result arrives.
     */
    private fun loadPatientList() {
        // 显示等待弹框
        showLoading()
        followUpViewModel.getFollowPatientInfo(currentPage, searchName)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh keeps the current searchName and reloads from the first page.
        currentPage = INIT_PAGE
        loadPatientList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so loadPatientList asks for the next page.
        ++currentPage
        loadPatientList()
    }
}
