/*
 * Shows one consultation order's details and lets the user act on it according to its status.
 * start passes the order id as the "order_id" extra; initView reads it and asks TreatmentViewModel
 * for the order, and the observer in initData turns the status string into ConsultationStatus
 * before binding the fields and relabelling the action button. That stored status is shared state:
 * the label, the visibility rules and the click dispatch all read it, so taps on the action button
 * do nothing until an order has loaded. Cancel and complete requests go through the view model,
 * and their LiveData results post a bus event or show a toast, then close the screen.
 */
package com.cydevex.doctor.ui.home.consulation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityConsultationTreamentDetailBinding
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.doctor.ui.home.consulation.ConsultationStatus.*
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
import com.cydevex.framework.utils.getStrFromResource
import com.google.gson.reflect.TypeToken
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils

class ConsultationTreatmentDetailActivity :
    BaseVBActivity<ActivityConsultationTreamentDetailBinding>() {

    /**
     * Starts as the intent extra and is replaced by the loaded order's own id each time the detail
     * observer fires.
     */
    private var currentOrderId: String? = null
    private var consultationStatus: ConsultationStatus? = null

    private val treatmentViewModel: TreatmentViewModel by viewModels()

    private val descPicAdapter: PatientPictureAdapter by lazy { PatientPictureAdapter(1) }

    override fun initView(savedInstanceState: Bundle?) {
        currentOrderId = intent.getStringExtra("order_id")
        mBinding.rvPicture.apply {
            // Four-column vertical grid for the description pictures.
            layoutManager = FullyGridLayoutManager(this@ConsultationTreatmentDetailActivity, 4, GridLayoutManager.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = descPicAdapter
        }

        mBinding.apply {
            tvAccept.onClick { handleAcceptButtonClick() }
            tvComplete.onClick { handleCompleteConsultation() }
        }

        // 加载会诊详情
        currentOrderId?.let { treatmentViewModel.getConsortiumOrderDetail(it) }
    }

    override fun initData() {
        // 观察会诊详情
        treatmentViewModel.consortiumOrderLiveData.observe(this) { order ->
            if (order == null) return@observe
            // Keeps the id used by cancel, complete and modify in step with the order that was
            // actually returned.
            currentOrderId = order.id
            // Must run before bindConsultationData, because the report, complete-button and
            // rejection-dialog rules read consultationStatus rather than the raw string.
            consultationStatus = parseConsultStatus(order.status)
            bindConsultationData(order)
            updateAcceptButtonText()
        }

        // 监听取消会诊
        treatmentViewModel.cancelConsortiumLiveData.observe(this) {
            // The LiveData value is a nullable Boolean, so both false and null are ignored and the
            // screen stays open.
            if (it == true) {
                // Tells other subscribers to the "consultation_cancel" key that this order was
                // cancelled before the screen closes.
                LiveDataBus.post("consultation_cancel", true)
                finish()
            }
        }

        // 监听完成会诊
        treatmentViewModel.completeConsortiumLiveData.observe(this) {
            if (it == true) {
                showToast("操作成功")
                finish()
            }
        }
    }

    /**
     * 字符串 → 枚举
     */
    private fun parseConsultStatus(statusStr: String?): ConsultationStatus? {
        // A null string gives null without throwing; "3" becomes fromCode(3); a non-numeric value
        // such as "abc" throws NumberFormatException, which is caught and also gives null.
        return try {
            statusStr?.toInt()
                ?.let { ConsultationStatus.fromCode(it) }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        } // 非数字 → null
    }

    private fun bindConsultationData(order: ConsultationHomeOrder) {
        mBinding.apply {
            tvNo.text = getString(R.string.consultation_order_no, order.id)

            // Formats the raw status string through getStatusDisplayText, not the parsed
            // consultationStatus.
            tvStatus.text =
                getString(R.string.consultation_status, getStatusDisplayText(order.status))

            tvApplyTime.text = getString(
                R.string.consultation_apply_time,
                TimeUtils.millis2String(order.applyTime, "yyyy.MM.dd HH:mm") ?:""
            )

            tvExpectationTime.text = getString(
                R.string.consultation_expect_time,
                TimeUtils.millis2String(order.expectationTime, "yyyy.MM.dd HH:mm")?:""
            )

            tvDepartment.text = getString(
                R.string.consultation_expect_dept,
                order.expectationDoctorDept
            )

            tvDescribe.text = getString(
                R.string.consultation_disease_desc,
                order.diseaseDescription
            )

            tvObjective.text = getString(
                R.string.consultation_target,
                order.consultationTarget
            )

            // The report line appears only when the report has text and the order is COMPLETED.
            tvReport.visibility = if(!TextUtils.isEmpty(order.report) && consultationStatus == ConsultationStatus.COMPLETED)View.VISIBLE else View.GONE

            // The text is set even while the view is hidden, so it is ready if a later load shows
            // it.
            tvReport.text = getString(
                R.string.consultation_report,
                order.report
            )

            // 描述图片
            descPicAdapter.setData(order.informationImg)

            // 完成会诊按钮（非医联体用户且已指派时显示）
            tvComplete.visibility = if (!UserInfoManager.isMedicalConsortium()
                && consultationStatus == ConsultationStatus.ASSIGNED
            ) View.VISIBLE else View.GONE
            // Runs every time the observer delivers a rejected order, so the reason dialog appears
            // again whenever the LiveData re-emits, for example after the activity is recreated.
            if(consultationStatus == ConsultationStatus.REJECTED) {
                val dialog = CommonMessageDialog.Builder(this@ConsultationTreatmentDetailActivity)
                    .setTitle("拒绝原因")
                    .setMessage(order.refuseReason)
                    .setCancel(null)
                    .setCanceledOnTouchOutside(false)
                    .setonCancelListener { dialog -> dialog?.dismiss() }
                    .setonConfirmListener { dialog -> dialog?.dismiss() }
                    .create()
                dialog.show()
            }
        }
    }

    /**
     * 完成会诊（会诊结论输入 → 完成会诊）
     */
    private fun handleCompleteConsultation() {
        // Repeats the visibility rule from bindConsultationData, so consortium users cannot
        // complete an order even if the button were shown.
        if (UserInfoManager.isMedicalConsortium()) return // 医联体用户不可操作
        CommonInputMessageDialog.Builder(this@ConsultationTreatmentDetailActivity)
            .setTitle(R.string.consultation_complete_title)
            .setMessage(R.string.consultation_complete_msg)
            .setonCancelListener { it?.dismiss() }
            .setonConfirmListener { dialog, content ->
                if (content.isNullOrEmpty()) {
                    // The dialog stays open on empty input or a missing id, so the user can
                    // correct the input and confirm again.
                    showToast(R.string.consultation_summary_empty)
                } else if (currentOrderId.isNullOrEmpty()) {
                    showToast(R.string.consultation_order_id_empty)
                } else {
                    // The dialog closes only after the request is sent; success comes back through
                    // completeConsortiumLiveData, which shows the toast and closes the screen.
                    treatmentViewModel.completeConsortiumOrder(currentOrderId, content)
                    dialog?.dismiss()
                }
            }
            .create()
            .show()
    }

    /**
     * 状态显示文本（复用DictionariesManager）
     */
    private fun getStatusDisplayText(statusStr: String?): String {
        // 优先用枚举获取文本
        val enumStatus = parseConsultStatus(statusStr)
        // The enum description is used first; the dictionary is consulted only when the status
        // cannot be parsed into an enum value.
        if (enumStatus != null) return enumStatus.desc

        // 回退到字典匹配
        val dictJson =
            DictionariesManager.getMedicalConsortiumConsultationDoctorStatus() ?: return ""
        // Any JSON parse failure is logged and becomes an empty string instead of crashing the
        // bind.
        return runCatching {
            val dictList = gson(true).fromJson<List<Dictionaries?>>(
                dictJson,
                object : TypeToken<List<Dictionaries?>>() {}.type
            )
            // Compares the raw status string with each entry's value; a null status matches the
            // first entry whose value is null, and a null entry or a missing label gives an empty
            // string.
            dictList?.find { it?.value == statusStr }?.label ?: ""
        }.onFailure { it.printStackTrace() }.getOrNull() ?: ""
    }

    // region 接诊按钮相关逻辑
    /**
     * 更新接诊按钮文本
     */
    private fun updateAcceptButtonText() {
        // Because this is a when expression over the enum plus null, adding a ConsultationStatus
        // constant will not compile until it is handled here.
        mBinding.tvAccept.text = when (consultationStatus) {
            PENDING_REVIEW -> getString(R.string.cancel)       // 待审核 → 取消
            PENDING_ASSIGN -> getString(R.string.consultation_back)          // 待指派 → 退出
            ASSIGNED -> getString(R.string.consultation_initiate)             // 已指派 → 发起会诊
            COMPLETED,             // 已完成 → 退出
            CANCELED -> getString(R.string.consultation_back)               // 已取消 → 退出
            REJECTED -> getString(R.string.consultation_modify)              // 已拒绝 → 修改
            ALL, null -> ""
        }
    }

    /**
     * 接诊按钮点击处理
     */
    private fun handleAcceptButtonClick() {
        // Does nothing when no order id has been received.
        val orderId = currentOrderId ?: return
        // Keep these branches in line with the labels chosen in updateAcceptButtonText, so each
        // label matches its action.
        when (consultationStatus) {
            PENDING_REVIEW -> showCancelConsultationDialog(orderId)  // 取消会诊
            REJECTED -> jumpToModifyConsultation(orderId)     // 跳修改页
            PENDING_ASSIGN, COMPLETED, CANCELED -> finish()                 // 退出页面
            ASSIGNED -> startVideoCall()                 // 发起视频
            ALL, null -> {}                             // 无操作
        }
    }

    /**
     * 取消会诊弹窗
     */
    private fun showCancelConsultationDialog(orderId: String) {
        CommonMessageDialog.Builder(this@ConsultationTreatmentDetailActivity)
            .setTitle(getString(R.string.consultation_cancel_title))
            .setonCancelListener { dialog -> dialog?.dismiss() }
            .setonConfirmListener { dialog ->
                dialog?.dismiss()
                // The dialog is dismissed first, and the result arrives through
                // cancelConsortiumLiveData.
                treatmentViewModel.cancelConsortiumOrder(orderId)
            }.create().show()
    }

    /**
     * 跳转修改会诊申请
     */
    private fun jumpToModifyConsultation(orderId: String) {
        // Posts 1 on "nav_consultation_index" before opening the apply screen for this order, then
        // finishes so this detail screen does not stay on the back stack.
        LiveDataBus.post("nav_consultation_index", 1)
        ConsultationApplyActivity.start(this, orderId)
        finish()
    }

    /**
     * 发起视频会诊
     */
    private fun startVideoCall() {
        // Uses the account id held by the view model; when it is null a toast is shown and no call
        // starts.
        var accId = treatmentViewModel.getRespYXAccId()
        if (accId == null) {
            showToast(
                getStrFromResource(R.string.consultation_acc_id_empty)
            )
            return
        }
        ChatUtils.startVideoCall(this, accId)
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // 移除适配器，置空变量
        mBinding.rvPicture.adapter = null
        consultationStatus = null
        currentOrderId = null
    }

    companion object {
        fun start(context: Context, id: String?) {
            // A null id launches nothing.
            id ?: return
            val intent = Intent(context, ConsultationTreatmentDetailActivity::class.java).apply {
                // The key must match the one read in initView.
                putExtra("order_id", id)
            }
            context.startActivity(intent)
        }
    }
}
