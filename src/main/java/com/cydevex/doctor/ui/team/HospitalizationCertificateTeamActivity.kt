/*
 * Collects an inpatient admission order for one patient and submits it through
 * ExamineViewModel.createHospitalizedGroup. initView builds the shared popup and money filter,
 * initData reads the intent extras, loads the patient header and registers the LiveData observers,
 * and intListener wires the taps; intListener needs initView to have run first because
 * popupAdapter is lateinit. Department and diagnosis come back from child activities through
 * result launchers, while ward and admission condition are picked from one ListPopupWindow whose
 * windowType says which list a tapped position refers to. Submission checks each required field,
 * shows loading, and finishes the screen when the create result arrives.
 */
package com.cydevex.doctor.ui.team

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityHospitalizationCertificateBinding
import com.cydevex.doctor.ui.patient.InpatientDepartmentActivity
import com.cydevex.doctor.ui.patient.adapter.InpatientPopupAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.DiagnoseActivity
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.CreateHospitalized
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.InpatientWard
import com.cydevex.framework.utils.MoneyInputFilter
import com.cydevex.framework.utils.getDrawableResource

class HospitalizationCertificateTeamActivity : BaseVBActivity<ActivityHospitalizationCertificateBinding>() {

    companion object {
        /**
         * The extra keys written here must match the keys initData reads back with getStringExtra.
         */
        fun start(
            context: Context,
            patientId: String?,
            orderId: String,
            doctorGroupInfoId: String?,
            type: String?
        ) {
            val intent = Intent(context, HospitalizationCertificateTeamActivity::class.java).apply {
                putExtra("patient_id", patientId)
                putExtra("order_id", orderId)
                putExtra("doctorGroupInfoId", doctorGroupInfoId)
                putExtra("interrogationType", type)
            }
            context.startActivity(intent)
        }
    }

    private val examineViewModel: ExamineViewModel by viewModels()
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Read from the intent in initData; if it is null, createHospitalized stops just before
     * sending, after all field checks have passed.
     */
    private var patientId: String? = null

    //住院科室
    private var inpatientWard: InpatientWard? = null
    /**
     * Id of the department returned by the department picker; submission is refused while it is
     * null or empty.
     */
    private var hospitalizedDepartmentCode: String? = null

    //住院病区
    private var inpatientWardCode: String? = null
    /**
     * Set together by setInpatientWard and cleared together when the chosen department has no
     * wards.
     */
    private var inpatientWardName: String? = null

    //住院病区列表
    private var inpatientChild: ArrayList<InpatientWard> = arrayListOf()

    //诊断
    private var diagnosis: Diagnosis? = null
    private var diagnosisId: String? = null

    // 入院情况
    private var hospitalizedConditionId: String? = null
    /**
     * Replaced by each condition list the view model emits; the popup positions index into it when
     * windowType is 3.
     */
    private var conditionList: ArrayList<InpatientWard> = arrayListOf()

    //类型
    private var mType: String? = null
    private var doctorGroupInfoId: String? = null

    //弹框
    private lateinit var listPopupWindow: ListPopupWindow
    private lateinit var popupAdapter: InpatientPopupAdapter
    /**
     * 2 means the popup is showing inpatientChild and 3 means conditionList; initSickroom and
     * initCondition set it before showing the popup.
     */
    private var windowType: Int = 2

    override fun initView(savedInstanceState: Bundle?) {
        initPopupWindow()
        // 使用过滤器进行实时输入过滤
        val inputFilter = MoneyInputFilter()
        // The advance payment is later sent as trimmed text, so this filter is what limits what
        // the field can hold.
        mBinding.advanceMoney.filters = arrayOf(inputFilter)
    }

    override fun initData() {
        patientId = intent.getStringExtra("patient_id")
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        mType = intent.getStringExtra("interrogationType")
        showLoading()
        patientViewModel.getPatientDetails(patientId)
        // Loading is dismissed even when the details are null, so the spinner started above never
        // stays up; any sex value other than 1, including null, shows the female icon.
        patientViewModel.patientDetailsLiveData.observe(this) {
            it?.also { patient ->
                mBinding.ivHead.setUrlCircle(patient.avatar)
                mBinding.tvName.text = patient.name
                mBinding.ivSex.background = if (patient.sex == 1) {
                    getDrawableResource(R.mipmap.icon_male)
                } else {
                    getDrawableResource(R.mipmap.icon_female)
                }
                mBinding.tvAge.text = patient.patientAge
            }
            dismissLoading()
        }
        // Every tap on the condition field fetches again, and every non-null emission opens the
        // popup at once through initCondition.
        examineViewModel.conditionLiveData.observe(this) {
            it?.apply {
                this@HospitalizationCertificateTeamActivity.conditionList = it as ArrayList<InpatientWard>
                initCondition()
            }
        }

        // A null result only hides loading and keeps the form open for another try; a non-null one
        // confirms and closes the screen.
        examineViewModel.createHospitalizedLiveData.observe(this) {
            dismissLoading()
            it?.apply {
                diagnosis?.name
                showToast("开具成功")
                finish()
            }
        }
    }

    override fun intListener() {
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            // position refers to whichever list was last put in the adapter, e.g. after
            // initCondition windowType is 3, so position 1 picks conditionList[1] and stores its
            // name and id.
            override fun onItemCallBack(position: Int, value: String, label: String) {
                when (windowType) {
                    2 -> {
                        setInpatientWard(inpatientChild[position])
                    }

                    3 -> {
                        mBinding.tvCondition.text = conditionList[position].name
                        this@HospitalizationCertificateTeamActivity.hospitalizedConditionId = conditionList[position].id
                    }
                }
                listPopupWindow.dismiss()
            }

        })
        // The picked department comes back through mActivityResultLauncherDepartment.
        mBinding.tvDepartment.onClick {
            val intent = Intent(
                this@HospitalizationCertificateTeamActivity,
                InpatientDepartmentActivity::class.java
            )
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDepartment.launch(intent)
        }
        mBinding.tvSickroom.onClick {
            if (inpatientChild.isNotEmpty()) {
                initSickroom()
            } else {
                showToast("请先选择科室")
            }
        }
        // The picked diagnosis comes back through mActivityResultLauncherDiagnosis.
        mBinding.tvDiagnose.onClick {
            val intent = Intent(this@HospitalizationCertificateTeamActivity, DiagnoseActivity::class.java)
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDiagnosis.launch(intent)
        }
        mBinding.tvCondition.onClick {
            examineViewModel.getConditionList()
        }
        mBinding.tvSubmit.onClick {
            //提交
            createHospitalized()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires; canceled results or a missing intent leave the
     * previous diagnosis in place.
     */
    private val mActivityResultLauncherDiagnosis =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    // API 33 and up use the typed getSerializableExtra overload; older versions
                    // use the untyped call with a safe cast that yields null on a type mismatch.
                    diagnosis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("diagnosis", Diagnosis::class.java)
                    } else {
                        intent.getSerializableExtra("diagnosis") as? Diagnosis
                    }
                    mBinding.tvDiagnose.text = diagnosis?.name
                    diagnosisId = diagnosis?.id
                }
            }
        }

    private val mActivityResultLauncherDepartment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    // A cast failure leaves inpatientWard null, and the also block then skips
                    // every update, keeping the earlier department and ward.
                    inpatientWard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("department", InpatientWard::class.java)
                    } else {
                        intent.getSerializableExtra("department") as? InpatientWard
                    }
                    inpatientWard?.also {
                        mBinding.tvDepartment.text = it.name
                        hospitalizedDepartmentCode = it.id
                        inpatientChild = it.child as ArrayList<InpatientWard>
                        // A new department preselects its first ward, e.g. children [A, B] select
                        // A; with no children the ward is cleared, so submission stops at the ward
                        // check until another department is picked.
                        if (inpatientChild.size > 0) {
                            setInpatientWard(inpatientChild[0])
                        } else {
                            inpatientWardCode = null
                            inpatientWardName = null
                            mBinding.tvSickroom.text = ""
                        }
                    }
                }
            }
        }

    /**
     * Keeps the ward code, the name and the label in step; both the popup click and the department
     * result go through here.
     */
    private fun setInpatientWard(inpatientWard: InpatientWard) {
        inpatientWardCode = inpatientWard.id
        inpatientWardName = inpatientWard.name
        mBinding.tvSickroom.text = inpatientWardName
    }

    /**
     * Checks run in a fixed order, department, ward, diagnosis, advance payment, condition, then
     * patient id, and the first failure shows its toast and returns; the remark may be empty.
     */
    private fun createHospitalized() {
        if (hospitalizedDepartmentCode.isNullOrEmpty()) {
            showToast("请选择科室")
            return
        }
        if (inpatientWardCode.isNullOrEmpty()) {
            showToast("请选择病区")
            return
        }
        if (diagnosisId.isNullOrEmpty()) {
            showToast("请选择诊断")
            return
        }
        val advanceMoney = mBinding.advanceMoney.text.toString().trim()
        if (advanceMoney.isEmpty()) {
            showToast("请选输入预缴金额")
            return
        }
        if (hospitalizedConditionId.isNullOrEmpty()) {
            showToast("请选择入院情况")
            return
        }
        val remark = mBinding.tvRemark.text.toString().trim()
        val hospitalized = CreateHospitalized(
            hospitalizedConditionId,
            patientId ?: run {
                showToast("患者id异常"); return
            },
            hospitalizedDepartmentCode,
            inpatientWardCode,
            inpatientWardName,
            advanceMoney,
            diagnosisId,
            remark, doctorGroupInfoId, mType
        )
        // Loading is dismissed by the createHospitalized observer registered in initData.
        showLoading()
        examineViewModel.createHospitalizedGroup(hospitalized)
    }

    /**
     * One popup and adapter serve both the ward and the condition lists; modal makes an outside
     * tap close it without a selection.
     */
    private fun initPopupWindow() {
        listPopupWindow = ListPopupWindow(this)
        popupAdapter = InpatientPopupAdapter(this)
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.isModal = true
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ps_permission_desc_bg))
    }

    private fun initSickroom() {
        windowType = 2
        // The list is reloaded on each opening because the condition list may have been shown
        // last.
        popupAdapter.setList(inpatientChild)
        listPopupWindow.anchorView = mBinding.tvSickroom
        listPopupWindow.show()
    }


    /**
     * Called from the condition observer rather than directly from the tap, so the popup opens
     * only after the list has loaded.
     */
    private fun initCondition() {
        windowType = 3
        popupAdapter.setList(conditionList)
        listPopupWindow.anchorView = mBinding.tvCondition
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.show()
    }
}
