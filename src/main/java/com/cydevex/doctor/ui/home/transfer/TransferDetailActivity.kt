/*
 * Shows one referral order, loaded by the id passed as an extra. TreatmentViewModel fetches the
 * detail, and the observed LiveData renders it. Referral type and remote consultation labels come
 * from JSON dictionaries in DictionariesManager, which are parsed with Gson on every render. The
 * status text comes from ReferralStatus. The status also picks the single button's label and
 * action: rejected and pending-supplement orders open InformationTransferSecondActivity,
 * pending-review orders get a cancel confirmation, and every other status closes the screen. A
 * successful cancel posts on LiveDataBus and finishes.
 */
package com.cydevex.doctor.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityTransferDetailBinding
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.TransferOrder
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.LiveDataBus
import com.google.gson.reflect.TypeToken

class TransferDetailActivity : BaseVBActivity<ActivityTransferDetailBinding>() {

    private val treatmentViewModel: TreatmentViewModel by viewModels()
    /**
     * Created in initView; handleTransferDetailInfo calls setData on it, so it must exist before
     * any detail is rendered.
     */
    private lateinit var descPicAdapter: PatientPictureAdapter

    companion object {
        /**
         * Number of columns in the picture grid.
         */
        private const val GRID_SPAN_COUNT = 4
        private const val PICTURE_ADAPTER_SPAN_SIZE = 1

        /**
         * initView reads the same "transfer_id" key, so both must change together.
         */
        fun start(context: Context, transferId: String) {
            val intent = Intent(context, TransferDetailActivity::class.java)
            intent.putExtra("transfer_id", transferId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        descPicAdapter = PatientPictureAdapter(PICTURE_ADAPTER_SPAN_SIZE)
        mBinding.rvPicture.run {
            layoutManager = FullyGridLayoutManager(this@TransferDetailActivity, GRID_SPAN_COUNT, GridLayoutManager.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = descPicAdapter
        }

        // A missing id closes the activity and returns before any request is made, although the
        // picture list is already set up.
        val transferId = intent.getStringExtra("transfer_id") ?: run {
            finish()
            return
        }
        // The loaded order comes back through transferOrderLiveData, which initData observes.
        treatmentViewModel.getTransferOrderDetail(transferId)
    }

    override fun initData() {
        // 转诊详情数据监听
        treatmentViewModel.transferOrderLiveData.observe(this) { transfer ->
            transfer?.let { handleTransferDetailInfo(it) }
        }

        // 取消转诊结果监听
        treatmentViewModel.cancelTransferOrderLiveData.observe(this) { result ->
            if (result == true) {
                // Reached only for a true result; a false or null result leaves the screen open.
                showToast("转诊取消成功")
                // Posts true under the "transfer_cancel" key before finishing, so any observers of
                // that key can react.
                LiveDataBus.post("transfer_cancel", true)

                finish()
            }
        }
    }

    /**
     * 处理转诊详情信息展示
     */
    private fun handleTransferDetailInfo(transfer: TransferOrder) {
        val patientInfo = transfer.patientInfo

        // 患者基本信息
        mBinding.tvName.text = getString(R.string.patient_certificate_type, patientInfo.name)
        // The ID type line takes no argument; only the number line below shows patientInfo.idCard.
        mBinding.tvIdCard.text = getString(R.string.patient_id_card_type)
        mBinding.tvIdNo.text = getString(R.string.patient_id_card_number, patientInfo.idCard)
        mBinding.tvMobile.text = getString(R.string.patient_contact_way, patientInfo.mobile)

        // 转诊订单信息
        mBinding.tvTransferNo.text = getString(R.string.transfer_order_number, transfer.id)
        // applyTime is read as epoch milliseconds and formatted to the second.
        mBinding.tvApplyTime.text = getString(
            R.string.transfer_apply_time,
            TimeUtils.millis2String(transfer.applyTime, "yyyy-MM-dd HH:mm:ss")
        )

        // 诊断内容
        mBinding.tvDiagnoseContent.text = transfer.initialDiagnosis

        // 转诊类型（从字典获取文本）
        val referralTypeJson = DictionariesManager.getMedicalConsortiumReferralType()
        // A missing dictionary and unparsable JSON both leave the list null; the error is only
        // printed, so the label falls back to "未知".
        val referralTypeList = referralTypeJson?.let {
            runCatching {
                gson(true).fromJson<List<Dictionaries>>(
                    it,
                    object : TypeToken<List<Dictionaries>>() {}.type
                )
            }.onFailure { e -> e.printStackTrace() }.getOrNull()
        }
        // Matches the order's referralType against each entry's value; no match also gives "未知".
        val referralTypeText = referralTypeList?.find { it.value == transfer.referralType }?.label
            ?: "未知"
        mBinding.tvTransferType.text = getString(R.string.transfer_type, referralTypeText)

        // 转诊状态（根据状态码查找文本）
        val statusCode = transfer.referralStatus?.toIntOrNull() ?: ReferralStatus.ALL.statusCode
        mBinding.tvTransferStatus.text = getString(
            R.string.transfer_status,
            ReferralStatus.getTextByCode(statusCode)
        )

        // 转诊图片
        descPicAdapter.setData(transfer.informationImg ?: mutableListOf())

        // 远程会诊状态
        val consultationStatusText = when {
            // A null or empty consultation status skips the dictionary entirely and shows the
            // no-data text.
            transfer.consultationStatus.isNullOrEmpty() -> getString(R.string.transfer_consultation_status_no_data)
            else -> {
                // Parsed the same way as the referral type dictionary; a failed parse or a missing
                // match puts "未知" into the formatted string.
                val statusDictJson = DictionariesManager.getMedicalConsortiumConsultationStatus()
                val statusDictList = statusDictJson?.let {
                    runCatching {
                        gson(true).fromJson<List<Dictionaries>>(it, object : TypeToken<List<Dictionaries>>() {}.type)
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                // 直接查找标签
                val label = statusDictList?.find { it.value == transfer.consultationStatus }?.label
                getString(R.string.transfer_consultation_status, label ?: "未知")
            }
        }
        mBinding.tvStatus.text = consultationStatusText
        // A null refuse reason shows "暂无".
        mBinding.tvReasonContent.text = transfer.refuseReason ?: "暂无"

        // 按钮状态与点击事件绑定
        bindButtonTextAndAction(transfer)
    }

    /**
     * 绑定按钮文本与点击事件
     */
    private fun bindButtonTextAndAction(transfer: TransferOrder) {
        // 解析状态，未知状态按已完成处理
        val statusCode = transfer.referralStatus?.toIntOrNull() ?: 0
        // A missing status becomes 0, which resolves to ALL rather than COMPLETED. Only a code
        // with no constant, such as 7, falls back to COMPLETED. Both cases end with the back
        // button.
        val statusEnum = ReferralStatus.fromCode(statusCode) ?: ReferralStatus.COMPLETED

        // 按钮文本
        val buttonText = when (statusEnum) {
            // These three statuses must match the branches in handleAcceptButtonClick, otherwise
            // the label and the action disagree.
            ReferralStatus.REJECTED -> getString(R.string.transfer_go_modify)
            ReferralStatus.PENDING_SUPPLEMENT -> getString(R.string.transfer_supplement_diagnosis)
            ReferralStatus.PENDING_REVIEW -> getString(R.string.transfer_cancel)
            // 其他状态统一为返回
            else -> getString(R.string.consultation_back)
        }

        with(mBinding.tvAccept) {
            text = buttonText
            // Each render replaces the listener, so a click always acts on the latest order and
            // status.
            setOnClickListener {
                handleAcceptButtonClick(statusEnum, transfer)
            }
        }
    }

    /**
     * 按钮点击事件处理
     */
    private fun handleAcceptButtonClick(referralStatus: ReferralStatus, transfer: TransferOrder) {
        // ALL and CANCELED reach the else branch, so their back button closes the screen.
        when (referralStatus) {
            ReferralStatus.REJECTED,
            ReferralStatus.PENDING_SUPPLEMENT -> {
                // 驳回修改为 2，补充诊断为 1
                val originType = if (referralStatus == ReferralStatus.REJECTED) 2 else 1
                // Opens the edit flow with the patient and order id. This activity stays open
                // underneath.
                InformationTransferSecondActivity.start(
                    this,
                    transfer.patientInfo,
                    originType,
                    transfer.id
                )
            }
            // Cancellation is sent only after the user confirms in the dialog.
            ReferralStatus.PENDING_REVIEW -> showTransferCancelDialog(transfer)
            ReferralStatus.COMPLETED,
            ReferralStatus.PENDING_CONSULTATION,
            ReferralStatus.PENDING_REGISTRATION -> finish() // 统一处理无需操作的状态
            else -> finish()
        }
    }

    /**
     * 显示取消转诊确认弹窗
     */
    private fun showTransferCancelDialog(transfer: TransferOrder) {
        // Touching outside does not close the dialog. The cancel request's result reaches the
        // cancelTransferOrderLiveData observer in initData.
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("确认取消转诊？")
            .setCanceledOnTouchOutside(false)
            .setonCancelListener {
                // 关闭弹窗
                it?.dismiss()
            }
            .setonConfirmListener {
                // 调用取消转诊接口
                treatmentViewModel.cancelTransferOrder(transfer.id)
            }
            .create()
            .show()
    }

}
