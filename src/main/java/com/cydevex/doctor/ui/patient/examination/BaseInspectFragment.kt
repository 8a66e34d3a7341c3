/*
 * Drives a form for creating an inspection order, in which the user picks an inspection item, a
 * sample type and an executing department, then submits. The three picker activities share one
 * result launcher, and the shared requestType field tells the callback which picker returned.
 * Choosing an item clears the department and sample and asks ExamineViewModel for that item's
 * departments. The departmentsLiveData observer fills the dropdown adapter and applies a default
 * department, which may also fill in the sample. Submission validates the choices, builds a
 * CreateInspection, lets the subclass adjust it, resets the form and posts the result on
 * LiveDataBus under "create_inspection".
 */
package com.cydevex.doctor.ui.patient.examination

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.FragmentInspectBaseBinding
import com.cydevex.doctor.ui.patient.ExecutiveDepartmentActivity
import com.cydevex.doctor.ui.patient.InspectionItemActivity
import com.cydevex.doctor.ui.patient.SampleBodyActivity
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.base.BaseFragment
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.CreateInspection
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.InpatientWard
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus

/**
 * 检查单共用基类。
 * 封装：检查项目/样本类型/执行科室/开检按钮。
 * 子类只需提供差异化文案和额外 UI，业务主流程由本类统一驱动。
 */
abstract class BaseInspectFragment : BaseFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws through the !! operator.
     */
    private var _binding: FragmentInspectBaseBinding? = null
    protected val binding get() = _binding!!

    protected val examineViewModel: ExamineViewModel by viewModels()
    /**
     * Read once, on first access, so a later change to the stored user is not picked up by this
     * fragment.
     */
    protected val userInfo: User? by lazy { UserInfoManager.getUserInfo() }
    protected val popupAdapter: ExecutiveDeptAdapter by lazy { ExecutiveDeptAdapter(requireContext()) }

    protected var selectedInspectionItem: Diagnosis? = null
    protected var selectedSample: Diagnosis? = null
    protected var selectedDepartment: InpatientWard? = null
    protected var departmentHisCode: String? = null
    protected var departmentHisName: String? = null
    protected var sampleCode: String? = null
    /**
     * Written just before each launch and read by the launcher callback, so only the most recent
     * launch decides how a result is handled.
     */
    protected var requestType: Int = 1   // 取值见 REQUEST_* 常量

    /**
     * A value of 1 means the patient and session ids come from the arguments; any other value sets
     * both to empty strings.
     */
    protected var mComeType: Int = -1
    protected var sessionId: String? = null
    /**
     * Assigned only inside initArguments when arguments exist, so createInspection depends on the
     * fragment having been given arguments.
     */
    protected lateinit var patientId: String
    protected lateinit var listPopupWindow: ListPopupWindow

    // 单个 launcher，按 requestType 分支处理返回结果。
    @Suppress("DEPRECATION")
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK || result.data == null) return@registerForActivityResult
            // A cancelled result or one without data is ignored before this branch, so the
            // previous selection stays as it was.
            when (requestType) {
                REQUEST_INSPECTION_ITEM -> {
                    // From API 33 the typed getSerializableExtra is used; older versions cast, and
                    // an extra of another type becomes null.
                    selectedInspectionItem =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra("diagnosis", Diagnosis::class.java)
                        } else {
                            result.data?.getSerializableExtra("diagnosis") as? Diagnosis
                        }
                    binding.tvInspectionItem.text = selectedInspectionItem?.name
                    // The department and sample depend on the item, so they are reset before the
                    // new department list arrives asynchronously.
                    clearDepartmentAndSample()
                    showLoading()
                    examineViewModel.getInspectionDepartments(selectedInspectionItem?.id)
                }
                REQUEST_SAMPLE -> {
                    selectedSample =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra("diagnosis", Diagnosis::class.java)
                        } else {
                            result.data?.getSerializableExtra("diagnosis") as? Diagnosis
                        }
                    // Storing the picked sample's id makes applyDepartment skip its auto-fill, so
                    // an explicit pick wins over the department default.
                    sampleCode = selectedSample?.id
                    binding.tvSampleValue.text = selectedSample?.name
                }
                REQUEST_DEPARTMENT -> {
                    val dept =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra("department", InpatientWard::class.java)
                        } else {
                            result.data?.getSerializableExtra("department") as? InpatientWard
                        }
                    // A missing or mistyped department extra leaves the current department
                    // unchanged.
                    dept?.let { applyDepartment(it) }
                }
            }
        }

    // ---- 生命周期 ----

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInspectBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initData and initListeners, because it creates listPopupWindow
        // and the adapter callback that both of them rely on.
        initArguments()
        initViews()
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The popup is created only in initViews, so the check avoids touching an uninitialized
        // lateinit property.
        if (::listPopupWindow.isInitialized && listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
    }

    private fun initArguments() {
        arguments?.apply {
            mComeType = getInt("come_type", -1)
            if (mComeType == 1) {
                patientId = getString("patient_id") ?: ""
                sessionId = getString("session_id")
            } else {
                patientId = ""
                sessionId = ""
            }
        }
    }

    /**
     * Final and empty, so subclasses cannot take over setup; everything is started from
     * onViewCreated.
     */
    final override fun initView(view: View, savedInstanceState: Bundle?) {
        // handled in onViewCreated
    }

    final override fun getLayoutResId(): Int = 0 // 不使用 BaseFragment 的 layout；本类在 onCreateView 里显式 inflate

    private fun initViews() {
        // label/hint 统一从子类取差异化文案
        binding.tvItemLabel.text = getItemLabel()
        binding.tvSampleLabel.text = getSampleLabel()
        binding.tvSampleValue.hint = getSampleEmptyHint()

        listPopupWindow = ListPopupWindow(requireContext()).apply {
            height = 150.dpToPx()
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ps_hospital_bg))
            setAdapter(popupAdapter)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isModal = true
        }
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(pos: Int, value: String, label: String) {
                // pos indexes the adapter's current list, the same list that departmentsLiveData
                // last supplied.
                applyDepartment(popupAdapter.getItem(pos))
                listPopupWindow.dismiss()
            }
        })

        setupExtraUI()          // 钩子：让子类处理自己独有的附加 UI
    }

    /**
     * Each emission dismisses the loading indicator; a null or empty list leaves both the adapter
     * contents and the current department unchanged.
     */
    override fun initData() {
        examineViewModel.departmentsLiveData.observe(viewLifecycleOwner) { list ->
            dismissLoading()
            list?.takeIf { it.isNotEmpty() }?.let {
                popupAdapter.setData(it)
                applyDepartment(selectDefaultDepartment(it))
            }
        }
    }

    private fun initListeners() {
        binding.tvInspectionItem.onClick {
            requestType = REQUEST_INSPECTION_ITEM
            val intent = Intent(requireContext(), InspectionItemActivity::class.java)
            intent.putExtra("consult_type", getType())
            launcher.launch(intent)
        }

        binding.tvSampleValue.onClick {
            requestType = REQUEST_SAMPLE
            val intent = Intent(requireContext(), SampleBodyActivity::class.java)
            intent.putExtra("consult_type", getType())
            launcher.launch(intent)
        }

        binding.tvDepartments.onClick {
            // With no loaded departments, the full department picker activity opens; otherwise the
            // dropdown opens anchored to the tapped view.
            if (popupAdapter.isEmpty()) {
                requestType = REQUEST_DEPARTMENT
                val intent = Intent(requireContext(), ExecutiveDepartmentActivity::class.java)
                launcher.launch(intent)
            } else {
                listPopupWindow.anchorView = it
                listPopupWindow.show()
            }
        }

        binding.tvSubmit.onClick { createInspection() }
    }

    // ---- 业务 ----

    /** 优先在 isDefaultDept 为 0 的科室（没有则全部）中取与当前用户院区一致的，兜底为首项。 */
    protected fun selectDefaultDepartment(list: List<InpatientWard>): InpatientWard {
        // Example: A(isDefaultDept 1, branch 2), B(0, branch 3), C(0, branch 2) with user code "2"
        // gives the preferred list [B, C] and returns C. The list must not be empty, or first()
        // throws; the observer passes only non-empty lists.
        val preferred = list.filter { it.isDefaultDept == 0 }
        val source = preferred.ifEmpty { list }
        // A missing or non-numeric code gives null, and then only a department whose branchCourts
        // is null can match before the fallback to the first entry.
        val mine = userInfo?.branchCourtsCode?.toIntOrNull()
        return source.firstOrNull { it.branchCourts == mine } ?: source.first()
    }

    protected open fun applyDepartment(dept: InpatientWard) {
        selectedDepartment = dept
        departmentHisCode = dept.id
        departmentHisName = dept.name
        binding.tvDepartments.text = dept.name

        val st = dept.sampType
        // The sample is auto-filled only when the department has both a sample type and a name and
        // no sample code is set yet.
        if (!st.isNullOrEmpty() && !dept.sampTypeName.isNullOrEmpty()) {
            if (sampleCode.isNullOrEmpty()) {
                binding.tvSampleValue.text = dept.sampTypeName
                sampleCode = dept.sampType
                // Both values were checked as non-empty just above, which is why they are asserted
                // non-null here.
                onSampleAutoFilled(dept.sampTypeName!!, dept.sampType!!)
            }
        }
    }

    /** 样本被部门自动填充后的钩子，默认空实现。 */
    protected open fun onSampleAutoFilled(sampleName: String, sampleCode: String) {}

    /**
     * Only sampleCode and the displayed text are reset here; selectedSample keeps its last value.
     */
    protected fun clearDepartmentAndSample() {
        selectedDepartment = null
        departmentHisCode = null
        departmentHisName = null
        sampleCode = null
        binding.tvDepartments.text = ""
        binding.tvSampleValue.text = ""
    }

    /**
     * 子类可重写以决定样本是否必选。
     * 基类默认 true。
     */
    protected open fun isSampleRequired(): Boolean = true

    /** 子类可注入额外校验，返回 false 将中止提交。 */
    protected open fun validateExtra(): Boolean = true

    /** 子类可在这里补强构造的 CreateInspection。 */
    protected open fun modifyCreateInspection(builder: CreateInspection): CreateInspection = builder

    /** 钩子：子类在此初始化自己独有的可视组件。 */
    protected open fun setupExtraUI() {}

    fun createInspection() {
        val id = selectedInspectionItem?.id
        val name = selectedInspectionItem?.name
        // Checks run in a fixed order (item, department, then sample if required, then the
        // subclass check), and the first failure shows a toast and stops submission.
        if (id.isNullOrEmpty()) {
            showToast("请选择${getItemLabel()}")
            return
        }
        if (departmentHisCode.isNullOrEmpty()) {
            showToast("请选择执行科室")
            return
        }
        if (isSampleRequired() && sampleCode.isNullOrEmpty()) {
            showToast("请选择${getSampleLabel()}")
            return
        }
        if (!validateExtra()) return

        val adviceValue = binding.edtDoctorAdvice.text.toString().trim()
        // Arguments are positional, and the sample name is read from the displayed text, so it
        // holds either the picked or the auto-filled name.
        val base = CreateInspection(
            patientId,
            departmentHisCode,
            departmentHisName,
            id,
            name,
            adviceValue,
            sampleCode,
            binding.tvSampleValue.text.toString(),
            getType(),
            null,
            selectedInspectionItem?.isMedicalInsurance
        )
        val data = modifyCreateInspection(base)

        // The form is reset after data is built and before it is posted, so listeners receive the
        // completed order while the screen is already empty for the next one.
        clearAllSelections()
        LiveDataBus.post("create_inspection", data)
    }

    protected fun clearAllSelections() {
        selectedInspectionItem = null
        binding.tvInspectionItem.text = ""
        clearDepartmentAndSample()
        binding.edtDoctorAdvice.setText("")
    }

    // ---- 常量和抽象 ----

    companion object {
        protected const val REQUEST_DIAGNOSIS = 1
        protected const val REQUEST_INSPECTION_ITEM = 2
        protected const val REQUEST_SAMPLE = 3
        protected const val REQUEST_DEPARTMENT = 4
    }

    /**
     * Subclasses supply the labels used in the UI and in validation toasts; getType is sent to the
     * pickers as consult_type and passed into CreateInspection.
     */
    protected abstract fun getItemLabel(): String
    protected abstract fun getItemEmptyHint(): String
    protected abstract fun getSampleLabel(): String
    protected abstract fun getSampleEmptyHint(): String
    protected abstract fun getType(): String
}
