/*
 * Shows a home-screen panel with today's consultation counts and two shortcut buttons whose labels
 * and targets depend on the user's role. The role comes from UserInfoManager.getUserType(), with a
 * missing value treated as "1". setUserTypeUiConfig fills the texts and icons from the role, and
 * refreshData reapplies them when the stored role may have changed. The count rows open the
 * inquiry order list filtered by status. The top button requires an examined account. For
 * pharmacists it also checks the review permission and the CA signature before opening
 * prescription review.
 */
package com.cydevex.doctor.ui.home.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.ViewInquiryInfoBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.PharmacyActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderActivity
import com.cydevex.doctor.ui.home.inquiry.InquiryOrderStatus
import com.cydevex.doctor.ui.home.mediacare.MedicalCareActivity
import com.cydevex.doctor.ui.mine.CaSignatureActivity
import com.cydevex.doctor.ui.prescription.PrescriptionAndInspectTemplateActivity
import com.cydevex.doctor.ui.prescription.PrescriptionExamineActivity
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.TodayNumber
import com.cydevex.framework.utils.getDrawableResource
import com.cydevex.framework.utils.getStrFromResource

class InquiryInfoView(context: Context) : LinearLayout(context) {
    /**
     * Inflated in the property initializer, which runs before the init block below, so
     * setUserTypeUiConfig can already write to the views.
     */
    private val binding: ViewInquiryInfoBinding =
            ViewInquiryInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setUserTypeUiConfig()

        // The view ids stay fixed for every role. Only their texts and icons change, so the click
        // handlers choose their target by user type at click time.
        binding.llMyPharmacy.onClick { handleTopBtnClick() }
        binding.llPrescriptionTemplate.onClick { handleBottomBtnClick() }
        binding.llInquiryTitle.onClick { InquiryOrderActivity.start(context, InquiryOrderStatus.ALL) }
        binding.llAwait.onClick {
            InquiryOrderActivity.start(context, InquiryOrderStatus.PENDING_CONSULT)
        }

        binding.llReceived.onClick {
            InquiryOrderActivity.start(context, InquiryOrderStatus.ONGOING_CONSULT)
        }
    }

    fun refreshData() {
        setUserTypeUiConfig()
    }

    /** 更新问诊情况图标状态 */
    fun setInquiryInfo(todayNumber: TodayNumber?) {
        // A null value returns early and leaves the previously shown numbers untouched.
        todayNumber ?: return
        val userType = (UserInfoManager.getUserType() ?: "1").toInt()
        // user type 3 = pharmacist
        val isShowMsgUnread =
                3 == userType && todayNumber.pendingReviewNum > 0
        binding.tvConsultationNum.text = todayNumber.alreadyReceived.toString()
        binding.tvFollowersNum.text = todayNumber.waitReceived.toString()
        binding.msgUnread.isVisible = isShowMsgUnread
        binding.msgUnread.text = todayNumber.pendingReviewNum.toString()
    }

    private fun handleTopBtnClick() {
        // An account that is not yet examined only gets a toast, whatever its role.
        if (!UserInfoManager.isExamine()) {
            showToast(R.string.home_audit_ing_tip)
            return
        }

        val type = (UserInfoManager.getUserType() ?: "1").toInt()
        // User types outside 1 to 3 fall through and open nothing.
        when (type) {
            1 -> PharmacyActivity.start(context)
            2 -> MedicalCareActivity.start(context)
            3 -> handlePharmacistPrescriptionReview()
        }
    }

    private fun handlePharmacistPrescriptionReview() {
        // A missing user info or flag defaults to 2. Only a value of exactly 1 grants the review
        // permission.
        val allow = UserInfoManager.getUserInfo()?.auditPrescriptionAllow ?: 2
        if (allow != 1) {
            showToast(R.string.home_no_prescription_review_permission)
            return
        }
        // Without a CA signature, the pharmacist is sent to set one up instead of reaching the
        // review screen.
        if (UserInfoManager.isCASignature()) {
            PrescriptionExamineActivity.start(context)
        } else {
            CaSignatureActivity.start(context)
        }
    }

    private fun handleBottomBtnClick() {
        val type = (UserInfoManager.getUserType() ?: "1").toInt()
        when (type) {
            // Doctors open the template screen with argument 0. Nurses and pharmacists share the
            // web tools page, titled with menu_common_tools. Unlike the top button, this one does
            // not check isExamine.
            1 -> PrescriptionAndInspectTemplateActivity.start(context, 0)
            2,
            3 ->
                    WebDetailActivity.start(
                            context,
                            AppConstant.TOOLS_URl,
                            context.getString(R.string.menu_common_tools)
                    )
        }
    }

    // 1 = doctor, 2 = nurse, 3 = pharmacist
    private fun setUserTypeUiConfig() {
        // An unknown type matches no branch, so the texts and icons already on the views stay as
        // they are.
        val userType = (UserInfoManager.getUserType() ?: "1").toInt()
        when (userType) {
            1 -> configDoctorUi()
            2 -> configNurseUi()
            3 -> configPharmacistUi()
        }
    }

    /** 医生UI */
    private fun configDoctorUi() {
        // For doctors, the bottom button manages templates and the top button leads to their
        // pharmacy.
        binding.tvBelowTips.text = getStrFromResource(R.string.home_custom_template_manage_tip)
        binding.tvBelowTitle.text = getStrFromResource(R.string.home_template_manage)
        binding.imgBelowIcon.background =
                getDrawableResource(R.mipmap.icon_prescription_template)

        binding.tvTopTips.text = getStrFromResource(R.string.home_my_pharmacy_tip)
        binding.tvTopTitle.text = getStrFromResource(R.string.home_my_pharmacy)
        binding.imgTopIcon.background = getDrawableResource(R.mipmap.icon_my_pharmacy)
    }

    /** 护士UI */
    private fun configNurseUi() {
        // For nurses, the top button leads to medical care and the bottom button to common tools.
        binding.tvTopTips.text = getStrFromResource(R.string.home_medical_care_tip)
        binding.tvTopTitle.text = getStrFromResource(R.string.home_medical_care)
        binding.imgTopIcon.background = getDrawableResource(R.mipmap.icon_medical_care)

        binding.tvBelowTips.text = getStrFromResource(R.string.home_doctor_common_tools_tip)
        binding.tvBelowTitle.text = getStrFromResource(R.string.menu_common_tools)
        binding.imgBelowIcon.background = getDrawableResource(R.mipmap.icon_tools)
    }

    /** 药剂UI */
    private fun configPharmacistUi() {
        // Pharmacists share the nurses' bottom button. Their top button is prescription review.
        binding.tvBelowTips.text = getStrFromResource(R.string.home_doctor_common_tools_tip)
        binding.tvBelowTitle.text = getStrFromResource(R.string.menu_common_tools)
        binding.imgBelowIcon.background = getDrawableResource(R.mipmap.icon_tools)

        binding.tvTopTips.text = getStrFromResource(R.string.home_prescription_review_tip)
        binding.tvTopTitle.text = getStrFromResource(R.string.home_prescription_review)
        binding.imgTopIcon.background = getDrawableResource(R.mipmap.icon_rx_icon)
    }

    /**
     * Public, so callers outside the view can reuse it. It shows the string resource as white text
     * on black, centred on screen.
     */
    fun showToast(resId: Int) {
        ToastUtils.make()
                .setBgColor(Color.parseColor("#000000"))
                .setTextColor(Color.parseColor("#FFFFFF"))
                .setGravity(Gravity.CENTER, 0, 0)
                .show(resId)
    }
}
