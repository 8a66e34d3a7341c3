/*
 * Shows a paged list of appointment records in a pull-to-refresh layout, asking PatientViewModel
 * for pages and rendering whatever its LiveData emits. initData reads the appointment type from
 * the arguments, subscribes, and loads the first page. Pull-to-refresh and filterData reset
 * currentPage to the first page, while load-more advances it. Each emission is routed by the
 * current value of currentPage: a non-empty list goes to handleListData and a null or empty one to
 * handleEmptyList, and both end the pending refresh or load-more.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.home.adapter.AppointmentRecordAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.AppointmentInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Class: AppointmentFragment
 * @Describe: 预约记录列表
 */
class AppointmentFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    
    // 注入ViewModel
    private val patientViewModel: PatientViewModel by viewModels()
    
    // 页码
    private var currentPage = INITIAL_PAGE
    
    // 预约类型
    private var appointmentType = DEFAULT_APPOINTMENT_TYPE
    
    // 过滤类型：默认0
    private var filterType = DEFAULT_FILTER_TYPE
    
    /**
     * Assigned in initView, so initData and the list handlers rely on initView having run first.
     */
    private lateinit var appointmentRecordAdapter: AppointmentRecordAdapter
    
    companion object {
        // 默认预约类型
        private const val DEFAULT_APPOINTMENT_TYPE = 1
        // 默认页码
        private const val INITIAL_PAGE = 1
        // 默认分页大小
        private const val PAGE_SIZE = 10
        // 默认过滤类型
        private const val DEFAULT_FILTER_TYPE = 0
        // 空布局显示延迟(ms)
        private const val EMPTY_LIST_DELAY = 100L
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 配置刷新和加载回调
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            // Load-more starts off and is switched on only after a full page arrives, so pulling
            // up cannot request page 2 before page 1 has loaded.
            setEnableLoadMore(false)
            setOnRefreshListener(this@AppointmentFragment)
            setOnLoadMoreListener(this@AppointmentFragment)
        }
        // 配置Adapter
        appointmentRecordAdapter = AppointmentRecordAdapter(requireContext(), object: OnCustomButtonClick {
            override fun onButtonCallBack(codeType: Int, msgType: String?) {
                // Only the "remark" message type reacts, and codeType is ignored.
                if (msgType == "remark") showToast("添加备注")
            }
        })
        mBinding?.recyclerView?.adapter = appointmentRecordAdapter
    }
    
    override fun initData() {
        // 恢复预约类型，默认值就是DEFAULT_APPOINTMENT_TYPE
        appointmentType = arguments?.getInt("appointment_type", DEFAULT_APPOINTMENT_TYPE) ?: DEFAULT_APPOINTMENT_TYPE
        // 订阅数据
        patientViewModel.patientAppointmentListLiveData.observe(viewLifecycleOwner) {
            it?.let { list ->
                // 有数据
                handleListData(list.takeIf { l -> l.isNotEmpty() } ?: run{
                    // 没有元素的放入下一个流程
                    handleEmptyList()
                    // Leaves the observer so that handleListData is never called with the empty
                    // list after handleEmptyList has already handled it.
                    return@observe
                })
            } ?: run {
                // null就一定是没数据
                handleEmptyList()
            }
        }
        // 加载列表
        loadAppointmentList()
    }
    
    /**
     * 加载预约列表
     */
    private fun loadAppointmentList() {
        // 首页加载时显示加载框
        if (currentPage == INITIAL_PAGE) showLoading()
        // The result comes back later through patientAppointmentListLiveData, and currentPage at
        // that moment decides whether rows replace or extend the list.
        patientViewModel.getPatientAppointmentList(currentPage, PAGE_SIZE, appointmentType, filterType)
    }

    /**
     * 处理列表数据
     */
    private fun handleListData(list: List<AppointmentInfo>) {
        dismissLoading()
        val isFirstPage = currentPage == INITIAL_PAGE
        // With PAGE_SIZE 10, a page of 10 items keeps load-more on, while 7 items turns it off. If
        // the last page holds exactly 10 items, the next request comes back empty and
        // handleEmptyList switches load-more off.
        val hasMore = list.size == PAGE_SIZE
        mBinding?.apply {
            if (isFirstPage) {
                refreshLayout.finishRefresh()
                appointmentRecordAdapter.setData(list)
                // 控制空布局显示
                emptyView.isVisible = list.isNotEmpty().not()
            } else {
                refreshLayout.finishLoadMore()
                list.takeIf { it.isNotEmpty() }?.let {
                    appointmentRecordAdapter.addAll(it)
                }
            }
            // 设置加载更多状态
            refreshLayout.setEnableLoadMore(hasMore)
        }
    }

    /**
     * 处理空列表
     */
    private fun handleEmptyList() {
        dismissLoading()
        // As with a short page in handleListData: the refresh or load-more ends, paging stops,
        // and an empty first page clears the rows shown before.
        if (currentPage == INITIAL_PAGE) {
            mBinding?.refreshLayout?.finishRefresh()
            appointmentRecordAdapter.setData(emptyList())
            // 延迟显示空布局
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope rather than the view's, so the binding may
                // be gone after the 100 ms wait; the safe call then skips showing the view.
                delay(EMPTY_LIST_DELAY)
                mBinding?.emptyView?.visible()
            }
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
        }
        mBinding?.refreshLayout?.setEnableLoadMore(false)
    }

    /**
     * 过滤数据，只在筛选条件更改时才请求
     */
    fun filterData(filterType: Int) {
        // 如果过滤类型未发生变化, 直接返回
        if (this.filterType == filterType) return
        // 更新过滤类型
        this.filterType = filterType
        // 重置页码
        currentPage = INITIAL_PAGE
        // 加载第一页数据
        loadAppointmentList()
    }

    /**
     * 下拉刷新触发方法
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the page is reset, and the current appointment type and filter are kept for the new
        // request.
        currentPage = INITIAL_PAGE
        loadAppointmentList()
    }

    /**
     * 上拉加载更多触发方法
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request is sent, and an empty result does not step it back.
        currentPage++
        loadAppointmentList()
    }
}
