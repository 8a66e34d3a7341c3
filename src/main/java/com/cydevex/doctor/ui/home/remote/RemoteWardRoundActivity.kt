/*
 * Shows a paged, searchable list of remote orders and lets the user start a video call to an
 * order's respWyyxAccId account, then reports the call's start and end times. initData asks the
 * view models for the time-range config and the first page, and LiveData observers render each
 * result. An item click stores mRemoteOrder and asks treatmentViewModel.checkVideo; a true answer
 * leads to a permission request and then the call. A call-engine delegate, added in initData and
 * removed in onDestroy, stamps startTime and finishTime and passes them to uploadRemoteWardTime.
 * Search, refresh, load-more and the list observer all share currentPage.
 */
package com.cydevex.doctor.ui.home.remote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityRemoteWardRoundListBinding
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.home.adapter.RemoteOrderAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.RemoteOrder
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegateAbs
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 远程查房页面
 * 视频连接 开始查房时间； 视频断开 查房结束时间 只有 查房开始时间 且 查房结束时间 大于 查房开始时间 才记录一次查房操作；
 */
@Deprecated(
    message = "暂时弃用",
    replaceWith = ReplaceWith(
        expression = "RemoteWRManagerActivity",
        imports = ["com.cydevex.doctor.ui.home.remote"]
    )
)
class RemoteWardRoundActivity : BaseVBActivity<ActivityRemoteWardRoundListBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    private val treatmentViewModel: TreatmentViewModel by viewModels()

    private val mainViewModel:MainViewModel by viewModels()

    private val remoteOrderAdapter: RemoteOrderAdapter by lazy { RemoteOrderAdapter() }
    /**
     * Set only in handlerButtonClick, so the video call and the upload both use the order clicked
     * last.
     */
    private lateinit var mRemoteOrder:RemoteOrder

    /**
     * Page numbers start at 1. Search and refresh reset it to 1, load-more increments it before
     * the request, and a failed later page decrements it.
     */
    private var currentPage = FIRST_PAGE
    private var selectedPosition = DEFAULT_POSITION
    /**
     * Epoch milliseconds from System.currentTimeMillis. Zero means not set, which
     * uploadRemoteWardTime rejects.
     */
    private var startTime : Long = 0L // 开始查房时间
    private var finishTime : Long = 0L // 查房结束时间

    companion object {
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 20
        private const val DEFAULT_POSITION = -1
        // 搜索防抖时间
        private const val DEBOUNCE_TIME = 300L

        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    RemoteWardRoundActivity::class.java
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@RemoteWardRoundActivity)
            setOnLoadMoreListener(this@RemoteWardRoundActivity)
        }

        mBinding.recyclerView.apply {
            // Inset in pixels, used on all four sides of each item, including below the last one.
            val space = 10.dpToPx()
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            adapter = remoteOrderAdapter
        }

        // 按钮点击
        remoteOrderAdapter.setOnItemChildClickListener { _, _, position ->
            handlerButtonClick(position)
        }

        // 初始化搜索框监听
        mBinding.edtName.textChangeFlow()
            .debounce(DEBOUNCE_TIME)
            .flowOn(Dispatchers.IO)
            .onEach { text ->
                currentPage = FIRST_PAGE
                // Text changes closer together than 300 ms produce one request for the final text.
                // For example, typing three letters quickly queries page 1 once.
                loadRemoteWardRoundList(true, text.toString().trim())

            }.launchIn(lifecycleScope)
    }

    /**
     * The call engine is a shared instance, so without this removal it would keep calling back
     * into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理回调
        NECallEngine.sharedInstance().removeCallDelegate(neCallEngineDelegateAbs)
    }

    override fun initData() {
        // 获取远程查房时间配置
        mainViewModel.getRemoteWardRoundTime()
        // 加载数据
        loadRemoteWardRoundList(true)

        // A null dictionary list only hides the loading indicator, and the hint text is left
        // unchanged.
        mainViewModel.hospitalDictionariesLiveData.observe(this){
            // 远程查房时间
            if(it != null){
                remoteWardRoundTime(it)
            }else{
                dismissLoading()
            }
        }

        // 列表数据
        treatmentViewModel.remoteWardRoundOrderListLiveData.observe(this) { result ->
            if (result != null) {
                handleOrderListResult(result)
            } else {
                dismissLoading()
                // On a failed load the refresh is ended as unsuccessful. On later pages the page
                // number is stepped back, so the next load-more asks again for the same page: a
                // failure on page 3 leaves currentPage at 2, and the next request is for 3.
                mBinding.refreshLayout.finishRefresh(false)
                if (currentPage > FIRST_PAGE) {
                    currentPage--
                    mBinding.refreshLayout.finishLoadMore(false)
                }
            }
        }

        // 视频 状态
        treatmentViewModel.checkVideoResultLiveData.observe(this) { result ->
            if (result == true) {
                // Only an explicit true starts the call. False and null both show the not-allowed
                // toast.
                startVideoCallWithPermissionCheck()
            } else {
                showToast("当前时间不可开启视频查房")
            }
        }

        // 远程查房时间
        treatmentViewModel.remoteWardTime.observe(this){
            // Any non-null value clears both timestamps, so the next call starts with nothing set.
            if (it != null) {
                startTime = 0L
                finishTime = 0L
            }
        }

        // 监听通话状态
        NECallEngine.sharedInstance().addCallDelegate(neCallEngineDelegateAbs)
    }

    private fun remoteWardRoundTime(data: List<HospitalConfigDictionaries>) {
        // Uses the first entry with this key. If there is none, the hint keeps its layout text.
        val hospitalConfigDictionaries = data.firstOrNull { it.paramsKey == "yilianti.timerange" }
        if (hospitalConfigDictionaries != null) {
            mBinding.tvHint.text =
                String.format("注意：远程查房时间为每日%s,请在规定时间内视频查房！", hospitalConfigDictionaries.paramsValue)
        }
    }

    /**
     * 按钮点击
     */
    private fun handlerButtonClick(position: Int) {
        // A position outside the adapter's data is ignored.
        val item = remoteOrderAdapter.getItemOrNull(position)?: return
        mRemoteOrder = item
        val respWyyxAccId = mRemoteOrder.respWyyxAccId
        // Without an account there is nothing to call, so checkVideo is not requested.
        if (respWyyxAccId.isNullOrEmpty()) {
            showToast("待医院分配医生")
            return
        }
        selectedPosition = position

        // 校验当前时间是否可开启视频查房
        treatmentViewModel.checkVideo()
    }

    private fun loadRemoteWardRoundList(isRefresh: Boolean, patientName: String = "") {
        if (isRefresh) showLoading()
        treatmentViewModel.getRemoteWardRoundList(patientName, currentPage, PAGE_SIZE)
    }

    private fun handleOrderListResult(orderList: List<RemoteOrder>) {
        dismissLoading()

        // A full page implies there may be more. With PAGE_SIZE 20, a 20-item page keeps load-more
        // on and a 13-item page turns it off. A later empty page also turns it off.
        val hasMore = orderList.size >= PAGE_SIZE

        if (currentPage == FIRST_PAGE) {
            mBinding.refreshLayout.finishRefresh()
            // Page 1 replaces the whole list, and only page 1 decides whether the empty view
            // shows.
            remoteOrderAdapter.setNewInstance(orderList.toMutableList())
            mBinding.emptyView.visibility = if (orderList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            mBinding.refreshLayout.finishLoadMore()
            if (orderList.isNotEmpty()) {
                remoteOrderAdapter.addData(orderList)
            }
        }
        mBinding.refreshLayout.setEnableLoadMore(hasMore)
    }

    private fun startVideoCallWithPermissionCheck() {
        val permissions = mutableListOf<IPermission>().apply {
            add(PermissionLists.getCameraPermission())
            add(PermissionLists.getRecordAudioPermission())
        }
        // Read before the request so the grant callback dials the account that was clicked.
        val respWyyxAccId = mRemoteOrder.respWyyxAccId
        XXPermissionUtils.requestPermission(this, permissions, {
            ChatUtils.startVideoCall(this, respWyyxAccId)
        }, { isNeverAsk ->
            val msg = if (isNeverAsk) {
                "你已永久拒绝相机和麦克风权限，无法进行视频查房，请前往设置开启"
            } else {
                "需要相机和麦克风权限才能进行视频查房，可再次点击按钮重新授权"
            }
            showToast(msg)
        })
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        currentPage = FIRST_PAGE
        // Refresh keeps the current search text as the filter.
        loadRemoteWardRoundList(true, mBinding.edtName.text?.toString()?.trim().orEmpty())
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        currentPage++
        loadRemoteWardRoundList(false, mBinding.edtName.text?.toString()?.trim().orEmpty())
    }

    /**
     * 网易云信通话
     */
    private val neCallEngineDelegateAbs = object : NECallEngineDelegateAbs() {

        override fun onCallConnected(info: NECallInfo?) {
            startTime = System.currentTimeMillis()
            // Stamps the start and sends flag 1. The upload still needs a finishTime later than
            // this startTime.
            uploadRemoteWardTime(true)
        }

        override fun onCallEnd(info: NECallEndInfo?) {
            LogUtils.d("onCallEnd ==${info?.message} == ${info?.reasonCode}")
            // For reasonCode 11 the start is re-stamped to now, so the finish stamped next comes
            // only milliseconds later. If the call never connected and the code differs, startTime
            // is still 0 and nothing is uploaded.
            if (info != null && info.reasonCode == 11) {
                startTime = System.currentTimeMillis()
            }
            finishTime = System.currentTimeMillis()
            // Sends flag 0 for the end of a call.
            uploadRemoteWardTime(false)
        }

    }

    /**
     * 远程查房时间
     */
    private fun uploadRemoteWardTime(result:Boolean) {
        // Call events can arrive before any item has been clicked, and reading an unset lateinit
        // field would throw.
        if(this::mRemoteOrder.isInitialized){
            val respWyyxAccId = mRemoteOrder.respWyyxAccId
            if (finishTime > 0 && startTime > 0 && finishTime > startTime) {
                // Whole seconds, truncated: a start of 1000 and a finish of 62500 give 61.
                val duration = (finishTime - startTime) / 1000
                treatmentViewModel.uploadRemoteWardTime(
                    mRemoteOrder.id,
                    respWyyxAccId,
                    if (result) 1 else 0,
                    startTime,
                    finishTime,
                    duration
                )
            }
        }
    }
}
