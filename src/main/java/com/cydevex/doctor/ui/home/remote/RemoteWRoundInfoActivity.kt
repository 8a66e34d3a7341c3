/*
 * Shows the detail of one remote ward-round order and the actions its status allows. The order id
 * comes in as the "order_id" extra, initView asks TreatmentViewModel for the detail, and the
 * consortiumOrderLiveData observer turns the raw status string into RemoteWRoundStatus, fills the
 * views and sets the accept button's label. The accept button then acts on that same stored
 * status: it can close the screen, start a video call, cancel the order or open the apply screen.
 * The complete button collects a summary and sends it. The cancel and complete observers close the
 * screen when their result is true.
 */
package com.cydevex.doctor.ui.home.remote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityRemoteWardroundInfoBinding
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.dialog.CommonInputMessageDialog
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.google.gson.reflect.TypeToken
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils

class RemoteWRoundInfoActivity :
    BaseVBActivity<ActivityRemoteWardroundInfoBinding>() {

    companion object {
        /**
         * A null id returns without launching anything, so the screen never opens without an id;
         * the extra key must match the one read in initView.
         */
        fun start(context: Context, id: String?) {
            if (id == null) return
            val intent = Intent(context, RemoteWRoundInfoActivity::class.java)
            intent.putExtra("order_id", id)
            context.startActivity(intent)
        }
    }

    // ViewModel
    private val treatmentViewModel: TreatmentViewModel by viewModels()

    private val descPicAdapter by lazy {
        PatientPictureAdapter(1)
    }

    /**
     * Starts as the intent extra, then each detail response replaces it with order.id, so later
     * cancel, modify and complete requests use the id the server returned.
     */
    private var currentOrderId: String? = null // 当前查询的会诊ID
    /**
     * Stays null until a detail arrives or when the status cannot be parsed; while null the accept
     * button has no label and does nothing.
     */
    private var remoteWRoundStatus: RemoteWRoundStatus? = null


    override fun initView(savedInstanceState: Bundle?) {
        // 初始化从intent传递的orderId参数
        currentOrderId = intent.getStringExtra("order_id")

        // 初始化图片列表
        mBinding.rvPicture.apply {
            layoutManager = FullyGridLayoutManager(this@RemoteWRoundInfoActivity, 4, 1, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = descPicAdapter
        }

        // 接受会诊 / 拒绝原因
        mBinding.tvAccept.onClick {
            handleAcceptButtonClick()
        }
        // 完成
        mBinding.tvComplete.onClick {
            handleCompleteRemoteWard()
        }

        // 加载会诊详情
        currentOrderId?.let { treatmentViewModel.getRemoteWardRoundOrderDetail(it) }
    }

    override fun initData() {
        // 监听会诊详情数据
        treatmentViewModel.consortiumOrderLiveData.observe(this) { order ->
            order ?: return@observe
            // The status is stored before bindConsultationData and updateAcceptButtonText run,
            // because both read remoteWRoundStatus for report visibility, the complete button, the
            // rejection dialog and the button label.
            currentOrderId = order.id
            // 解析状态
            remoteWRoundStatus = parseConsultStatus(order.status)
            // 绑定数据
            bindConsultationData(order)
            // 更新按钮文本
            updateAcceptButtonText()
        }

        // 监听会诊取消结果
        treatmentViewModel.cancelConsortiumLiveData.observe(this) {
            // The value is compared with true, so a false or null result leaves the screen open;
            // on success the bus event is posted before the activity finishes.
            if (it == true) {
                // 发送事件 - 会诊取消结果
                LiveDataBus.post("remote_wardround_cancel", true)
                finish()
            }
        }

        // 监听会诊完成结果
        treatmentViewModel.completeConsortiumLiveData.observe(this) {
            // Completion is sent from handleCompleteRemoteWard; only a true result shows the toast
            // and closes the screen.
            if (it == true) {
                showToast("操作成功")
                finish()
            }
        }
    }




    // 解析会诊状态码（从接口返回的String类型转换为Int类型）
    private fun parseConsultStatus(statusStr: String?): RemoteWRoundStatus? {
        // A null string gives null, "3" is passed to RemoteWRoundStatus.fromCode(3), and a
        // non-numeric string such as "abc" throws NumberFormatException, which is caught and also
        // gives null. Other exception types are not caught here.
        return if (statusStr == null) {
            null
        } else {
            try {
                val statusCode = statusStr.toInt()
                val remoteWRoundStatus = RemoteWRoundStatus.fromCode(statusCode)
                remoteWRoundStatus
            } catch (e: NumberFormatException) { // 捕获数字转换失败的异常
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 绑定会诊详情数据到UI
     */
    private fun bindConsultationData(order: ConsultationHomeOrder) {
        mBinding.apply {
            // The status line passes the raw string through getStatusDisplayText, so codes the
            // enum cannot parse can still get a label from the dictionary.
            tvNo.text = getString(R.string.remote_order_no, order.id)
            tvStatus.text = getString(R.string.remote_status, getStatusDisplayText(order.status))
            // 申请时间格式化
            tvApplyTime.text = getString(
                R.string.remote_apply_time,
                TimeUtils.millis2String(order.applyTime, "yyyy.MM.dd HH:mm") ?: ""
            )

            tvExpectationTime.text = getString(
                R.string.remote_expect_time,
                TimeUtils.millis2String(order.expectationTime, "yyyy.MM.dd HH:mm") ?: ""
            )
            tvDepartment.text = getString(R.string.remote_expect_dept, order.expectationDoctorDept)
            tvDescribe.text = getString(R.string.remote_disease_desc, order.diseaseDescription)
            tvObjective.text = getString(R.string.remote_target, order.consultationTarget)
            // The report line is visible only for a COMPLETED order with a non-empty report, but
            // its text is set in every case.
            tvReport.visibility =
                if (!order.report.isNullOrEmpty()
                    && remoteWRoundStatus == RemoteWRoundStatus.COMPLETED) View.VISIBLE else View.GONE
            tvReport.text = getString(R.string.remote_report, order.report)

            // 图片列表
            descPicAdapter.setData(order.informationImg)

            // 完成
            tvComplete.visibility =
                if (UserInfoManager.isMedicalConsortium() && remoteWRoundStatus == RemoteWRoundStatus.ASSIGNED) View.VISIBLE else View.GONE

            // 拒绝原因
            if (remoteWRoundStatus == RemoteWRoundStatus.REJECTED) {
                // Runs on every REJECTED detail emission, so each time the observer fires again
                // the rejection dialog is shown again.
                CommonMessageDialog.Builder(this@RemoteWRoundInfoActivity)
                    .setTitle("拒绝原因")
                    .setMessage(order.refuseReason)
                    .setCancel(null)
                    .setCanceledOnTouchOutside(false)
                    .setonCancelListener {
                        it?.dismiss()
                    }
                    .setonConfirmListener {
                        it?.dismiss()
                    }.create().show()

            }
        }
    }

    // 完成远程查房
    private fun handleCompleteRemoteWard() {
        // Repeats the visibility rule from bindConsultationData, so only medical-consortium users
        // can reach the dialog.
        if (!UserInfoManager.isMedicalConsortium()) {
            return
        }

        CommonInputMessageDialog.Builder(this@RemoteWRoundInfoActivity)
            .setTitle(R.string.remote_complete_title)
            .setMessage(R.string.remote_complete_msg)
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener { dialog, msg ->
                if (msg.isNullOrEmpty()) {
                    // An empty summary leaves the dialog open so the user can type one.
                    showToast(R.string.remote_summary_empty)
                } else {
                    if (currentOrderId.isNullOrEmpty()) {
                        showToast(R.string.remote_order_id_empty)
                    } else {
                        // The dialog is dismissed only after the request has been sent; the
                        // outcome comes back through completeConsortiumLiveData.
                        treatmentViewModel.completeRemoteWardRoundOrder(currentOrderId, msg)
                        dialog?.dismiss()
                    }
                }
            }.create().show()
    }


    /**
     * 获取状态显示文本
     */
    private fun getStatusDisplayText(statusStr: String?): String {
        // The enum's desc is used first. The dictionary is consulted only when parsing gives null.
        // For example, "abc" fails toInt, so the dictionary entry whose value is "abc" supplies
        // its label. Missing dictionary JSON, a Gson failure or no matching entry all give "".
        val status = parseConsultStatus(statusStr)
        if (status != null) {
            return status.desc
        } else {
            // 从字典数据匹配
            val dictJson = DictionariesManager.getMedicalConsortiumConsultationDoctorStatus()
            dictJson?.let {
                val result = runCatching {
                    gson(true)
                        .fromJson<List<Dictionaries>>(
                            it, object : TypeToken<List<Dictionaries>>() {}.type
                        )
                }
                result.onFailure { e ->
                    e.printStackTrace()
                }
                val statusList = result.getOrNull()
                return statusList?.firstOrNull { it.value == statusStr }?.label ?: ""
            }
        }
        return ""
    }

    /**
     * 更新几种按钮文本
     */
    private fun updateAcceptButtonText() {
        // The when covers every enum value plus null; PENDING_ASSIGN, COMPLETED and CANCELED share
        // the back label, and ALL or an unknown status clears the text.
        val text = when (remoteWRoundStatus) {
            // 待分配 - 返回
            RemoteWRoundStatus.PENDING_ASSIGN -> getString(R.string.remote_back)
            // 已分配 - 发起视频
            RemoteWRoundStatus.ASSIGNED -> getString(R.string.remote_initiate)
            // 已完成 / 已取消 - 返回
            RemoteWRoundStatus.COMPLETED, RemoteWRoundStatus.CANCELED -> getString(R.string.remote_back)
            // 待审核 - 取消会诊
            RemoteWRoundStatus.PENDING_REVIEW -> getString(R.string.cancel)
            // 已拒绝 - 重新申请
            RemoteWRoundStatus.REJECTED -> getString(R.string.remote_modify)
            RemoteWRoundStatus.ALL, null -> ""
        }
        mBinding.tvAccept.text = text
    }

    /**
     * 处理接受远程查房按钮点击事件
     */
    private fun handleAcceptButtonClick() {
        // This early return is what makes the !! on currentOrderId in the branches below hold.
        if (currentOrderId == null) {
            return
        }

        when (remoteWRoundStatus) {
            // 待分配 - 返回
            RemoteWRoundStatus.PENDING_ASSIGN -> {
                finish()
            }
            // 已分配 - 进入远程视频画面
            RemoteWRoundStatus.ASSIGNED -> {
                startVideoCall()
            }
            // 待审核 - 进入取消会诊
            RemoteWRoundStatus.PENDING_REVIEW -> {
                showCancelConsultationDialog(currentOrderId!!)
            }
            // 拒绝
            RemoteWRoundStatus.REJECTED -> {
                jumpToModifyRemoteWardRound(currentOrderId!!)
            }
            // 完成、取消 - 返回
            RemoteWRoundStatus.COMPLETED, RemoteWRoundStatus.CANCELED -> {
                finish()
            }
            // Before any detail has loaded, or for ALL, a click does nothing.
            RemoteWRoundStatus.ALL, null -> {
                return
            }
        }
    }

    // 显示取消会诊对话框
    private fun showCancelConsultationDialog(orderId: String) {
        CommonMessageDialog.Builder(this@RemoteWRoundInfoActivity)
            .setTitle(R.string.remote_cancel_title)
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                dialog?.dismiss()
                // The dialog is closed before the request is sent; a true result on
                // cancelConsortiumLiveData then posts the cancel event and finishes.
                treatmentViewModel.cancelRemoteWardRoundOrder(
                    id = orderId,
                )
            }
            .create()
            .show()
    }

    /**
     * 跳转到修改远程查房申请页面
     */
    private fun jumpToModifyRemoteWardRound(orderId: String) {
        // 1. 切换到远程咨询tab
        LiveDataBus.post("nav_consultation_index", 1)
        // 2. 跳转详情到修改页面
        RemoteWRoundApplyActivity.start(this, orderId)
        // Tab index 1 is posted on the bus and the apply screen is started with the same order id
        // before this detail screen closes.
        finish() // 退出当前页面
    }

    // 发起视频呼叫
    private fun startVideoCall() {
        // 发起网易视频通话
        val respYXAccId = treatmentViewModel.getRespYXAccId()
        // Without an account id from the view model no call is attempted; a toast is shown
        // instead.
        if (respYXAccId == null) {
            showToast(R.string.remote_acc_id_empty)
            return
        }
        ChatUtils.startVideoCall(this, respYXAccId)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; it detaches the picture adapter from the RecyclerView and
        // clears the stored id and status.
        mBinding.rvPicture.adapter = null
        remoteWRoundStatus = null
        currentOrderId = null
    }
}
