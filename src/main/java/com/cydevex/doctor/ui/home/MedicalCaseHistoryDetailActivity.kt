/*
 * Shows one patient case history read-only. The companion start method puts the case id into the
 * intent, initView reads it back and locks the yes/no toggles, and initData asks PatientViewModel
 * for the detail and observes its LiveData. When a non-null PatientCaseHistory arrives,
 * setCaseInfo fills and locks the fields and derives each history section's yes/no state from
 * whether its text is empty. The three section methods show or hide the matching field and mark
 * the chosen toggle through setDrawableLeft. initData relies on initView having set caseId first.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMedicalCaseHistoryDetailBinding
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientCaseHistory
import com.cydevex.framework.utils.getDrawableResource

class MedicalCaseHistoryDetailActivity : BaseVBActivity<ActivityMedicalCaseHistoryDetailBinding>() {

    /**
     * Created through the activity's viewModels delegate, so it is scoped to this activity and its
     * LiveData outlives configuration changes.
     */
    private val patientViewModel: PatientViewModel by viewModels()

    /**
     * Stays null when the activity is opened without a "case_id" extra; initData then sends no
     * request and the page keeps its layout defaults.
     */
    private var caseId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one written by start, or the lookup returns null.
        caseId = intent.getStringExtra("case_id")

        mBinding.tvTitleBar.setMiddleText("病历详情")

        // 设置按钮不可点击
        mBinding.btnHavePastHistory.isEnabled = false
        mBinding.btnNotHavePastHistory.isEnabled = false
        mBinding.btnHavePHI.isEnabled = false
        mBinding.btnNotHavePHI.isEnabled = false
        mBinding.btnHaveAllergicHistory.isEnabled = false
        mBinding.btnNotHaveAllergicHistory.isEnabled = false

        // Listeners are cleared in addition to disabling, so a tap cannot change the toggles shown
        // for the loaded case.
        mBinding.btnHavePastHistory.setOnClickListener(null)
        mBinding.btnNotHavePastHistory.setOnClickListener(null)
        mBinding.btnHavePHI.setOnClickListener(null)
        mBinding.btnNotHavePHI.setOnClickListener(null)
        mBinding.btnHaveAllergicHistory.setOnClickListener(null)
        mBinding.btnNotHaveAllergicHistory.setOnClickListener(null)

        // 设置诊断框不可点击
        mBinding.tvDiagnosis.setOnClickListener(null)
    }

    override fun initData() {
        caseId?.let {
            // Only a non-null id triggers the request; the result arrives through the LiveData
            // observed below.
            patientViewModel.getPatientCaseHistoryDetail(it)
        }

        // The observer is tied to this activity's lifecycle, and dismissLoading runs on every
        // emission, including a null one, which leaves the views unfilled.
        patientViewModel.patientCaseHistoryDetailLiveData.observe(this) { caseHistory ->
            dismissLoading()
            caseHistory?.let {
                setCaseInfo(it)
            }
        }
    }

    private fun setCaseInfo(inquiryCase: PatientCaseHistory) {
        mBinding.tvDoctorName.text = inquiryCase.doctorName
        mBinding.tvDepartmentName.text = inquiryCase.departmentName
        mBinding.tvPositionName.text = inquiryCase.positionName
        mBinding.tvHospitalName.text = inquiryCase.hospitalName
        // Loads the avatar URL into the image view with a circular crop.
        mBinding.ivAvatar.setUrlCircle(inquiryCase.avatar)
        mBinding.tvDate.text = inquiryCase.consultationStartDate
        mBinding.edtMainSuit.setText(inquiryCase.diseaseDescription)
        mBinding.edtPHI.setText(inquiryCase.presentDiseaseContent)
        mBinding.edtPastHistory.setText(inquiryCase.pastHistoryContent)
        mBinding.edtAllergicHistory.setText(inquiryCase.allergyHistoryContent)
        mBinding.edtPhysicalExam.setText(inquiryCase.physiqueInspect)
        mBinding.edtAuxiliaryExamination.setText(inquiryCase.assistantInspect)
        mBinding.edtEntrust.setText(inquiryCase.entrust)
        mBinding.tvDiagnosis.text = inquiryCase.diagnosisText

        // 设置编辑框不可编辑
        mBinding.edtMainSuit.isEnabled = false
        mBinding.edtAllergicHistory.isEnabled = false
        mBinding.edtPhysicalExam.isEnabled = false
        mBinding.edtAuxiliaryExamination.isEnabled = false
        mBinding.edtEntrust.isEnabled = false
        mBinding.edtPastHistory.isEnabled = false
        mBinding.edtPHI.isEnabled = false

        // Each flag is 0 for null or empty text and 1 otherwise. For example, pastHistoryContent =
        // null gives 0, which hides edtPastHistory and marks the "not have" button, while any
        // non-empty text gives 1 and marks the "have" button.
        setPastHistory(if (inquiryCase.pastHistoryContent.isNullOrEmpty()) 0 else 1)
        setPresentDisease(if (inquiryCase.presentDiseaseContent.isNullOrEmpty()) 0 else 1)
        setAllergyHistory(if (inquiryCase.allergyHistoryContent.isNullOrEmpty()) 0 else 1)
    }

    private fun setPastHistory(isPastHistory: Int) {
        // Only 0 and 1 are handled; any other value matches no branch and leaves the views
        // unchanged.
        when (isPastHistory) {
            0 -> {
                mBinding.edtPastHistory.gone()
                setDrawableLeft(mBinding.btnNotHavePastHistory, true)
                setDrawableLeft(mBinding.btnHavePastHistory, false)
            }
            1 -> {
                mBinding.edtPastHistory.visible()
                setDrawableLeft(mBinding.btnNotHavePastHistory, false)
                setDrawableLeft(mBinding.btnHavePastHistory, true)
            }
        }
    }

    private fun setPresentDisease(isPresentDisease: Int) {
        when (isPresentDisease) {
            0 -> {
                mBinding.edtPHI.gone()
                // Each branch marks exactly one of the pair, so the two buttons always show
                // opposite states.
                setDrawableLeft(mBinding.btnHavePHI, false)
                setDrawableLeft(mBinding.btnNotHavePHI, true)
            }
            1 -> {
                mBinding.edtPHI.visible()
                setDrawableLeft(mBinding.btnHavePHI, true)
                setDrawableLeft(mBinding.btnNotHavePHI, false)
            }
        }
    }

    private fun setAllergyHistory(isAllergyHistory: Int) {
        when (isAllergyHistory) {
            0 -> {
                mBinding.edtAllergicHistory.gone()
                setDrawableLeft(mBinding.btnHaveAllergicHistory, false)
                setDrawableLeft(mBinding.btnNotHaveAllergicHistory, true)
            }
            1 -> {
                mBinding.edtAllergicHistory.visible()
                setDrawableLeft(mBinding.btnHaveAllergicHistory, true)
                setDrawableLeft(mBinding.btnNotHaveAllergicHistory, false)
            }
        }
    }

    /**
     * With true, each toggle is bound to re-run its section method, showing or hiding the field on
     * tap; false changes nothing.
     */
    private fun isNeedListener(isNeedListener: Boolean) {
        if (isNeedListener) {
            mBinding.btnHavePastHistory.onClick { setPastHistory(1) }
            mBinding.btnNotHavePastHistory.onClick { setPastHistory(0) }
            mBinding.btnHavePHI.onClick { setPresentDisease(1) }
            mBinding.btnNotHavePHI.onClick { setPresentDisease(0) }
            mBinding.btnHaveAllergicHistory.onClick { setAllergyHistory(1) }
            mBinding.btnNotHaveAllergicHistory.onClick { setAllergyHistory(0) }
        }
    }

    // 设置 TextView 的 drawableLeft
    private fun setDrawableLeft(textView: TextView, isHave: Boolean) {
        // Picks the selected or default icon from the flag, so the icon alone shows which answer
        // applies.
        val drawable: Drawable? = getDrawableResource(
            if (isHave) {
                R.mipmap.ic_agreement_select
            } else {
                R.mipmap.ic_agreement_default
            }
        )
        // setCompoundDrawables uses the bounds as given, so without them the icon would have zero
        // size and not appear; a null drawable clears the left icon instead.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    companion object {
        /**
         * A null caseId is still written as the extra, so initView reads null and no detail is
         * requested.
         */
        fun start(context: Context, caseId: String?) {
            val intent = Intent(context, MedicalCaseHistoryDetailActivity::class.java)
            intent.putExtra("case_id", caseId)
            context.startActivity(intent)
        }
    }
}
