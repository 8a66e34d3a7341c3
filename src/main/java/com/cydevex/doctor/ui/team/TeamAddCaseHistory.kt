/*
 * Screen where a doctor team member creates, edits or views a patient's inquiry case record. The
 * start helper packs the patient, case and consultation identifiers into extras, and initView
 * reads them back under the same keys. When a case id is present, initData asks PatientViewModel
 * for the stored case, and setCaseInfo fills the form and uses editingStatus to decide whether the
 * form is interactive. The three history toggles keep their status fields in step with the check
 * drawables and the visibility of their text boxes. The diagnosis is picked in DiagnoseActivity,
 * and setCaseData validates the form and submits through the view model, whose LiveData observers
 * close the screen.
 */
package com.cydevex.doctor.ui.team

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityAddInquiryCaseHistoryBinding
import com.cydevex.doctor.ui.patient.PractitionerToPatientChatActivity
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.DiagnoseActivity
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getDrawableResource
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class TeamAddCaseHistory : BaseVBActivity<ActivityAddInquiryCaseHistoryBinding>() {
    private var patientId: String? = null
    private var patientName: String? = ""
    private var patientAvatar: String? = ""
    private var patientWyyxAccid: String? = ""
    private var caseId: String? = null
    private var consultationId: String? = null
    private var diagnosisId: String? = null
    private var mType: String? = null
    private var diseaseDescription: String? = null
    /**
     * Each status is 1 when the patient has that history, which shows its text box, and 0 when
     * not; the default of 1 means a new record starts by expecting text for all three.
     */
    private var pastHistoryStatus = 1
    private var presentDiseaseStatus = 1
    private var allergyHistoryStatus = 1
    private var pastHistoryContent: String? = null
    private var presentDiseaseContent: String? = null
    private var allergyHistoryContent: String? = null
    private var doctorGroupInfoId: String? = null
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Only assigned from a DiagnoseActivity result; the rest of the class reads diagnosisId and
     * the diagnosis text view instead of this field.
     */
    private lateinit var diagnosis: Diagnosis
    private var comeType: Int? = null

    /**
     * Vital-sign values that setCaseData blanks before each submit, so they go out as empty
     * strings rather than null.
     */
    private var height: String? = null
    private var weight: String? = null
    private var temperature: String? = null
    private var sphygmus: String? = null
    private var breathing: String? = null
    private var heartRate: String? = null
    private var dbp: String? = null
    private var sbp: String? = null
    private var bmi: String? = null
    private var physiqueInspect: String? = null
    private var entrust: String? = null


    companion object {
        /**
         * The extra keys used here must match the ones initView reads; diseaseDescription travels
         * as "title" and consultationId as "order_id".
         */
        fun start(
            context: Context,
            patientId: String?,
            diseaseDescription: String?,
            caseId: String?,
            consultationId: String?,
            comeType: Int?,
            patientName: String,
            patientAvatar: String?,
            patientWyyxAccid: String?,
            doctorGroupInfoId: String?,
            type: String?
        ) {
            val intent = Intent(context, TeamAddCaseHistory::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("title", diseaseDescription)
            intent.putExtra("case_id", caseId)
            intent.putExtra("order_id", consultationId)
            intent.putExtra("consult_type", comeType)
            intent.putExtra("patient_avatar", patientAvatar)
            intent.putExtra("patient_name", patientName)
            intent.putExtra("patient_wyyxaccid", patientWyyxAccid)
            intent.putExtra("doctorGroupInfoId", doctorGroupInfoId)
            intent.putExtra("interrogationType", type)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patient_id")
        patientName = intent.getStringExtra("patient_name")
        patientAvatar = intent.getStringExtra("patient_avatar")
        patientWyyxAccid = intent.getStringExtra("patient_wyyxaccid")
        caseId = intent.getStringExtra("case_id")
        consultationId = intent.getStringExtra("order_id")
        // A missing extra yields 0, which matches neither 2 nor 3, so the chat shortcut stays
        // hidden and submission takes the group path.
        comeType = intent.getIntExtra("consult_type", 0)
        diseaseDescription = intent.getStringExtra("title")
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        mType = intent.getStringExtra("interrogationType")
        // Prefills the chief complaint for a new record; when a case is loaded later, setCaseInfo
        // overwrites it.
        if (diseaseDescription != null)
            mBinding.edtMainSuit.setText(diseaseDescription)
        mBinding.clName.gone()
        setInputRestrict()
        // Only consultation types 2 and 3 get a title-bar link to the chat history with this
        // patient.
        if (comeType == 2 || comeType == 3) {
            mBinding.tvTitleBar.setRightText("问诊记录")
            mBinding.tvTitleBar.rightTextView.setTextColor(ContextCompat.getColor(this,R.color.color_0165b8))
            mBinding.tvTitleBar.rightTextView.visible()
            mBinding.tvTitleBar.rightTextView.onClick {
                // User type "1" opens the team IM screen, which receives the group id and
                // interrogation type; any other user type opens a one-to-one chat instead.
                if (UserInfoManager.getUserType() == "1") {
                    DoctorTeamImActivity.start(
                        this,
                        patientWyyxAccid,
                        patientId,
                        patientName,
                        doctorGroupInfoId,
                        mType
                    )
                } else {
                    // Null patient fields become empty strings because UserInfo and the chat
                    // starter take non-null values.
                    val info = UserInfo(patientWyyxAccid ?: "", patientName ?: "", patientAvatar ?: "")
                    PractitionerToPatientChatActivity.start(
                        this,
                        info,
                        patientId ?: ""
                    )
                }
            }
        }
    }

    override fun initData() {
        // An existing case is fetched first, and editability is decided when it arrives; a new
        // record gets its click listeners right away.
        if (caseId != null) {
            patientViewModel.getPatientCaseHistoryDetailsHis(caseId!!)
        } else {
            isNeedListener(true)
        }
        // Loading is dismissed on every emission, but the screen closes only on a non-null result;
        // the "add_case_history" bus event is posted for type 3 even when the result is null.
        patientViewModel.addSuccessLiveData.observe(this, Observer {
            dismissLoading()
            if (it != null) {
                showToast("添加病历成功")
                finish()
            }
            if (comeType == 3) {
                LiveDataBus.post("add_case_history", "add_case_history")
            }
        })
        patientViewModel.inquiryCaseLiveData.observe(this, Observer {
            if (it != null) {
                setCaseInfo(it)
            }
        })
        // Success path for the phone-consultation submit; it posts "refresh_message" on the bus
        // and then closes the screen.
        patientViewModel.addSuccessForPhoneLiveData.observe(this, Observer {
            dismissLoading()
            if (it != null) {
                LiveDataBus.post("refresh_message", "refresh_message")
                showToast("操作成功")
                finish()
            }
        })
    }

    private fun setCaseInfo(inquiryCase: InquiryCase) {
        // editingStatus 1 wires the listeners and shows the submit bar; any other value makes a
        // read-only detail view with the button bar hidden.
        if (inquiryCase.editingStatus == 1) {
            isNeedListener(true)
            mBinding.llButton.visible()
            mBinding.tvTitleBar.setMiddleText("编辑病历")
        } else {
            mBinding.tvTitleBar.setMiddleText("病历详情")
            isNeedListener(false)
            mBinding.llButton.gone()
        }
        // Replaces the ids passed in with the stored ones, so a resubmit uses the case's own
        // consultation and keeps its diagnosis without a new pick.
        consultationId = inquiryCase.consultationId
        diagnosisId = inquiryCase.diagnosisId
        mBinding.edtMainSuit.setText(inquiryCase.diseaseDescription)
        mBinding.edtPastHistory.setText(inquiryCase.pastHistoryContent)
        mBinding.edtPHI.setText(inquiryCase.presentDiseaseContent)
        mBinding.edtAllergicHistory.setText(inquiryCase.allergyHistoryContent)
        setPastHistory(inquiryCase.pastHistoryStatus)
        setPresentDisease(inquiryCase.presentDiseaseStatus)
        setAllergyHistory(inquiryCase.allergyHistoryStatus)
        mBinding.tvDiagnosis.text = inquiryCase.diagnosisText

        mBinding.edtEntrust.setText(inquiryCase.entrust)
        mBinding.edtPhysicalExam.setText(inquiryCase.physiqueInspect)//物理检查
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the result API requires.
     */
    private val mActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    diagnosis =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            // From API 33 the typed overload is used; older versions use the
                            // untyped call and a cast.
                            data.getSerializableExtra("diagnosis", Diagnosis::class.java)!!
                        else (data.getSerializableExtra("diagnosis") as? Diagnosis)!!
                    mBinding.tvDiagnosis.text = diagnosis.name
                    // Setting diagnosisId here is what lets setCaseData pass its diagnosis check.
                    diagnosisId = diagnosis.id//诊断
                }
            }
        }

    /**
     * Stores the status first so setCaseData sees the latest choice; values other than 0 or 1 are
     * stored but leave the views unchanged.
     */
    private fun setPastHistory(status: Int) {
        pastHistoryStatus = status
        when (status) {
            1 -> {
                mBinding.edtPastHistory.visible()
                setDrawableLeft(mBinding.btnNotHavePastHistory, false)
                setDrawableLeft(mBinding.btnHavePastHistory, true)
            }
            0 -> {
                mBinding.edtPastHistory.gone()
                setDrawableLeft(mBinding.btnNotHavePastHistory, true)
                setDrawableLeft(mBinding.btnHavePastHistory, false)
            }
        }
    }

    private fun setPresentDisease(status: Int) {
        presentDiseaseStatus = status
        when (status) {
            1 -> {
                mBinding.edtPHI.visible()
                setDrawableLeft(mBinding.btnHavePHI, true)
                setDrawableLeft(mBinding.btnNotHavePHI, false)
            }
            0 -> {
                mBinding.edtPHI.gone()
                setDrawableLeft(mBinding.btnHavePHI, false)
                setDrawableLeft(mBinding.btnNotHavePHI, true)
            }
        }
    }

    private fun setAllergyHistory(status: Int) {
        allergyHistoryStatus = status
        when (status) {
            1 -> {
                mBinding.edtAllergicHistory.visible()
                setDrawableLeft(mBinding.btnHaveAllergicHistory, true)
                setDrawableLeft(mBinding.btnNotHaveAllergicHistory, false)
            }
            0 -> {
                mBinding.edtAllergicHistory.gone()
                setDrawableLeft(mBinding.btnHaveAllergicHistory, false)
                setDrawableLeft(mBinding.btnNotHaveAllergicHistory, true)
            }
        }
    }

    /**
     * Passing false attaches nothing, so the toggles, diagnosis picker and submit button do not
     * respond in read-only mode.
     */
    private fun isNeedListener(isNeed: Boolean) {
        if (isNeed) {
            mBinding.btnHavePastHistory.onClick {
                setPastHistory(1)
            }
            mBinding.btnNotHavePastHistory.onClick {
                setPastHistory(0)
            }
            mBinding.btnHavePHI.onClick {
                setPresentDisease(1)
            }
            mBinding.btnNotHavePHI.onClick {
                setPresentDisease(0)
            }
            mBinding.btnHaveAllergicHistory.onClick {
                setAllergyHistory(1)
            }
            mBinding.btnNotHaveAllergicHistory.onClick {
                setAllergyHistory(0)
            }
            mBinding.tvDiagnosis.onClick {
                val intent = Intent(this@TeamAddCaseHistory, DiagnoseActivity::class.java)
                // Consultation type is sent to DiagnoseActivity as the string "1", unlike the Int
                // extra this screen reads under the same key.
                intent.putExtra("consult_type", "1")
                mActivityResultLauncher.launch(intent)
            }
            mBinding.tvAccept.onClick {
                setCaseData()
            }
        }
    }

    //设置drawableLeft
    private fun setDrawableLeft(textView: TextView, isCheck: Boolean) {
        // The selected or default agreement icon acts as a check mark beside the option's text.
        val id = if (isCheck) R.mipmap.ic_agreement_select else R.mipmap.ic_agreement_default
        val drawable = getDrawableResource(id)
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is set explicitly.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    private fun setBmi() {

    }

    private fun setInputRestrict() {

    }

    private lateinit var inquiryCase: CreationInquiryCase
    /**
     * Validation stops at the first failure with a toast, in this order: complaint, past history,
     * present illness, allergies, diagnosis.
     */
    private fun setCaseData() {
        diseaseDescription = mBinding.edtMainSuit.text.toString().trim()
        if (diseaseDescription.isNullOrEmpty()) {
            showToast("请输入您对患者的病情主诉")
            return
        }
        // When a status is 0, its text box is not read and the content field keeps whatever it
        // last held, which is null on a first submit.
        if (pastHistoryStatus == 1) {
            pastHistoryContent = mBinding.edtPastHistory.text.toString().trim()
            if (pastHistoryContent.isNullOrEmpty()) {
                showToast("请输入既往史")
                return
            }
        }
        if (presentDiseaseStatus == 1) {
            presentDiseaseContent = mBinding.edtPHI.text.toString().trim()
            if (presentDiseaseContent.isNullOrEmpty()) {
                showToast("请输入现病史")
                return
            }
        }
        if (allergyHistoryStatus == 1) {
            allergyHistoryContent = mBinding.edtAllergicHistory.text.toString().trim()
            if (allergyHistoryContent.isNullOrEmpty()) {
                showToast("请输入过敏史")
                return
            }
        }
        // A new record passes only after a pick in DiagnoseActivity; a loaded case passes with its
        // stored diagnosisId.
        if (diagnosisId.isNullOrEmpty()) {
            showToast("请选择诊断")
            return
        }
        // The vital-sign fields are not read from the form; only the physical exam and advice
        // fields are.
        height = ""
        weight = ""
        bmi = ""
        temperature = ""
        sphygmus = ""
        breathing = ""
        sbp = ""
        dbp = ""
        heartRate = ""
        physiqueInspect = mBinding.edtPhysicalExam.text.toString().trim()
        entrust = mBinding.edtEntrust.text.toString().trim()
        showLoading()
        // The positional arguments are a leading null and a trailing 1; a missing group id is sent
        // as an empty string.
        inquiryCase = CreationInquiryCase(
            null,
            patientId = patientId,
            consultationId = consultationId,
            diseaseDescription = diseaseDescription,
            pastHistoryStatus = pastHistoryStatus,
            pastHistoryContent = pastHistoryContent,
            presentDiseaseStatus = presentDiseaseStatus,
            presentDiseaseContent = presentDiseaseContent,
            allergyHistoryStatus = allergyHistoryStatus,
            allergyHistoryContent = allergyHistoryContent,
            diagnosisId = diagnosisId,
            diagnosisText = mBinding.tvDiagnosis.text.toString().trim(),
            height = height,
            weight = weight,
            bmi = bmi,
            temperature = temperature,
            sphygmus = sphygmus,
            breathe = breathing,
            sbp = sbp,
            dbp = dbp,
            heartRate = heartRate,
            physiqueInspect = physiqueInspect,
            entrust = entrust,
            1,
            doctorGroupInfoId = doctorGroupInfoId?:"",
        )
        // Type 2 goes through the phone submit, which addSuccessForPhoneLiveData reports on; every
        // other type uses the group submit.
        if (comeType == 2) {
            patientViewModel.addInquiryCaseForPhone(inquiryCase)
        } else {
            patientViewModel.addGroupInquiryCase(inquiryCase)
        }

    }
}
