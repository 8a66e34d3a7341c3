/*
 * Loads one consultation by the id in its intent, renders it, and decides which actions the
 * signed-in doctor may take. Every action shows the loading dialog and calls
 * ConsultationViewModel. The results come back through the observers registered in initData, and
 * each observer dismisses the loading dialog before anything else. After every load,
 * setConsultation fills the fields and then calls setButtons. setButtons rebuilds the button bar
 * from scratch, so a reload after an accept or refuse always shows the buttons for the new status.
 */
package com.cydevex.doctor.ui.consultation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityConsultationDetailsBinding
import com.cydevex.doctor.ui.consultation.adapter.ConsultationDoctorAdapter
import com.cydevex.doctor.ui.consultation.viewmodel.ConsultationViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultationOrder
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getDrawableResource

/**
 * 会诊详情
 * Shows one consultation: patient, inviting doctor, participating doctors and the report. The
 * invited doctor accepts or refuses here; the creating doctor joins the meeting, finishes with a
 * report or cancels.
 */
class ConsultationDetailsActivity : BaseVBActivity<ActivityConsultationDetailsBinding>() {

    companion object {
        /**
         * @param orderType 1：接受医生参与会诊邀请 2：邀请专家参与会诊
         */
        fun start(context: Context, consultationId: String, orderType: Int = 1) {
            // These extra keys must match the ones initView reads; the order type falls back to 1
            // on both sides.
            val intent = Intent(context, ConsultationDetailsActivity::class.java)
            intent.putExtra("consultation_id", consultationId)
            intent.putExtra("order_type", orderType)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so its LiveData outlives configuration changes together with the
     * activity's view-model store.
     */
    private val consultationViewModel by viewModels<ConsultationViewModel>()
    private lateinit var doctorAdapter: ConsultationDoctorAdapter
    /**
     * An empty id makes getDetails skip the request entirely.
     */
    private var consultationId: String = ""
    private var orderType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        consultationId = intent.getStringExtra("consultation_id") ?: ""
        orderType = intent.getIntExtra("order_type", 1)
        // orderType is fixed when the adapter is built; changing the field later would not reach
        // the adapter.
        doctorAdapter = ConsultationDoctorAdapter(2, orderType)
        mBinding.rcyParticipation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = doctorAdapter
        }
        // The button bar and report panel stay hidden until the first details arrive; setButtons
        // decides them then.
        mBinding.clyButton.gone()
        mBinding.clayReport.gone()
    }

    override fun intListener() {
        // 拒绝 / 接受会诊邀请
        mBinding.tvRefuse.onClick {
            // The refuse button sends 2 and the accept button sends 1 to refuseOrAccept.
            showLoading()
            consultationViewModel.refuseOrAccept(consultationId, 2)
        }
        mBinding.tvAccept.onClick {
            showLoading()
            consultationViewModel.refuseOrAccept(consultationId, 1)
        }
        // 进入会诊
        mBinding.tvJoin.onClick { joinConsultation() }
        mBinding.tvOneselfJoin.onClick { joinConsultation() }
        // 完成会诊，需填写会诊小结
        mBinding.tvFinish.onClick {
            // The summary is trimmed, so a whitespace-only summary counts as empty and sends no
            // request.
            val report = mBinding.edtSummary.text.toString().trim()
            if (report.isEmpty()) {
                showToast("请输入会诊小结")
                return@onClick
            }
            showLoading()
            consultationViewModel.finishConsultation(consultationId, report)
        }
        mBinding.tvCancel.onClick {
            // Cancelling asks for confirmation first; the request is sent only from the confirm
            // button, after the dialog is dismissed.
            CommonMessageDialog.Builder(this)
                .setMessage("确定取消本次会诊?")
                .setConfirm(getString(R.string.default_confirm))
                .setCancel(getString(R.string.default_cancel))
                .setonCancelListener { dialog -> dialog.dismiss() }
                .setonConfirmListener { dialog ->
                    dialog.dismiss()
                    showLoading()
                    consultationViewModel.cancelConsultation(consultationId)
                }
                .create()
                .show()
        }
        // The report text was already filled by setConsultation; this button only reveals the
        // panel.
        mBinding.tvViewRecord.onClick {
            mBinding.clayReport.visible()
        }
    }

    override fun initData() {
        // The loading dialog is dismissed before the null check, so a failed load still clears it.
        consultationViewModel.consultationDetailsLiveData.observe(this) {
            dismissLoading()
            // A failed load keeps what is on screen.
            it ?: return@observe
            setConsultation(it)
        }
        consultationViewModel.refuseOrAcceptData.observe(this) {
            dismissLoading()
            // A null result counts as failure here. A success posts the list refresh event and
            // reloads the details, so the status and buttons follow the new state.
            if (it == true) {
                showToast("操作成功")
                // The consultation lists reload on this event.
                LiveDataBus.post("refresh_launch", "refresh_launch")
                getDetails()
            }
        }
        consultationViewModel.passwordLiveData.observe(this) {
            dismissLoading()
            // A null password result only clears the loading dialog.
            it ?: return@observe
            // No meeting SDK is in the app, so the meeting number and password are shown for the
            // doctor to join with.
            CommonMessageDialog.Builder(this)
                .setTitle(it.subject)
                .setMessage("会议号：${it.meetingNum}\n会议密码：${it.password}")
                .setConfirm(getString(R.string.default_confirm))
                .setonConfirmListener { dialog -> dialog.dismiss() }
                .create()
                .show()
        }
        // Initial load; getDetails runs again after every successful accept or refuse.
        getDetails()
    }

    private fun getDetails() {
        // Returning before showLoading means no loading dialog is shown without a request that
        // would dismiss it.
        if (consultationId.isEmpty()) return
        showLoading()
        consultationViewModel.getConsultationDetails(consultationId)
    }

    private fun joinConsultation() {
        showLoading()
        consultationViewModel.getConsultationPassword(consultationId)
    }

    private fun setConsultation(order: ConsultationOrder) {
        mBinding.apply {
            tvName.text = order.patientName
            ivHead.setUrlCircle(order.patientAvatar)
            tvAge.text = order.patientAge
            // Only patientSex 1 shows the male icon; any other value shows the female icon.
            ivSex.background =
                getDrawableResource(if (order.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            tvConsultationStatus.text =
                DictionariesManager.getConsultationStatusValue(order.status.toString())
            // dateTime is in milliseconds and is formatted as year.month.day hour:minute on a
            // 24-hour clock.
            tvConsultationTime.text = TimeUtils.millis2String(order.dateTime, "yyyy.MM.dd HH:mm")

            // 发起医生
            order.creator?.let { creator ->
                ivDoctorHead.setUrlCircle(creator.doctorAvatar)
                // When the order has no creator, these views keep whatever they showed before.
                tvDoctorName.text = creator.doctorName
                positionName.text = creator.positionName
                tvHospital.text = creator.hospitalName
                tvDepartmentName.text = creator.departmentName
                tvHospitalFee.text = MoneyUtils.centsToYuan(creator.price)
            }
            // 邀请专家（orderType 2）无费用
            if (orderType == 1) {
                hospitalFee.visible()
                moneySymbol.visible()
                tvHospitalFee.visible()
            } else {
                hospitalFee.gone()
                moneySymbol.gone()
                tvHospitalFee.gone()
            }

            // 参与医生
            doctorAdapter.setData(order.doctors)
            // setData receives the list even when it is empty; only the header, divider and list
            // view are hidden.
            if (order.doctors.isEmpty()) {
                participationDoctor.gone()
                participationLine.gone()
                rcyParticipation.gone()
            } else {
                participationDoctor.visible()
                participationLine.visible()
                rcyParticipation.visible()
            }

            // 会诊小结
            edtSummary.setText(order.report ?: "")
        }
        // Runs after the fields are filled because it reads the same order.
        setButtons(order)
    }

    /**
     * Status 2 is agreed (the meeting can be entered), 3 finished, 4 waiting for the invited
     * doctors to join; a participating doctor with status 0 has not answered the invitation yet.
     */
    private fun setButtons(order: ConsultationOrder) {
        // isCreator needs a creator on the order. myStatus is null when the current doctor is not
        // among the participants, so the accept/refuse row stays hidden for them.
        val myId = UserInfoManager.getUserInfo()?.id
        val isCreator = order.creator != null && order.creator?.doctorId == myId
        val myStatus = order.doctors.firstOrNull { it.doctorId == myId }?.status
        mBinding.apply {
            // Everything is reset to hidden and the summary locked first, because this runs on
            // every reload and must not keep the previous status's buttons.
            llJoinOrRefuse.gone()
            llJoinOrFinish.gone()
            tvOneselfJoin.gone()
            tvCancel.gone()
            tvViewRecord.gone()
            clayReport.gone()
            edtSummary.isEnabled = false
            when (order.status) {
                2 -> {
                    if (isCreator) {
                        // The creator writes the summary and finishes the consultation.
                        llJoinOrFinish.visible()
                        // Only the creator of an agreed consultation gets the report panel with an
                        // editable summary.
                        clayReport.visible()
                        edtSummary.isEnabled = true
                    } else {
                        tvOneselfJoin.visible()
                    }
                }
                3 -> {
                    // A finished consultation offers "view record" only when a report text exists.
                    if (!order.report.isNullOrEmpty()) {
                        tvViewRecord.visible()
                    }
                }
                else -> {
                    // This branch covers every status except 2 and 3. An invited doctor who has
                    // not answered sees accept/refuse, and the creator can cancel only at status
                    // 4.
                    if (!isCreator && myStatus == 0) {
                        llJoinOrRefuse.visible()
                    }
                    if (isCreator && order.status == 4) {
                        tvCancel.visible()
                    }
                }
            }
            // The bar container is shown only when at least one action is visible. For example, a
            // finished order with no report leaves every action hidden, so clyButton is gone too.
            val anyButton = llJoinOrRefuse.visibility == android.view.View.VISIBLE ||
                    llJoinOrFinish.visibility == android.view.View.VISIBLE ||
                    tvOneselfJoin.visibility == android.view.View.VISIBLE ||
                    tvCancel.visibility == android.view.View.VISIBLE ||
                    tvViewRecord.visibility == android.view.View.VISIBLE
            if (anyButton) clyButton.visible() else clyButton.gone()
        }
    }
}
