/*
 * Runs one form screen for a doctor to fill in, view or edit a patient's inquiry case record, or
 * to create, view, edit or delete a reusable case template. The integer comeType, read from the
 * launch intent, picks the mode for each step. initView sets up the title bar for that mode.
 * initData starts any detail load and registers the result observers. setCaseInfo copies a loaded
 * case into the form and decides whether it can be edited. isNeedListener wires the history
 * toggles, the diagnosis picker and the submit button. setCaseData checks the input and sends it
 * to the view model call that matches the mode. Several values are shared between these methods:
 * the three history status flags, diagnosisId and consultationId.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCaseHistoryTemplateItemClick
import com.cydevex.doctor.databinding.ActivityAddInquiryCaseHistoryBinding
import com.cydevex.doctor.dialog.TemplateInquiryCaseDialog
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.DiagnoseActivity
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getDrawableResource
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * Modes 0–3 and 7 work on a patient's case record, and modes 4–6 work on templates. Both use the
 * same input fields. The name row clName is shown only in modes 4, 5 and 6.
 */
class AddInquiryCaseHistory : BaseVBActivity<ActivityAddInquiryCaseHistoryBinding>() {

    companion object {
        /**
         * Packs every argument as an intent extra, and initView reads them back under the same
         * keys. Some keys differ from the parameter names: diseaseDescription goes under "title",
         * consultationId under "order_id", comeType under "consult_type" and type under
         * "order_type".
         */
        fun start(
            context: Context,
            patientId: String? = null,
            diseaseDescription: String? = null,
            caseId: String? = null,
            consultationId: String? = null,
            comeType: Int? = null,
            patientName: String? = null,
            patientAvatar: String? = null,
            patientWyyxAccid: String? = null,
            type: String? = null,
            templateId: String? = null,
            clinicSeg: String? = null,
            hisDoctorId: String? = null
        ) {
            val intent = Intent(context, AddInquiryCaseHistory::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("title", diseaseDescription)
            intent.putExtra("case_id", caseId)
            intent.putExtra("order_id", consultationId)
            // comeType is read back with getIntExtra and a default of 0. A caller that leaves
            // comeType null therefore opens the screen in mode 0.
            intent.putExtra("consult_type", comeType)
            intent.putExtra("patient_avatar", patientAvatar)
            intent.putExtra("patient_name", patientName)
            intent.putExtra("patient_wyyxaccid", patientWyyxAccid)
            intent.putExtra("order_type", type)
            intent.putExtra("template_id", templateId)
            intent.putExtra("clinic_seg", clinicSeg)
            intent.putExtra("his_doctor_id", hisDoctorId)
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels delegate scopes this view model to the activity. Pending results survive
     * configuration changes and reach the observers registered in initData.
     */
    private val patientViewModel: PatientViewModel by viewModels()

    // 患者ID
    private var patientId: String? = null
    // 患者姓名
    private var patientName: String? = ""
    // 患者头像
    private var patientAvatar: String? = ""
    // 患者网易云信ID
    private var patientWyyxAccid: String? = ""
    // 病例ID
    private var caseId: String? = null
    // 订单ID
    private var consultationId: String? = null
    // 订单类型
    private var type: String? = null
    // 当前页面类型
    // 0：来源于订单查看问诊记录,不可修改;
    // 1：来源于订单添加问诊记录;
    // 2：来源于电话问诊添加问诊记录;
    // 3：来源于电话问诊修改问诊记录;
    // 4：创建病历模板;
    // 5：查看病历模板，不可修改;
    // 6：修改病历模板;
    // 7：医院查看病历
    private var comeType: Int? = null
    // 模板ID
    private var templateId: String? = null
    // 就诊序号
    private var clinicSeg: String? = null
    // 医院医生ID
    private var hisDoctorId: String? = null

    private var diseaseDescription: String? = null
    /**
     * Each history section uses a status flag. A value of 1 shows its text box and requires text
     * on submit. A value of 0 hides the box and submits a fixed placeholder. The flag stays at 1
     * until a loaded case or a toggle tap changes it.
     */
    private var pastHistoryStatus = 1
    private var pastHistoryContent: String? = null
    private var presentDiseaseStatus = 1
    private var presentDiseaseContent: String? = null
    private var allergyHistoryStatus = 1
    private var allergyHistoryContent: String? = null
    /**
     * This is filled by the diagnosis picker result or by a loaded case. setCaseData refuses to
     * submit while it is null or empty.
     */
    private var diagnosisId: String? = null
    private lateinit var diagnosis: Diagnosis
    /**
     * Built only inside setCaseData, just before it is handed to the view model.
     */
    private lateinit var inquiryCase: CreationInquiryCase
    /**
     * setCaseData resets each of these vital-sign fields to an empty string before building the
     * request. The request therefore always carries empty values for them.
     */
    private var height: String? = null
    private var weight: String? = null
    private var bmi: String? = null
    private var temperature: String? = null
    private var sphygmus: String? = null
    private var breathing: String? = null
    private var sbp: String? = null
    private var dbp: String? = null
    private var heartRate: String? = null
    private var physiqueInspect: String? = null
    private var auxiliaryExaminationContent: String? = null
    private var entrust: String? = null

    /**
     * Receives the choice made in the template dialog. A chosen template fills the form the same
     * way a loaded case does.
     */
    private val onDrugItemClick = object : OnCaseHistoryTemplateItemClick {
        override fun onTemplateSelectCallBack(id: String?, inquiryCase: InquiryCase?, type: String) {
            // Only results tagged "2" with a non-null case are applied. Applying one also wires
            // the form's click handlers and shows the submit bar, so the doctor can edit and save
            // the filled-in template.
            if (type == "2" && inquiryCase != null) {
                setCaseInfo(inquiryCase)
                isNeedListener(true)
                mBinding.llButton.visible()
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED.
     */
    private val mActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // On API 33 and above the typed getSerializableExtra overload is used. Older
                    // versions use the untyped call with a safe cast.
                    diagnosis = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("diagnosis", Diagnosis::class.java)
                    } else {
                        data.getSerializableExtra("diagnosis") as? Diagnosis
                    })!!
                    // The label text set here is what setCaseData later sends as diagnosisText.
                    // The stored id is the value that its required-diagnosis check tests.
                    mBinding.tvDiagnosis.text = diagnosis.name
                    diagnosisId = diagnosis.id
                }
            }
        }

    /**
     * Copies every launch extra into fields before any mode-specific setup. setCaseInfo and
     * setCaseData branch on the same comeType value read here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patient_id")
        patientName = intent.getStringExtra("patient_name")
        patientAvatar = intent.getStringExtra("patient_avatar")
        patientWyyxAccid = intent.getStringExtra("patient_wyyxaccid")
        caseId = intent.getStringExtra("case_id")
        consultationId = intent.getStringExtra("order_id")
        comeType = intent.getIntExtra("consult_type", 0)
        diseaseDescription = intent.getStringExtra("title")
        type = intent.getStringExtra("order_type")
        templateId = intent.getStringExtra("template_id")
        clinicSeg = intent.getStringExtra("clinic_seg")
        hisDoctorId = intent.getStringExtra("his_doctor_id")

        // Pre-fills the chief complaint from the launch title. If a case or template loads later,
        // setCaseInfo overwrites this text.
        diseaseDescription?.let {
            mBinding.edtMainSuit.setText(it)
        }

        // Sets up the title bar and name row for each mode. A comeType outside 0–7 matches no
        // branch and keeps the layout defaults.
        when (comeType) {
            0 -> {
                //来源于订单查看问诊记录,不可修改
                mBinding.clName.gone()
            }
            1 -> {
                //来源于订单添加问诊记录
                UserInfoManager.isGuoyiHospital()
                mBinding.tvTitleBar.rightTextView.visible()
                mBinding.tvTitleBar.setRightText("选择模板")
                mBinding.tvTitleBar.rightTextView.onClick {
                    showChooseCaseTemplateDialog()
                }
                mBinding.clName.gone()
            }
            // In modes 2 and 3 the right button opens a chat with the patient. A user type of "1"
            // opens PatientChatActivity, and any other type opens
            // PractitionerToPatientChatActivity. Missing patient identity values are passed as
            // empty strings.
            2,3 -> {
                //来源于电话问诊添加问诊记录
                mBinding.tvTitleBar.setRightText("问诊记录")
                mBinding.tvTitleBar.rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_0165b8))
                mBinding.tvTitleBar.rightTextView.visible()
                mBinding.tvTitleBar.rightTextView.onClick {
                    val mInfo: UserInfo
                    if (UserInfoManager.getUserType() == "1") {
                        mInfo = UserInfo(
                            patientWyyxAccid ?: "", patientName ?: "", patientAvatar ?: ""
                        )
                        PatientChatActivity.start(this@AddInquiryCaseHistory, mInfo, patientId ?: "")
                    } else {
                        mInfo = UserInfo(
                            patientWyyxAccid ?: "", patientName ?: "", patientAvatar ?: ""
                        )
                        PractitionerToPatientChatActivity.start(this@AddInquiryCaseHistory, mInfo, patientId ?: "")
                    }
                }
                mBinding.clName.gone()
            }
            4 -> {
                //创建病历模板
                mBinding.tvTitleBar.setMiddleText("添加病历模板")
                mBinding.clName.visible()
            }
            5 -> {
                //查看病历模板，不可修改
                mBinding.tvTitleBar.setMiddleText("病历模板详情")
                mBinding.clName.visible()
                // Mode 5 only fetches the template detail. It calls no showLoading, so its
                // observer in initData has no spinner to dismiss.
                templateId?.let { patientViewModel.getCaseHistoryTemplateDetail(it) }
            }
            6 -> {
                //修改病历模板
                mBinding.tvTitleBar.setMiddleText("病历模板修改")
                mBinding.clName.visible()
                templateId?.let { patientViewModel.getCaseHistoryTemplateDetail(it) }
                //模板删除
                mBinding.tvTitleBar.setRightText("删除")
                mBinding.tvTitleBar.rightTextView.visible()
                mBinding.tvTitleBar.rightTextView.onClick {
                    // Deletes by templateId. The delete observer in initData posts a template
                    // refresh event, shows a toast and closes the page when it receives a non-null
                    // value.
                    patientViewModel.deleteInquiryCateTemplate(templateId)
                }
            }
            // Mode 7 is read-only from the start. The submit bar is hidden here, and setCaseInfo
            // later disables the text fields.
            7 -> {
                //HIS查看电子病历
                mBinding.tvTitleBar.setMiddleText("病历详情")
                mBinding.clName.gone()
                mBinding.llButton.gone()
                mBinding.tvTitleBar.rightTextView.visible()
            }
        }
    }

    /**
     * The dialog reports the doctor's choice back through onDrugItemClick.
     */
    private fun showChooseCaseTemplateDialog() {
       TemplateInquiryCaseDialog.Builder(this@AddInquiryCaseHistory, onDrugItemClick).create().show()
    }

    override fun initData() {


        // Loader used only in mode 7. When the consultation flag is "1" it loads from the hospital
        // system by clinicSeg and hisDoctorId. Otherwise it loads by caseId. If the needed key is
        // null, nothing is fetched and the form is wired for input instead.
        val patientHistory: () -> Unit = {
            if (DictionariesManager.getConsultationFlag() == "1"){
                clinicSeg?.let {
                    showLoading()
                    patientViewModel.getPatientCaseHistoryDetailsFromHis(it,hisDoctorId!!)
                } ?: isNeedListener(true)
            }else{
                caseId?.let {
                    showLoading()
                    patientViewModel.getPatientCaseHistoryDetailsFrom(it)
                } ?: isNeedListener(true)
            }
        }

        // 根据页面类型调用不同的历史记录详情获取方法
        if (comeType==7){
            patientHistory.invoke()

        }else{
            // Every mode except 7 loads by caseId alone. With no caseId, nothing is fetched and
            // the toggles, picker and submit button are wired straight away.
            caseId?.let {
                patientViewModel.getPatientCaseHistoryDetailsHis(it)
            } ?: isNeedListener(true)
        }

        // These observers are registered after the fetch calls. This does not lose results,
        // because LiveData delivers its latest value to an observer once it becomes active.
        patientViewModel.addSuccessLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                showToast("添加病历成功")
                finish()
            }
            // In mode 3 this posts the add_case_history bus event on every emission, whether or
            // not the value is null.
            if (comeType == 3) {
                LiveDataBus.post("add_case_history", "add_case_history")
            }
        }

        // Closes the spinner opened by a detail load or by a submit. It then fills the form when a
        // case arrives.
        patientViewModel.inquiryCaseLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                setCaseInfo(it)
            }
        }

        patientViewModel.addSuccessForPhoneLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.post("refresh_message", "refresh_message")
                showToast("操作成功")
                finish()
            }
        }

        patientViewModel.addInquiryCateTemplateLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.post("refresh_case_template", "refresh_case_template")
                showToast("病历模板添加成功")
                finish()
            }
        }

        patientViewModel.updateInquiryCateTemplateLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.post("refresh_case_template", "refresh_case_template")
                showToast("病历模板修改成功")
                finish()
            }
        }

        patientViewModel.deleteInquiryCateTemplateLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                LiveDataBus.post("refresh_case_template", "refresh_case_template")
                showToast("病历模板删除成功")
                finish()
            }
        }

        // Fills the form when template detail arrives. This observer never calls dismissLoading.
        patientViewModel.inquiryCaseTemplateLiveData.observe(this) {
            if (it != null) {
                setCaseInfo(it)
            }
        }
    }

    /**
     * Copies a loaded or chosen case into the form. For record modes it first decides from
     * editingStatus whether the form is editable.
     */
    private fun setCaseInfo(mInfo: InquiryCase) {
        when (comeType) {
            // Modes 4–7 keep the title and buttons set in initView. Only the record modes 0–3
            // switch layout on editingStatus.
            4, 5, 6, 7 -> {}
            else -> {
                // 根据 editingStatus 设置不同的界面状态
                when (mInfo.editingStatus) {
                    // An editingStatus of 1 makes the record editable: the handlers are wired, the
                    // submit bar and template picker are shown, and the title changes. Any other
                    // value makes it read-only.
                    1 -> {
                        // 可编辑状态
                        isNeedListener(true)
                        mBinding.llButton.visible()
                        mBinding.tvTitleBar.rightTextView.visible()
                        mBinding.tvTitleBar.rightTextView.text = "选择模板"
                        mBinding.tvTitleBar.rightTextView.onClick {
                            showChooseCaseTemplateDialog()
                        }
                        mBinding.tvTitleBar.setMiddleText("编辑病历")
                    }
                    else -> {
                        // 不可编辑状态 设置标题为"病历详情"
                        mBinding.tvTitleBar.setMiddleText("病历详情")
                        // 隐藏右侧按钮
                        mBinding.tvTitleBar.rightTextView.gone()
                        // With false, isNeedListener returns without touching any view.
                        isNeedListener(false)
                        // 隐藏提交按钮
                        mBinding.llButton.gone()
                    }
                }
            }
        }




        // The case's consultationId only fills a gap. An id that arrived with the intent is kept.
        mInfo.consultationId?.let {
            if (consultationId.isNullOrEmpty()) {
                consultationId = it
            }
        }
        diagnosisId = mInfo.diagnosisId
        mBinding.edtMainSuit.setText(mInfo.diseaseDescription)
        mBinding.edtPastHistory.setText(mInfo.pastHistoryContent)
        mBinding.edtPHI.setText(mInfo.presentDiseaseContent)
        mBinding.edtAllergicHistory.setText(mInfo.allergyHistoryContent)
        mBinding.editName.setText(mInfo.name)
        mBinding.tvDiagnosis.setText(mInfo.diagnosisText)
        // In mode 7 the status flags come from whether each text is present, not from the stored
        // status fields. For example, an empty pastHistoryContent gives status 0, so the
        // past-history box is hidden and "no" is ticked.
        if (comeType == 7) {
            mBinding.edtAllergicHistory.setEnabled(false)
            mBinding.edtPastHistory.setEnabled(false)
            mBinding.edtPHI.setEnabled(false)
            mBinding.edtEntrust.setEnabled(false)
            mBinding.edtPhysicalExam.setEnabled(false)
            mBinding.edtAuxiliaryExamination.setEnabled(false)
            mBinding.edtMainSuit.setEnabled(false)

            if (!mInfo.pastHistoryContent.isNullOrEmpty()) {
                setPastHistory(1)
            } else {
                setPastHistory(0)
            }
            if (!mInfo.presentDiseaseContent.isNullOrEmpty()) {
                setPresentDisease(1)
            } else {
                setPresentDisease(0)
            }
            if (!mInfo.allergyHistoryContent.isNullOrEmpty()) {
                setAllergyHistory(1)
            } else {
                setAllergyHistory(0)
            }

        } else {
            // In all other modes the stored status values drive the toggles directly.
            setPastHistory(mInfo.pastHistoryStatus)
            setPresentDisease(mInfo.presentDiseaseStatus)
            setAllergyHistory(mInfo.allergyHistoryStatus)
        }

        mBinding.edtEntrust.setText(mInfo.entrust)
        mBinding.edtPhysicalExam.setText(mInfo.physiqueInspect)
        mBinding.edtAuxiliaryExamination.setText(mInfo.assistantInspect)
    }

    /**
     * Stores the status that setCaseData reads, then updates the box and both tick icons. A status
     * other than 0 or 1 is still stored but leaves the views as they were.
     */
    private fun setPastHistory(status: Int) {
        pastHistoryStatus = status
        when (status) {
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

    /**
     * Works like setPastHistory, but for the present-illness section.
     */
    private fun setPresentDisease(status: Int) {
        presentDiseaseStatus = status
        when (status) {
            0 -> {
                mBinding.edtPHI.gone()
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

    /**
     * Works like setPastHistory, but for the allergy section.
     */
    private fun setAllergyHistory(status: Int) {
        allergyHistoryStatus = status
        when (status) {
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
     * Wires every interactive control in one place. The callers decide whether the screen is
     * editable and call this only with true for editable screens.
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
            // Opens the diagnosis picker with consult_type set as the string "1". The chosen
            // diagnosis returns through mActivityResultLauncher.
            mBinding.tvDiagnosis.onClick {
                val intent = Intent(this@AddInquiryCaseHistory, DiagnoseActivity::class.java)
                intent.putExtra("consult_type", "1")
                mActivityResultLauncher.launch(intent)
            }
            // Submitting runs the validation and sending in setCaseData.
            mBinding.tvAccept.onClick {
                setCaseData()
            }
        }
    }

    private fun setInputRestrict() {
    }

    private fun setBmi() {
        if (!height.isNullOrEmpty() && !weight.isNullOrEmpty()) {
            val h = MoneyUtils.divide(height!!, "100", 2)
            bmi = MoneyUtils.divide(weight!!, MoneyUtils.multiply(h.toDouble(), h.toDouble(), 2), 2)
        }
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds. The bounds are therefore set
     * to the intrinsic size first, or the tick icon would not appear.
     */
    private fun setDrawableLeft(textView: TextView, isHave: Boolean) {
        val drawable = if (isHave) {
            getDrawableResource(R.mipmap.ic_agreement_select)
        } else {
            getDrawableResource(R.mipmap.ic_agreement_default)
        }
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Checks run in a fixed order. The first check that fails shows a toast and returns, and
     * nothing is sent.
     */
    private fun setCaseData() {
        val name = mBinding.editName.text.toString().trim()
        // A name is required only when creating a template in mode 4. Updates in modes 5 and 6
        // accept a blank name.
        if (comeType == 4) {
            if (name.isEmpty()) {
                showToast("请输入病历名称")
                return
            }
        }

        diseaseDescription = mBinding.edtMainSuit.text.toString().trim()
        if (diseaseDescription.isNullOrEmpty()) {
            showToast("请检查主诉内容，不能为空。")
            return
        }
        // The limit counts UTF-8 bytes, not characters. Common CJK characters take 3 bytes each,
        // so 133 of them (399 bytes) pass and 134 (402 bytes) fail.
        diseaseDescription?.let { description ->
            if (description.toByteArray(Charsets.UTF_8).size>400) {
                showToast("请检查主诉内容，长度超出。")
                return
            }
        }
        // The regex matches any character that is not a digit, whitespace, hyphen, em dash or
        // asterisk. With no match, the text is made only of those characters and is rejected. For
        // example, "123 - *" fails and "cough 3 days" passes.
        val regex = Regex("[^0-9\\s\\-—*]")
        diseaseDescription?.let {
            if (!regex.containsMatchIn(it)) {
                showToast("请检查主诉内容，不能全是数字或特殊字符。")
                return
            }
        }


        val isAllAscii = diseaseDescription?.all { it.code < 128 } ?: false
        if (isAllAscii && !regex.containsMatchIn(diseaseDescription!!)) {
            showToast("请检查主诉内容，不能全是数字或特殊字符。")
            return
        }

        // With status 1 the trimmed text is required. With status 0 the fixed "无" text is sent,
        // whatever is in the hidden box.
        if (pastHistoryStatus == 1) {
            pastHistoryContent = mBinding.edtPastHistory.text.toString().trim()
            if (pastHistoryContent.isNullOrEmpty()) {
                showToast("请输入既往史")
                return
            }
        } else {
            pastHistoryContent = "无"
        }
        if (presentDiseaseStatus == 1) {
            presentDiseaseContent = mBinding.edtPHI.text.toString().trim()
            if (presentDiseaseContent.isNullOrEmpty()) {
                showToast("请输入现病史")
                return
            }
        } else {
            presentDiseaseContent = "无"
        }
        if (allergyHistoryStatus == 1) {
            allergyHistoryContent = mBinding.edtAllergicHistory.text.toString().trim()
            if (allergyHistoryContent.isNullOrEmpty()) {
                showToast("请输入过敏史")
                return
            }
        } else {
            allergyHistoryContent = "无"
        }

        physiqueInspect = mBinding.edtPhysicalExam.text.toString().trim()
        auxiliaryExaminationContent = mBinding.edtAuxiliaryExamination.text.toString().trim()

        // Mode 4 also requires the physical and auxiliary examination texts. Other modes allow
        // them to be blank.
        if (comeType == 4) {
            if (physiqueInspect.isNullOrEmpty()) {
                showToast("请输入体格检查")
                return
            }
            if (auxiliaryExaminationContent.isNullOrEmpty()) {
                showToast("请输入辅助检查")
                return
            }
        }

        if (diagnosisId.isNullOrEmpty()) {
            showToast("请选择诊断")
            return
        }

        // The instructions text is required only in mode 4.
        entrust = mBinding.edtEntrust.text.toString().trim()
        if (comeType == 4) {
            if (entrust.isNullOrEmpty()) {
                showToast("请输入嘱托")
                return
            }
        }

        // This is the label text, either the picker's name or the loaded case's diagnosisText.
        val diagnosisText = mBinding.tvDiagnosis.text.toString()

        this.height=""
        this.weight=""
        this.temperature=""
        this.sphygmus=""
        this.breathing=""
        this.heartRate=""
        this.dbp=""
        this.sbp=""
        this.bmi=""

        // The spinner opened here is closed by whichever result observer fires.
        showLoading()
        // The order type extra is converted to a number. Null or non-numeric text becomes null.
        val orderType = this.type?.toIntOrNull()
        inquiryCase = CreationInquiryCase(
            templateId,
            patientId,
            consultationId,
            diseaseDescription,
            pastHistoryStatus,
            pastHistoryContent,
            presentDiseaseStatus,
            presentDiseaseContent,
            allergyHistoryStatus,
            allergyHistoryContent,
            diagnosisId,
            diagnosisText,
            height,
            weight,
            bmi,
            temperature,
            sphygmus,
            breathing,
            sbp,
            dbp,
            heartRate,
            physiqueInspect,
            entrust,
            orderType,
            null,
            auxiliaryExaminationContent!!,
            "",
            name
        )

        // Picks the call that matches the mode. Mode 2 uses the phone-consultation add, mode 4
        // creates a template, and modes 5 and 6 update a template. Modes 0, 1, 3 and 7 fall
        // through to addInquiryCase.
        when (comeType) {
            2 -> {
                patientViewModel.addInquiryCaseForPhone(inquiryCase)
            }
            4 -> {
                patientViewModel.createCaseHistoryTemplate(inquiryCase)
            }
            5,6 -> {
                patientViewModel.updateCaseHistoryTemplate(inquiryCase)
            }
            else -> {
                patientViewModel.addInquiryCase(inquiryCase)
            }
        }
    }

}
