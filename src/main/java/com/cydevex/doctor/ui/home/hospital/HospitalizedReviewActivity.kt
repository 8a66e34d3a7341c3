/*
 * Loads one inpatient admission record by the id passed to start(), shows it as an editable form,
 * and submits the doctor's review of it. initView wires the click handlers and the shared popup.
 * initData requests the record and observes three LiveData streams: record details, condition list
 * and review result. The nullable id and code fields are first filled from the loaded record, then
 * overwritten by the department and diagnosis pickers and by popup taps. submitHospitalizedInfo
 * reads those fields back to build the HospitalizedLog it sends. windowType tells the popup click
 * handler which list a tapped position belongs to.
 */
package com.cydevex.doctor.ui.home.hospital

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityHospitalizedReviewBinding
import com.cydevex.doctor.ui.home.viewmodel.HospitalizedViewModel
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.ui.patient.InpatientDepartmentActivity
import com.cydevex.doctor.ui.patient.adapter.InpatientPopupAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.doctor.ui.prescription.DiagnoseActivity
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.HospitalizedCondition
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.model.InpatientWard
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyInputFilter

class HospitalizedReviewActivity : BaseVBActivity<ActivityHospitalizedReviewBinding>() {

    private val mineViewModel: MineViewModel by viewModels()
    private val examineViewModel: ExamineViewModel by viewModels()
    private val hospitalizedViewModel: HospitalizedViewModel by viewModels()
    /**
     * A missing extra becomes an empty string, which is still sent to getHospitalizedDetails and
     * used as the id of the submitted log.
     */
    private val hospitalId by lazy { intent.getStringExtra("key_hospitalized_id") ?: "" }

    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * Both popup fields are created in initPopupWindow, which initView calls before anything else
     * touches them.
     */
    private lateinit var popupAdapter: InpatientPopupAdapter
    private var inpatientWard: InpatientWard? = null
    /**
     * Replaced as a whole each time conditionLiveData emits; popup positions index into it while
     * windowType is 3.
     */
    private var conditionList = ArrayList<InpatientWard>()
    /**
     * Filled only by the department picker result; popup positions index into it while windowType
     * is 2.
     */
    private var inpatientChild = ArrayList<InpatientWard>()
    private var windowType = 2 //2:病区 3:入院情况
    /**
     * These nullable fields hold the values that get submitted; submitHospitalizedInfo rejects
     * null or empty for all except patientId and inpatientWardName.
     */
    private var diagnosisId: String? = null
    private var mDiagnosis: Diagnosis? = null
    private var inpatientWardCode: String? = null
    private var inpatientWardName: String? = null
    private var hospitalizedConditionId: String? = null
    private var hospitalizedDepartmentCode: String? = null
    private var patientId: String? = null

    /**
     * The result changes state only when it is RESULT_OK and carries a non-null "department"
     * extra; a cancelled picker leaves every field as it was.
     */
    private val mActivityResultLauncherDepartment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // On API 33 and above the typed getSerializableExtra overload is used. Older
                // versions use the untyped call with a safe cast, so an extra of the wrong type
                // becomes null and is ignored.
                val department = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data!!.getSerializableExtra("department", InpatientWard::class.java)
                } else {
                    result.data!!.getSerializableExtra("department") as? InpatientWard
                }
                if (department != null) {
                    inpatientWard = department
                    mBinding.tvDepartment.text = department.name
                    hospitalizedDepartmentCode = department.id
                    // Picking a department replaces the ward choices with its children and
                    // preselects the first one. If the child list is empty, the earlier
                    // inpatientWardCode and name are cleared.
                    inpatientChild = department.child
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

    /**
     * The diagnosis picker follows the same pattern as the department one; only the name is shown,
     * and the id is kept for submission.
     */
    private val mActivityResultLauncherDiagnosis =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val repeatDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data!!.getSerializableExtra("diagnosis", Diagnosis::class.java)
                } else {
                    result.data!!.getSerializableExtra("diagnosis") as? Diagnosis
                }
                if (repeatDTO != null) {
                    this.mDiagnosis = repeatDTO
                    mBinding.tvDiagnose.text = repeatDTO.name
                    diagnosisId = repeatDTO.id
                }
            }
        }

    companion object {
        fun start(context: Context, hospitalizedId: String) {
            val intent = Intent(context, HospitalizedReviewActivity::class.java)
            intent.putExtra("key_hospitalized_id", hospitalizedId)
            context.startActivity(intent)
        }
    }

    /**
     * initPopupWindow must run first, because popupAdapter is used later in this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initPopupWindow()
        mBinding.advanceMoney.filters = arrayOf(MoneyInputFilter())
        // Each tap requests the list again; the popup opens only when conditionLiveData emits a
        // non-null value.
        mBinding.tvCondition.onClick {
            examineViewModel.getConditionList()
        }
        mBinding.tvCancel.onClick { finish() }
        mBinding.tvSubmit.onClick { submitHospitalizedInfo() }
        mBinding.tvDepartment.onClick {
            val intent = Intent(this, InpatientDepartmentActivity::class.java)
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDepartment.launch(intent)
        }

        mBinding.tvDiagnose.onClick {
            val intent = Intent(this, DiagnoseActivity::class.java)
            intent.putExtra("consult_type", "2")
            mActivityResultLauncherDiagnosis.launch(intent)
        }

        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            // position is used as an index into inpatientChild or conditionList, depending on
            // windowType; value and label are not read. The popup is dismissed after either
            // branch.
            override fun onItemCallBack(position: Int, value: String, label: String) {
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
    }

    override fun initData() {
        // The spinner is dismissed either in showHospitalizedInfo or in the null branch below.
        showLoading()
        mineViewModel.getHospitalizedDetails(hospitalId)
        // The observer is registered after the request is made. LiveData hands a new observer its
        // latest value, so a result that has already arrived still reaches it.
        mineViewModel.hospitalizedDetailsLiveData.observe(this) { item ->
            if (item != null) {
                showHospitalizedInfo(item)
            } else {
                dismissLoading()
            }
        }

        // On false only the spinner is dismissed, and the form stays open for another try. On
        // true, posting "refresh_hospitalized_log" lets observers of that key reload before this
        // screen closes.
        hospitalizedViewModel.reviewLogLiveData.observe(this) { success ->
            dismissLoading()
            if (success) {
                showToast("审核成功")
                LiveDataBus.post("refresh_hospitalized_log", true)
                finish()
            }
        }

        examineViewModel.conditionLiveData.observe(this) {
            if (it != null) {
                // The emitted list replaces conditionList; initCondition then shows it in the
                // popup.
                conditionList = it as ArrayList
                initCondition()
            }
        }
    }

    /**
     * patientSex 1 picks the male icons, and any other value picks the female ones. The
     * condition's display text is shown, but only its id is kept for submission.
     */
    private fun showHospitalizedInfo(item: HospitalizedLog) {
        dismissLoading()
        mBinding.tvName.text = item.patientName
        mBinding.tvAge.text = item.patientAge
        mBinding.ivSex.setImageResource(
            if (item.patientSex == 1) R.mipmap.icon_male
            else R.mipmap.icon_female
        )
        mBinding.ivHead.setImageResource(
            if (item.patientSex == 1) R.mipmap.ic_patient_man
            else R.mipmap.ic_patient_woman
        )

        mBinding.tvDepartment.text = item.departmentName
        mBinding.tvSickroom.text = item.inpatientWardName
        mBinding.tvDiagnose.text = item.diagnosisName
        mBinding.tvRemark.setText(item.getRemarkString())
        // advancePrice is shown as its plain string form, e.g. 500 becomes "500".
        mBinding.advanceMoney.setText(item.advancePrice.toString())
        mBinding.tvCondition.text = item.hospitalizedCondition.text

        hospitalizedDepartmentCode = item.hospitalizedDepartmentCode
        patientId = item.patientId
        hospitalizedConditionId = item.hospitalizedCondition.id
        diagnosisId = item.diagnosisId
        inpatientWardCode = item.inpatientWardCode
        inpatientWardName = item.inpatientWardName
    }

    /**
     * One popup and one adapter are shared by both list types; the adapter's contents and the
     * anchor view are swapped before each show.
     */
    private fun initPopupWindow() {
        listPopupWindow = ListPopupWindow(this)
        popupAdapter = InpatientPopupAdapter(this)
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.width = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.height = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.isModal = true
        listPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.ps_permission_desc_bg))
    }

    /**
     * Sets the code, the name and the displayed text together, so the screen and the submitted
     * values stay in agreement.
     */
    private fun setInpatientWard(inpatientWard: InpatientWard) {
        this.inpatientWardCode = inpatientWard.id
        this.inpatientWardName = inpatientWard.name
        mBinding.tvSickroom.text = inpatientWardName
    }

    private fun initCondition() {
        // windowType is set before the popup shows, so taps are read as positions in
        // conditionList.
        windowType = 3
        popupAdapter.setList(conditionList)
        listPopupWindow.anchorView = mBinding.tvCondition
        listPopupWindow.show()
    }

    /**
     * The checks run in a fixed order: department, ward, diagnosis, amount, condition. The first
     * one that fails shows its toast and returns, so only one message appears per tap.
     */
    private fun submitHospitalizedInfo() {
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
        // The trimmed text is converted with toLong further down, e.g. "800" becomes 800.
        val advancePriceStr = mBinding.advanceMoney.text.toString().trim()
        if (TextUtils.isEmpty(advancePriceStr)) {
            showToast("请选输入预缴金额")
            return
        }
        if (hospitalizedConditionId.isNullOrEmpty()) {
            showToast("请选择入院情况")
            return
        }
        val remark = mBinding.tvRemark.text.toString().trim()

        // Only patientId and inpatientWardName can still be null here; the other ?: "" fallbacks
        // follow fields already checked non-empty above.
        val log = HospitalizedLog(
            id = hospitalId,
            patientId = patientId ?: "",
            diagnosisId = diagnosisId ?: "",
            inpatientWardName = inpatientWardName ?: "",
            inpatientWardCode = inpatientWardCode ?: "",
            hospitalizedCondition = HospitalizedCondition(id = hospitalizedConditionId ?: ""),
            hospitalizedDepartmentCode = hospitalizedDepartmentCode ?: "",
            remark = remark,
            advancePrice = advancePriceStr.toLong()
        )

        // The keyboard is hidden and the spinner shown; the result comes back through
        // reviewLogLiveData, which is observed in initData.
        KeyboardUtils.hideSoftInput(this)
        showLoading()
        hospitalizedViewModel.reviewHospitalizedLog(log)
    }
}
