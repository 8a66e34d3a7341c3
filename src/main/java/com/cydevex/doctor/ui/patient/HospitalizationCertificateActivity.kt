/*
 * Shows a screen for issuing an inpatient admission certificate for one patient: it loads the
 * patient's header details, lets the user pick a department, ward, diagnosis and admission
 * condition, and submits them with an advance payment amount and a remark. The department and
 * diagnosis come back from child activities through result launchers. The ward and condition
 * choices share one ListPopupWindow, and windowType records which list it is showing. State picked
 * along the way is kept in nullable fields and checked only when Submit is tapped, and a
 * successful create closes the screen.
 */
package com.cydevex.doctor.ui.patient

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

/**
 * 开住院证
 */
class HospitalizationCertificateActivity :
    BaseVBActivity<ActivityHospitalizationCertificateBinding>() {

    private lateinit var patientId: String

    private lateinit var sessionId: String

    private lateinit var mType: String

    private var diagnosisId: String? = null

    private var mDiagnosis: Diagnosis? = null

    private val examineViewModel: ExamineViewModel by viewModels()

    private val patientViewModel: PatientViewModel by viewModels()

    private var inpatientWard: InpatientWard? = null

    /**
     * Wards of the chosen department; stays empty until a department result arrives, which is what
     * the ward click checks.
     */
    private var inpatientChild: ArrayList<InpatientWard> = ArrayList()

    private var inpatientWardCode: String? = null

    private var inpatientWardName: String? = null

    private var hospitalizedDepartmentCode: String? = null

    private var hospitalizedConditionId: String? = null

    private var conditionList: ArrayList<InpatientWard> = ArrayList()

    /**
     * Both popup fields are lateinit, so initPopupWindow must run before intListener or the popup
     * helpers touch them.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    private lateinit var popupAdapter: InpatientPopupAdapter

    private var windowType: Int = 2 //2为病区，3为入院情况

    override fun initView(savedInstanceState: Bundle?) {
        initPopupWindow()
        // Replaces any other input filters on the advance money field with a single
        // MoneyInputFilter.
        mBinding.advanceMoney.filters = arrayOf(MoneyInputFilter())
    }

    override fun initData() {
        // From API 33 the typed getSerializableExtra overload is used; older versions cast
        // instead. Either way the !! throws if the extra is missing, so the screen needs these
        // keys, as start supplies.
        patientId = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("patient_id", String::class.java)
        } else {
            intent.getSerializableExtra("patient_id") as? String
        })!!

        sessionId = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("session_id", String::class.java)
        } else {
            intent.getSerializableExtra("session_id") as? String
        })!!

        mType = intent.getStringExtra("order_type")!!

        // The spinner shown here is hidden by the patient details observer on any emission,
        // including null.
        showLoading()

        //获取患者信息
        patientViewModel.getPatientDetails(patientId)

        patientViewModel.patientDetailsLiveData.observe(this) { it ->
            it?.let {
                mBinding.ivHead.setUrlCircle(it.avatar)
                mBinding.tvName.text = it.name
                mBinding.ivSex.setImageResource(
                    if (it.sex == 1) {
                        R.mipmap.icon_male
                    } else {
                        R.mipmap.icon_female
                    }
                )
                mBinding.tvAge.text = it.patientAge
            }
            dismissLoading()
        }

        //获取入院情况列表
        examineViewModel.conditionLiveData.observe(this) { it ->
            it?.let {
                // Each condition list received replaces the previous one and opens the popup
                // straight away, so a condition tap first fetches and then shows the list.
                conditionList = it as ArrayList<InpatientWard>
                initCondition()
            }
        }

        // dismissLoading runs before the null check, so a null emission hides the spinner but
        // leaves the screen open for another try.
        examineViewModel.createHospitalizedLiveData.observe(this) {
            dismissLoading()
            it?.let {
                mDiagnosis?.let { diagnosis -> diagnosis.name }
                showToast("开具成功")
                finish()
            }
        }
    }

    override fun intListener() {
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                // position indexes whichever list initSickroom or initCondition last passed to the
                // adapter; for example, with windowType 3, position 1 selects conditionList[1].
                when (windowType) {
                    2 -> {
                        setInpatientWard(inpatientChild[position])

                    }

                    3 -> {
                        mBinding.tvCondition.text = conditionList[position].name
                        hospitalizedConditionId = conditionList[position].id
                    }
                }

                listPopupWindow.dismiss()
            }

        })

        //选择科室
        mBinding.tvDepartment.onClick {
            val intent = Intent(this, InpatientDepartmentActivity::class.java)
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDepartment.launch(intent)
        }

        //选择病区
        mBinding.tvSickroom.onClick {
            // Without a department there are no wards to offer, so the popup is not opened.
            if (inpatientChild.isNotEmpty()) {
                initSickroom()
            } else {
                showToast("请先选择科室")
            }
        }

        //选择诊断
        mBinding.tvDiagnose.onClick {
            val intent = Intent(this, DiagnoseActivity::class.java)
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDiagnosis.launch(intent)
        }

        //选择入院情况
        mBinding.tvCondition.onClick {
            // The popup appears only once conditionLiveData emits a non-null list.
            examineViewModel.getConditionList()
        }

        mBinding.tvSubmit.onClick {
            createHospitalized()
        }
    }

    /**
     * Keeps the ward code, the ward name and the displayed text in step; the name is also sent in
     * the create request.
     */
    private fun setInpatientWard(inpatientWard: InpatientWard) {
        inpatientWardCode = inpatientWard.id
        inpatientWardName = inpatientWard.name
        mBinding.tvSickroom.text = inpatientWardName
    }

    /**
     * 开立住院证
     */
    private fun createHospitalized() {

        // Checks run in the order department, ward, diagnosis, advance money, condition; only the
        // first missing item is reported and nothing is sent.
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

        // Trimmed, so an amount of only spaces counts as empty.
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

        // Arguments are positional; an empty string is passed just before mType, which comes from
        // the order_type extra.
        val hospitalized = CreateHospitalized(
            hospitalizedConditionId,
            patientId,
            hospitalizedDepartmentCode,
            inpatientWardCode,
            inpatientWardName,
            advanceMoney,
            diagnosisId,
            remark,
            "", mType
        )
        // The spinner stays up until createHospitalizedLiveData emits.
        showLoading()
        examineViewModel.createHospitalized(hospitalized)
    }

    private fun initPopupWindow() {
        listPopupWindow = ListPopupWindow(this)
        popupAdapter = InpatientPopupAdapter(this)
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Modal, so a touch outside dismisses the popup instead of reaching the views beneath it.
        listPopupWindow.isModal = true
        val drawableSex = ContextCompat.getDrawable(this, R.drawable.ps_permission_desc_bg)
        listPopupWindow.setBackgroundDrawable(drawableSex)
    }

    private fun initSickroom() {
        // Sets windowType before showing so the shared click callback reads from inpatientChild.
        windowType = 2
        popupAdapter.setList(inpatientChild)
        listPopupWindow.setAnchorView(mBinding.tvSickroom)
        listPopupWindow.show()
    }

    private fun initCondition() {
        windowType = 3
        popupAdapter.setList(conditionList)
        listPopupWindow.setAnchorView(mBinding.tvCondition)
        // Height is reset to WRAP_CONTENT each time before showing the condition list.
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.show()
    }

    /**
     * Result launchers are registered as property initializers, during construction, because
     * registering after the activity is started is not allowed.
     */
    private val mActivityResultLauncherDiagnosis =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    // A result without a diagnosis extra, or with a cancelled result code, leaves
                    // the earlier selection untouched.
                    val diagnosis = if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("diagnosis", Diagnosis::class.java)
                    } else {
                        data.getSerializableExtra("diagnosis") as? Diagnosis
                    }
                    diagnosis?.let {
                        mDiagnosis = it
                        mBinding.tvDiagnose.text = it.name
                        diagnosisId = it.id
                    }
                }
            }
        }

    /**
     * Picking a department also resets the ward: for a department whose child list is [A, B], ward
     * A is preselected; for an empty child list the ward code, name and text are cleared, so
     * Submit then stops at the ward check.
     */
    private val mActivityResultLauncherDepartment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    val inpatient = if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("department", InpatientWard::class.java)
                    } else {
                        data.getSerializableExtra("department") as? InpatientWard
                    }
                    inpatient?.let {
                        inpatientWard = it
                        mBinding.tvDepartment.text = it.name
                        hospitalizedDepartmentCode = it.id
                        // The department's own child list becomes the ward source for the sickroom
                        // popup.
                        inpatientChild = it.child
                        if (inpatientChild.isNotEmpty()) {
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

    companion object {
        /**
         * Builds the launch intent with the extra keys this screen reads; patient_id, session_id
         * and order_type must be present or initData throws.
         */
        fun start(
            context: Context,
            patientId: String,
            sessionId: String,
            orderId: String,
            orderType: String
        ) {
            val intent = Intent(context, HospitalizationCertificateActivity::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("order_id", orderId)
            intent.putExtra("order_type", orderType)
            context.startActivity(intent)
        }
    }
}
