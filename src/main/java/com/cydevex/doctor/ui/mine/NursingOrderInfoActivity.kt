/*
 * Shows one nurse or escort order fetched by id through PatientViewModel and, for type 2, lets the
 * nurse accept, refuse or complete it. initData attaches the observers and then requests the
 * order. Each response is stored in orderInfo, which the button handlers read, and setOrderInfo
 * redraws the screen and picks the buttons from orderTypeName. A successful action posts a refresh
 * event on LiveDataBus and reloads the order, so the buttons follow the new status.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.databinding.ActivityNurseOrderInfoBinding
import com.cydevex.doctor.dialog.RefusalDialog
import com.cydevex.doctor.ui.home.adapter.NurseOrderLogAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.utils.LiveDataBus

/**
 * 护理/陪诊订单详情
 * type 1 opens it from the medical-escort (dispatch) list, read only; type 2 from the nurse's own
 * order list, where a dispatched order can be accepted or refused and an order in service
 * completed.
 */
class NursingOrderInfoActivity : BaseVBActivity<ActivityNurseOrderInfoBinding>() {

    companion object {
        /**
         * A null orderId is stored as an empty string, and the screen then never requests the
         * order.
         */
        fun start(context: Context, orderId: String?, type: Int) {
            val intent = Intent(context, NursingOrderInfoActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val patientViewModel by viewModels<PatientViewModel>()
    private val logAdapter by lazy { NurseOrderLogAdapter() }
    private var orderId: String = ""
    /**
     * Only type 2 ever shows the action buttons; any other value leaves the screen read only.
     */
    private var mType = 1
    /**
     * Stays null until the first response arrives, and the click handlers return early while it is
     * null.
     */
    private var orderInfo: NurseOrderInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id") ?: ""
        mType = intent.getIntExtra("type", 1)
        mBinding.rvLogs.layoutManager = LinearLayoutManager(this)
        mBinding.rvLogs.adapter = logAdapter
        // The buttons stay hidden until setOrderInfo has the order status and decides which ones
        // to show.
        mBinding.llBtns.gone()
    }

    override fun intListener() {
        mBinding.tvPhone.onClick { dial(orderInfo?.apptPersonPhone) }
        mBinding.ivPhone.onClick { dial(orderInfo?.apptPersonPhone) }
        mBinding.tvDoctorPhone.onClick { dial(orderInfo?.escortNursePhone) }
        mBinding.ivDoctorPhone.onClick { dial(orderInfo?.escortNursePhone) }
        // 已派单：左拒单、右接单；服务中：右完成
        mBinding.tvLeft.onClick {
            val info = orderInfo ?: return@onClick
            // The left button only acts on a dispatched order, because setOrderInfo hides it in
            // the in-service state.
            if (info.orderTypeName == "已派单") {
                RefusalDialog.Builder(this, orderId, object : OnRefusalButtonClick {
                    override fun onButtonCallBack(orderId: String, msg: String) {
                        showLoading()
                        // Null nurse number, name and phone are sent as empty strings, together
                        // with the reason typed in RefusalDialog.
                        patientViewModel.refuseNurseOrder(
                            orderId, info.escortNurseEmpNo ?: "", info.escortNurse ?: "",
                            info.escortNursePhone ?: "", msg
                        )
                    }
                }).create().show()
            }
        }
        mBinding.tvRight.onClick {
            val info = orderInfo ?: return@onClick
            when (info.orderTypeName) {
                "已派单" -> {
                    showLoading()
                    // Accepting is sent at once, with no confirmation, unlike completing.
                    patientViewModel.acceptNurseOrder(
                        orderId, info.escortNurseEmpNo ?: "", info.escortNurse ?: "",
                        info.escortNursePhone ?: ""
                    )
                }
                "服务中" -> {
                    CommonMessageDialog.Builder(this)
                        .setMessage("确定已完成本次服务?")
                        .setConfirm(getString(R.string.default_confirm))
                        .setCancel(getString(R.string.default_cancel))
                        .setonCancelListener { it.dismiss() }
                        .setonConfirmListener {
                            it.dismiss()
                            showLoading()
                            patientViewModel.completeNurseOrder(
                                orderId, info.escortNurseEmpNo ?: "", info.escortNurse ?: "",
                                info.escortNursePhone ?: ""
                            )
                        }.create().show()
                }
            }
        }
    }

    override fun initData() {
        // A null response only dismisses loading, so the screen keeps whatever it showed before.
        patientViewModel.nurseOrderInfoLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            orderInfo = it
            setOrderInfo(it)
        }
        // All three actions share one handler, so they report success and reload the same way.
        patientViewModel.acceptOrderLiveData.observe(this) { onOrderChanged(it) }
        patientViewModel.refuseOrderLiveData.observe(this) { onOrderChanged(it) }
        patientViewModel.completeOrderLiveData.observe(this) { onOrderChanged(it) }
        getOrderInfo()
    }

    private fun getOrderInfo() {
        // An empty id skips the request and leaves the screen without data.
        if (orderId.isEmpty()) return
        showLoading()
        patientViewModel.getNurseOrderInfo(orderId)
    }

    /**
     * A successful action reloads this order and tells the order lists to refresh.
     */
    private fun onOrderChanged(success: Boolean?) {
        // Loading is dismissed for every result, but a false or null result shows no message here.
        dismissLoading()
        if (success == true) {
            showToast("操作成功")
            LiveDataBus.post("refresh_nurse_order", true)
            // The reload runs setOrderInfo again, so an accepted order switches to the complete
            // button and a completed one hides the buttons.
            getOrderInfo()
        }
    }

    private fun setOrderInfo(info: NurseOrderInfo) {
        mBinding.apply {
            tvStatus.text = info.orderTypeName
            tvOrderNo.text = info.orderNo
            tvProject.text = info.projectName
            tvAppointmentTime.text = info.apptTime
            // costType "1" 上午, "2" 下午, "3" 全天
            tvDuration.text = when (info.costType) {
                "1" -> "上午"
                "2" -> "下午"
                "3" -> "全天"
                else -> ""
            }
            tvMoney.text = info.amount
            phone.text = "预约人信息：${info.apptPersonName ?: ""}"
            tvPhone.text = info.apptPersonPhone
            // With no number the phone icon is hidden, and dial also ignores an empty number.
            if (info.apptPersonPhone.isNullOrEmpty()) ivPhone.gone() else ivPhone.visible()
            tvSubject.text = "就诊科室：${info.medicalDeptName ?: ""}"
            tvDoctor.text = if (info.escortNurse.isNullOrEmpty()) "陪诊护师：--" else "陪诊护师：${info.escortNurse}"
            tvDoctorPhone.text = info.escortNursePhone
            if (info.escortNursePhone.isNullOrEmpty()) ivDoctorPhone.gone() else ivDoctorPhone.visible()
            tvRemark.text = if (info.remark.isNullOrEmpty()) "--" else info.remark

            val logs = info.orderDetailList
            // The adapter is given the list even when it is null or empty, and the empty view then
            // replaces the log list.
            logAdapter.setData(logs)
            if (logs.isNullOrEmpty()) {
                emptyView.visible()
                rvLogs.gone()
            } else {
                emptyView.gone()
                rvLogs.visible()
            }

            // Hiding the bar first clears buttons left over from an earlier status, for example
            // after an order leaves the in-service state.
            llBtns.gone()
            if (mType == 2) {
                when (info.orderTypeName) {
                    "已派单" -> {
                        tvLeft.text = "拒单"
                        tvRight.text = "接单"
                        tvLeft.visible()
                        tvRight.visible()
                        llBtns.visible()
                    }
                    "服务中" -> {
                        tvRight.text = "完成服务"
                        // The left button is hidden here because its handler does nothing outside
                        // the dispatched state.
                        tvLeft.gone()
                        tvRight.visible()
                        llBtns.visible()
                    }
                }
            }
        }
    }

    private fun dial(number: String?) {
        if (number.isNullOrEmpty()) return
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$number") })
    }
}
