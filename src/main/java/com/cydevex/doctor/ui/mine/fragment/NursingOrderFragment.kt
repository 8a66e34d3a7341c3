package com.cydevex.doctor.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.dialog.RefusalDialog
import com.cydevex.doctor.ui.mine.NursingOrderInfoActivity
import com.cydevex.doctor.ui.mine.adapter.NursingOrderAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 护理订单：one status page of NursingOrderActivity (argument "nurse_order_type"). The nurse
 * accepts or refuses a dispatched order and completes one in service from the row buttons.
 */
class NursingOrderFragment : BaseVBFragment<FragmentBaseListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private var nursingOrderAdapter: NursingOrderAdapter? = null
    private val patientViewModel: PatientViewModel by viewModels()
    private var mPage = 1
    private var mType = 3

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            mType = it.getInt("nurse_order_type", mType)
        }
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            // Load more stays off until the first page shows whether another one exists.
            setEnableLoadMore(false)
            setOnRefreshListener(this@NursingOrderFragment)
            setOnLoadMoreListener(this@NursingOrderFragment)
        }
        mBinding?.run {
            nursingOrderAdapter = NursingOrderAdapter(requireContext(), mType, onCustomItemClick)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = nursingOrderAdapter
        }
        nursingOrderAdapter?.setOnItemClickListener { _, position ->
            val data = nursingOrderAdapter?.getItem(position)
            NursingOrderInfoActivity.start(requireContext(), data?.id, 2)
        }
    }

    private val onCustomItemClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(codeType: Int, msgType: String?) {
            // codeType carries the adapter position of the tapped row.
            val data = nursingOrderAdapter?.getItem(codeType) ?: return
            val orderId = data.id ?: return
            when (msgType) {
                "accept" -> {
                    showLoading()
                    patientViewModel.acceptNurseOrder(
                        orderId, data.escortNurseEmpNo ?: "", data.escortNurse ?: "",
                        data.escortNursePhone ?: ""
                    )
                }
                "refuse" -> refuseOrder(orderId, data)
                "complete" -> completeOrder(orderId, data)
            }
        }
    }

    private fun refuseOrder(orderId: String, data: NurseOrderInfo) {
        RefusalDialog.Builder(requireActivity(), orderId, object : OnRefusalButtonClick {
            override fun onButtonCallBack(orderId: String, msg: String) {
                showLoading()
                patientViewModel.refuseNurseOrder(
                    orderId, data.escortNurseEmpNo ?: "", data.escortNurse ?: "",
                    data.escortNursePhone ?: "", msg
                )
            }
        }).create().show()
    }

    private fun completeOrder(orderId: String, data: NurseOrderInfo) {
        CommonMessageDialog.Builder(requireActivity())
            .setMessage("确定已完成本次服务?")
            .setConfirm(getString(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { it.dismiss() }
            .setonConfirmListener {
                it.dismiss()
                showLoading()
                patientViewModel.completeNurseOrder(
                    orderId, data.escortNurseEmpNo ?: "", data.escortNurse ?: "",
                    data.escortNursePhone ?: ""
                )
            }.create().show()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced first: the observer appends for any page after the first.
        mPage++
        getNursingOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getNursingOrderList()
    }

    override fun initData() {
        getNursingOrderList()
        patientViewModel.nurseOrderInfoListLiveData.observe(this) { list ->
            dismissLoading()
            list?.let {
                if (mPage == 1) {
                    nursingOrderAdapter?.setData(it)
                    mBinding?.refreshLayout?.finishRefresh()
                    if (it.isEmpty()) {
                        mBinding?.emptyView?.visible()
                    } else {
                        mBinding?.emptyView?.gone()
                    }
                    mBinding?.refreshLayout?.setEnableLoadMore(it.size.load())
                } else {
                    mBinding?.refreshLayout?.finishLoadMore()
                    if (it.isNotEmpty()) {
                        nursingOrderAdapter?.addAll(it)
                    } else {
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    }
                }
            } ?: run {
                mBinding?.refreshLayout?.finishLoadMore()
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(false)
                if (mPage == 1) {
                    nursingOrderAdapter?.setData(null)
                    mBinding?.emptyView?.visible()
                }
            }
        }
        patientViewModel.acceptOrderLiveData.observe(this) { onOrderChanged(it) }
        patientViewModel.refuseOrderLiveData.observe(this) { onOrderChanged(it) }
        patientViewModel.completeOrderLiveData.observe(this) { onOrderChanged(it) }

        // Posted after an action here or on the order detail screen: every status page reloads.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_nurse_order", Boolean::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                mPage = 1
                getNursingOrderList()
            }
    }

    private fun onOrderChanged(success: Boolean?) {
        dismissLoading()
        if (success == true) {
            showToast("操作成功")
            LiveDataBus.post("refresh_nurse_order", true)
        }
    }

    private fun getNursingOrderList() {
        showLoading()
        patientViewModel.getNursingOrderList(mPage, 10, mType)
    }

    override fun intListener() = Unit
}
