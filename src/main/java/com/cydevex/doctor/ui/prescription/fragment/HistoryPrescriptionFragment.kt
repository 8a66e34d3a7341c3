/*
 * Shows a paged list of history prescriptions that can be filtered, refreshed, extended by paging
 * and cancelled, along with a total amount. The refresh layout's pull-to-refresh and load-more
 * events, the filter dialog and cancellations all change the shared state (mPage, statusValue,
 * startDateValue, endDateValue) and then call getPrescribedList. Results come back through
 * PrescribeViewModel LiveData, and the observers in initData either replace the list or append to
 * it depending on mPage. initView must run before initData, because it assigns the lateinit
 * adapter that the observers use.
 */
package com.cydevex.doctor.ui.prescription.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnScreenPrescriptionCallBack
import com.cydevex.doctor.callback.RxCancellationCallBack
import com.cydevex.doctor.databinding.FragmentHistoryPrescriptionBinding
import com.cydevex.doctor.dialog.CancellationDialog
import com.cydevex.doctor.dialog.ScreenPrescriptionDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.adapter.PrescribedAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.ScreenTag
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.MoneyUtils
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The fragment is the refresh layout's own listener, so a pull down goes to onRefresh and a pull
 * up goes to onLoadMore.
 */
class HistoryPrescriptionFragment : BaseVBFragment<FragmentHistoryPrescriptionBinding>(),OnLoadMoreListener, OnRefreshListener {
    private lateinit var prescribedAdapter: PrescribedAdapter
    var dictionariesList : ArrayList<Dictionaries> = arrayListOf()
    var startDateValue : Long? = null
    var endDateValue : Long? = null
    private val statusTime : ArrayList<ScreenTag> = arrayListOf()
    private val prescribeViewModel : PrescribeViewModel by viewModels()
    /**
     * This is the 1-based page of the next request. When the result arrives, a value of 1 makes
     * the observer replace the list, and any other value makes it append.
     */
    var mPage : Int = 1
    var statusValue  : ArrayList<String> = arrayListOf()
    private var orderType: Int = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // Bundle.getInt returns 0 when "order_type" is missing, so the default of 1 only holds
            // when there are no arguments at all.
            orderType = getInt("order_type")
        }
        // Parse the cached order status dictionary; parse errors are printed and yield null
        dictionariesList = DictionariesManager.getOrderStatusJson()?.let { json ->
            runCatching {
                gson(true).fromJson<List<Dictionaries>>(json, object : TypeToken<List<Dictionaries>>() {}.type)
            }.onFailure { it.printStackTrace() }.getOrNull()
        }?.let { ArrayList(it) } ?: arrayListOf()
        // These are four filter tags with ids "1" to "4", all unselected. They are passed as-is to
        // the filter dialog.
        statusTime.add(ScreenTag("1","本日", false))
        statusTime.add(ScreenTag("2","本周", false))
        statusTime.add(ScreenTag("3","本月", false))
        statusTime.add(ScreenTag("4","自定义", false))
        // This creates prescribedAdapter, which is lateinit. It must exist before any LiveData
        // observer in initData fires.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.let { vbVal ->
            vbVal.refreshLayout.setEnableRefresh(true)
            vbVal.refreshLayout.setEnableLoadMore(true)
            vbVal.refreshLayout.setOnRefreshListener(this)
            vbVal.refreshLayout.setOnLoadMoreListener(this)
        }
        prescribedAdapter = PrescribedAdapter()
        mBinding?.recyclerView?.let { recyclerView ->
            val space = dpToPx(10)
            // Every item gets 10dp of space on each side, and the last item keeps its bottom space
            // too.
            recyclerView.addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            recyclerView.adapter = prescribedAdapter
        }
        prescribedAdapter.setOnItemChildClickListener { _, view, position ->
            handlePrescribedItemChildClick(view, position)
        }
    }

    override fun initData() {
        showLoading()
        getPrescribedList()
        // The total is requested only once, using the filters in place at startup. Applying new
        // filters later does not request it again.
        prescribeViewModel.getHisPrescriptionTotal(statusValue,startDateValue,endDateValue)
        prescribeViewModel.historyPrescriptionLiveData.observe(this){
            dismissLoading()
            if (mPage == 1){
                // On page 1, a null result clears the list, and the empty view is shown for both
                // null and empty results.
                prescribedAdapter.setNewInstance(it?.toMutableList())
                mBinding?.refreshLayout?.finishRefresh()
                // Whether load-more stays enabled is decided by load() from the size of the first
                // page.
                mBinding?.refreshLayout?.setEnableLoadMore(load(it?.size))
                mBinding?.emptyView?.isVisible = it.isNullOrEmpty()
            }else{
                mBinding?.refreshLayout?.finishLoadMore()
                // An empty later page ends paging by turning load-more off. A non-empty page is
                // appended to what is already shown.
                if (!it.isNullOrEmpty()){
                    prescribedAdapter.addData(it)
                }else{
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }
        prescribeViewModel.cancelLiveData.observe(this){
            dismissLoading()
            // After a cancellation the list is requested again from the first page with the current filters.
            mPage = 1
            getPrescribedList()
        }
        prescribeViewModel.historyPrescriptionTotalLiveData.observe(this){
            if (it != null){
                // The total is converted with MoneyUtils.centsToYuan before display, and a null
                // total leaves the old text in place.
                mBinding?.tvAmount?.text =
                    "处方总金额：" + MoneyUtils.centsToYuan(it) + "元"
            }
        }
    }

    private fun handlePrescribedItemChildClick(view: View, position: Int) {
        // getItemOrNull ignores a position that no longer exists. Clicks on child views other than
        // the two handled ids do nothing.
        prescribedAdapter.getItemOrNull(position)?.let {
            when (view.id) {
                R.id.tvDetails -> handleDetailsClick(it)
                R.id.tvCancellation -> handleCancellationClick(it)
            }
        }
    }

    private fun handleCancellationClick(item: TemplateDetails) {
        CancellationDialog.Builder(requireActivity(),
            object :
            RxCancellationCallBack {
            override fun onCancellationCallBack(suggest: String) {
                // This loading indicator is dismissed by the cancelLiveData observer, which also
                // reloads page 1.
                showLoading()
                prescribeViewModel.prescriptionCancel(item.id,suggest)
            }
            }).create()
            .show()
    }

    private fun handleDetailsClick(item: TemplateDetails) {
        // Items with isTransfer "1" only show a toast. All other items open a web page whose
        // address is RX_DETAILS followed by the item id.
        if (item.isTransfer == "1"){
            showToast(R.string.prescribed_tips)
        }else{
            WebDetailActivity.start(requireContext(), AppConstant.RX_DETAILS+item.id,"处方详情")
        }
    }

    override fun intListener() {
        mBinding?.tvScreen?.onClick {
            ScreenPrescriptionDialog.Builder(requireActivity(), dictionariesList,statusTime,object : OnScreenPrescriptionCallBack {
                override fun onScreenPrescriptionSave(
                    statusList: ArrayList<String>,
                    startDate: Long?,
                    endDate: Long?,
                    dictionaries: ArrayList<Dictionaries>
                ) {
                    mPage = 1
                    // The dialog's returned dictionaries are stored so the same selections appear
                    // the next time it opens.
                    dictionariesList = dictionaries
                    statusValue = statusList
                    startDateValue = startDate
                    endDateValue = endDate
                    getPrescribedList()
                }
            }).create().show()
        }
    }


     fun getPrescribedList() {
        // Every list request goes through this call with the current page and filters, passing ""
        // and null for the other two arguments.
        prescribeViewModel.getHisPrescription(mPage,"",statusValue,startDateValue,endDateValue,null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. For example, after page 1 has loaded, mPage
        // becomes 2, and the observer then appends the result.
        mPage ++
        getPrescribedList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getPrescribedList()
    }
}
