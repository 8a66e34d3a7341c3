/*
 * Shows a paged list of escort orders for one order type, fetched through PatientViewModel ten at
 * a time. Pull-to-refresh and load more only set mPage and call getNursingOrderList. The single
 * list observer in initData then uses mPage to decide whether to replace the adapter data or
 * append to it. Adapter buttons report an item position and an action string, which lead either to
 * ChooseNurseActivity or to a remind request. Two LiveDataBus events reset paging and reload, but
 * only for the order types each one concerns.
 */
package com.cydevex.doctor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.mine.adapter.MedicalEscortOrderAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 陪诊订单
 */
class MedicalEscortOrderFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView; the click handlers use it to look up items by position.
     */
    private var medicalEscortOrderAdapter: MedicalEscortOrderAdapter? = null
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Current page, starting at 1; the list observer treats page 1 as a fresh load and any other
     * page as an append.
     */
    private var mPage = 1
    /**
     * Order type sent with every list request and handed to the adapter; it defaults to 2.
     */
    private var mType = 2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            // Load more stays off until the first page arrives and the observer turns it on.
            setEnableLoadMore(false)
            setOnRefreshListener(this@MedicalEscortOrderFragment)
            setOnLoadMoreListener(this@MedicalEscortOrderFragment)
        }
        mBinding?.run {
            medicalEscortOrderAdapter = MedicalEscortOrderAdapter(requireContext(), mType, onCustomItemClick)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = medicalEscortOrderAdapter
        }
        // Opens the order details with the tapped item's id, which is null if the adapter returns
        // no item.
        medicalEscortOrderAdapter?.setOnItemClickListener { _, position ->
            val data = medicalEscortOrderAdapter?.getItem(position)
            NursingOrderInfoActivity.start(requireContext(), data?.id, 1)
        }
    }

    private val onCustomItemClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            super.onButtonCallBack(codeType, msgType)
            // codeType carries the adapter position of the tapped item, and msgType names the
            // action.
            val data = medicalEscortOrderAdapter?.getItem(codeType)
            when (msgType) {
                "reassignment" -> {
                    //重新指派 需要传来自哪个活动
                    data?.id?.let {
                        // The last argument tells ChooseNurseActivity who the caller is: "3" for
                        // reassignment and "1" for first dispatch.
                        ChooseNurseActivity.start(requireContext(),it,data.teamId, data.apptTime,data.costType,"3")
                    }
                }
                "send" -> {
                    //派单
                    data?.id?.let {
                        ChooseNurseActivity.start(requireContext(),it,data.teamId, data.apptTime,data.costType,"1")
                    }
                }
                "remind" -> {
                    //提醒服务
                    data?.run {
                        // Needs an id; remindNurseOrder itself drops the request when the project
                        // name or phone is missing.
                        id?.let { remindNurseOrder(it, projectName, escortNursePhone) }
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before fetching so that the observer takes the append branch.
        mPage++
        getNursingOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the observer replace the list instead of appending to it.
        mPage = 1
        getNursingOrderList()
    }

    override fun initData() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so the default 2 survives only when
            // there are no arguments at all.
            mType = it.getInt("medical_escort_order_type")
        }
        getNursingOrderList()
        // One observer serves both refresh and load more, and it tells them apart only by the
        // value of mPage when the result arrives.
        patientViewModel.nurseOrderInfoListLiveData.observe(this) { list ->
            dismissLoading()
            list?.let {
                if(mPage == 1) {
                    medicalEscortOrderAdapter?.setData(it)
                    mBinding?.refreshLayout?.finishRefresh()
                    if(it.isEmpty()) {
                        mBinding?.emptyView?.visible()
                    } else {
                        mBinding?.emptyView?.gone()
                    }
                    // Whether load more is enabled is decided by the load() extension applied to
                    // this page's item count.
                    mBinding?.refreshLayout?.setEnableLoadMore(it.size.load())
                } else {
                    mBinding?.refreshLayout?.finishLoadMore()
                    if(it.isNotEmpty()) {
                        medicalEscortOrderAdapter?.addAll(it)
                    } else {
                        // An empty later page means the end of the list, so load more is turned
                        // off and the rows already shown stay.
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    }
                }
            } ?: kotlin.run {
                // A null result ends whichever gesture is pending and stops further paging until
                // the next refresh.
                mBinding?.refreshLayout?.finishLoadMore()
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(false)
            }
        }
        patientViewModel.remindOrderLiveData.observe(this) {
            dismissLoading()
            // Only a true result gives feedback; false or null just hide the loading dialog.
            if(it == true) {
                showToast("操作成功")
            }
        }

        // refresh_nurse_order reloads types 2 and 3 from page 1, and its Boolean payload is
        // ignored.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_nurse_order", Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                // 仅类型 2、3 的列表需要刷新
                if (mType == 2 || mType == 3) {
                    mPage = 1
                    getNursingOrderList()
                }
            }
        // send_nurse_order does the same for types 3 and 4, so a type 3 list reloads on either
        // event.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("send_nurse_order", Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                // 仅类型 3、4 的列表需要刷新
                if (mType == 3 || mType == 4) {
                    mPage = 1
                    getNursingOrderList()
                }
            }
    }

    private fun getNursingOrderList() {
        showLoading()
        // The page size is fixed at 10, and the result arrives later through
        // nurseOrderInfoListLiveData.
        patientViewModel.getPatientNursingOrderList(mPage, 10, mType)
    }

    /**
     * 提醒服务
     */
    private fun remindNurseOrder(orderId: String, projectName: String?, phone: String?) {
        // The request needs both values; if either is missing the tap does nothing and no loading
        // is shown.
        if (projectName == null || phone == null) {
            return
        }
        showLoading()
        patientViewModel.remindNurseOrder(orderId, projectName, phone)
    }

    override fun intListener() = Unit

}
