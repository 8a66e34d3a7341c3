/*
 * Lets a doctor in a team build a Western-medicine prescription: choose diagnoses and drugs on
 * other screens, adjust drug quantities, watch the total cost, and submit through
 * PrescribeViewModel. The activity owns diagnosesList and drugList and pushes them to the two
 * adapters after every change, while computationalCosts rebuilds the totals from drugList.
 * Templates or earlier records picked in dialogs come back through onDrugItemClick, the view model
 * and templateDetailsLiveData into setTemplateInfo, which replaces both lists. initData copies
 * patientId, which only initView assigns, so initView must run first.
 */
package com.cydevex.doctor.ui.team

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnTemplateItemClick
import com.cydevex.doctor.databinding.ActivityPrescribeForWesternMedicineBinding
import com.cydevex.doctor.dialog.TemplateDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.prescription.AddDrugActivity
import com.cydevex.doctor.ui.prescription.DiagnoseActivity
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDiagnoseAdapter
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDrugAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.doctor.ui.team.dialog.TeamPrescriptionRecordDialog
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.io.Serializable

class PrescribeForWesternMedicineTeamActivity:BaseVBActivity<ActivityPrescribeForWesternMedicineBinding>() {
    companion object {
        /**
         * The extra keys written here must match the keys initView reads; the patient id goes
         * under "patient_id" and the type under "interrogationType".
         */
        fun start(
            context: Context,
            doctorGroupInfoId: String?,
            patientId: String?,
            presentDiseaseContent: String?,
            type: String?,
        ) {
            val intent = Intent(context, PrescribeForWesternMedicineTeamActivity::class.java)
            intent.putExtra("doctorGroupInfoId", doctorGroupInfoId)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("presentDiseaseContent", presentDiseaseContent)
            intent.putExtra("interrogationType", type)
            context.startActivity(intent)
        }
    }

    private lateinit var patientId: String
    private var presentDiseaseContent: String? = null
    private var doctorGroupInfoId: String? = null
    private var mType: String? = null
    /**
     * Holds the most recent diagnosis returned by the diagnosis screen; each new result overwrites
     * it.
     */
    private lateinit var diagnosis: Diagnosis
    private val prescribeViewModel: PrescribeViewModel by viewModels()
    private var rxInformation = PrescriptionInformation()
    /**
     * This is the diagnosis list the screen uses for the duplicate check, removal and submission,
     * and the adapter only ever receives copies of it.
     */
    private var diagnosesList: MutableList<Diagnosis> = ArrayList()
    private val prescriptionDiagnoseAdapter: PrescriptionDiagnoseAdapter by lazy { PrescriptionDiagnoseAdapter() }

    private var drugList: MutableList<Drug> = ArrayList()
    private val prescriptionDrugAdapter: PrescriptionDrugAdapter by lazy { PrescriptionDrugAdapter() }

    /**
     * Set to 1 before picking a diagnosis and 3 before picking drugs; only the drug launch sends
     * it on, as "consult_type".
     */
    private var requestType = 1

    /**
     * Running total as a money string, reset to "0" and rebuilt on every recalculation.
     */
    private var drugsCost = "0"


    /**
     * Appends the returned diagnosis unless one with the same id is already listed, in which case
     * a toast is shown and the list is left as it was.
     */
    private val mActivityResultLauncherDiagnosis: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                // From API 33 the typed getSerializableExtra overload is used, and the untyped one
                // below it on older versions.
                diagnosis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("diagnosis", Diagnosis::class.java) as Diagnosis
                } else {
                    data.getSerializableExtra("diagnosis") as Diagnosis
                }
                if (!isAdd(diagnosis)) {
                    diagnosesList.add(diagnosis)
                    prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
                } else {
                    showToast("该诊断已添加")
                }
            }
        }

    /**
     * The drug screen receives the current selection and returns the whole list, so drugList is
     * replaced rather than merged before the cost is recalculated.
     */
    private val mActivityResultLauncherDrug: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                drugList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("drug_list", ArrayList::class.java) as ArrayList<Drug>
                } else {
                    data.getSerializableExtra("drug_list") as ArrayList<Drug>
                }
                prescriptionDrugAdapter.setNewInstance(drugList)
                computationalCosts()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        patientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("patient_id", String::class.java) as String
        } else {
            intent.getSerializableExtra("patient_id") as String
        }
        presentDiseaseContent = intent.getStringExtra("presentDiseaseContent")
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        mType = intent.getStringExtra("interrogationType")
        mBinding.edtPresentDisease.setText(presentDiseaseContent)
        rxInformation.presentDisease = mBinding.edtPresentDisease.text.toString()

        prescriptionDrugAdapter.itemType(1)
        prescriptionDrugAdapter.limitNum(1)
        // position indexes drugList directly, so the adapter's items must stay in the same order
        // as drugList. The Drug objects are shared with the adapter, so changing num here shows up
        // after notifyItemChanged.
        prescriptionDrugAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mDrugsInfo = drugList[position]
            var mNum = mDrugsInfo.num.toInt()
            when (view.id) {
                R.id.tv_minus_sign -> {
                    // Quantity never drops below 1: a num of "3" becomes "2", and "1" stays "1".
                    mNum = if (mNum > 1) mNum - 1 else mNum
                    mDrugsInfo.num = mNum.toString()
                    prescriptionDrugAdapter.notifyItemChanged(position)
                    computationalCosts()
                }
                R.id.tv_plus_sign -> {
                    // Raises the quantity only while stock is positive and above it: with count 5,
                    // num 4 becomes 5, and num 5 shows the stock-limit toast instead.
                    if (mDrugsInfo.count > 0 && mNum < mDrugsInfo.count) {
                        mDrugsInfo.num = (mNum + 1).toString()
                        prescriptionDrugAdapter.notifyItemChanged(position)
                        computationalCosts()
                    } else {
                        showToast("已达到库存数量")
                    }
                }
                R.id.tv_delete -> {
                    // After removal the adapter gets a fresh copy of the list, and the cost is
                    // recalculated without the deleted drug.
                    drugList.remove(drugList[position])
                    prescriptionDrugAdapter.setNewInstance(drugList.toMutableList())
                    computationalCosts()
                }
            }
        }
        // Diagnosis chips flow left to right and wrap onto new rows.
        mBinding.rcyDiagnosis.run {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = prescriptionDiagnoseAdapter
        }
        mBinding.rcyDrugs.run {
            // A change duration of 0 removes the cross-fade that notifyItemChanged would play on
            // every quantity tap.
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(this@PrescribeForWesternMedicineTeamActivity)
            val normalItemDecoration = NormalItemDecoration()
            normalItemDecoration.setBounds(top = dpToPx(1), bottom = dpToPx(1))
            normalItemDecoration.setLastBottom(true)
            normalItemDecoration.setFirstHeadMargin(true)
            addItemDecoration(normalItemDecoration)
            adapter = prescriptionDrugAdapter
        }
    }

    override fun intListener() {
        mBinding.tvAddDiagnosis.onClick {
            requestType = 1
            val intent = Intent(this, DiagnoseActivity::class.java)
            intent.putExtra("consult_type", "1")
            mActivityResultLauncherDiagnosis.launch(intent)
        }
        mBinding.tvAddDrugs.onClick {
            requestType = 3
            val intent = Intent(this, AddDrugActivity::class.java)
            intent.putExtra("consult_type", requestType)
            // The current drugList is sent along so the drug screen opens with the drugs already
            // chosen.
            intent.putExtra("drug_list", drugList as Serializable)
            mActivityResultLauncherDrug.launch(intent)
        }
        mBinding.tvTemplate.onClick {
            // The template dialog and the record dialog share onDrugItemClick, so either choice
            // loads through the same view model path.
            TemplateDialog.Builder(this, onDrugItemClick)
                .create().show()
        }
        mBinding.tvPrescriptionRecord.onClick {
            TeamPrescriptionRecordDialog.Builder(this,patientId,doctorGroupInfoId,onDrugItemClick).create().show()
        }
        // Tapping a diagnosis chip removes that diagnosis.
        prescriptionDiagnoseAdapter.setOnItemClickListener { adapter, view, position ->
            val diagnosis = diagnosesList[position]
            diagnosesList.remove(diagnosis)
            prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
        }
        mBinding.edtPresentDisease.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Keeps rxInformation.presentDisease in step with every edit; a null Editable leaves
            // the last value as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    rxInformation.presentDisease = s.toString()
                }
            }
        })
        mBinding.tvPreview.onClick {
            // The checks run in this order (patient id, then diagnosis, then drugs), and the first
            // one that fails shows its toast and stops the submit.
            if (rxInformation.patientId.isNullOrEmpty()){
                showToast("患者id不能为空")
                return@onClick
            }
            if (diagnosesList.isEmpty()){
                showToast("请先选择临床诊断")
                return@onClick
            }
            if (drugList.isEmpty()){
                showToast("请添加药品信息")
                return@onClick
            }
            // Snapshots of the lists are attached, so later edits on screen don't change the
            // request object.
            rxInformation.drugs = drugList.toMutableList()
            rxInformation.diagnosis = diagnosesList.toMutableList()
            rxInformation.doctorGroupInfoId = doctorGroupInfoId
            rxInformation.type = mType
            // This loading indicator is dismissed in the createLiveData observer in initData.
            showLoading()
            prescribeViewModel.prescriptionCreateTeam(rxInformation)
        }
    }

    /**
     * Type "2" asks for template details and type "1" for prescription details; both calls start
     * with the loading indicator shown.
     */
    private val onDrugItemClick: OnTemplateItemClick = object : OnTemplateItemClick {
        override fun onTemplateSelectCallBack(id: String?, type: String) {
            showLoading()
            if (type == "2") {
                prescribeViewModel.getTemplateDetails(id, type)
            } else if (type == "1") {
                prescribeViewModel.getPrescriptionDetails(id, type)
            }
        }
    }

    override fun initData() {
        rxInformation.patientId = patientId
        prescribeViewModel.createLiveData.observe(this@PrescribeForWesternMedicineTeamActivity) { id ->
            dismissLoading()
            // A non-null id means the prescription was created: the screen opens its detail page
            // at RX_DETAILS plus the id, posts "refresh_message" on LiveDataBus and closes. With a
            // null id the user stays on the form.
            if (id!=null) {
                showToast("开方成功，等待药师审核后推送患者")
                WebDetailActivity.start(
                    this@PrescribeForWesternMedicineTeamActivity,
                    AppConstant.RX_DETAILS + id,
                    "处方详情",
                )
                LiveDataBus.post("refresh_message","refresh_message")
                finish()
            }
        }
        // Whatever arrives here replaces the on-screen diagnoses and drugs through
        // setTemplateInfo.
        prescribeViewModel.templateDetailsLiveData.observe(this@PrescribeForWesternMedicineTeamActivity) { templateDetails ->
            dismissLoading()
            setTemplateInfo(templateDetails)
        }
    }

    /**
     * A linear scan that counts a diagnosis as already added when any entry shares its id.
     */
    private fun isAdd(diagnosis: Diagnosis): Boolean {
        for (diagnosis1 in diagnosesList) {
            if (diagnosis1.id == diagnosis.id) {
                return true
            }
        }
        return false
    }

    /**
     * Sums num × price for each drug with MoneyUtils string arithmetic. For example, num "2" at
     * price "3.5" plus num "1" at "10" gives 7 + 10 = 17 in MoneyUtils' format. An empty list
     * leaves the total at "0".
     */
    private fun computationalCosts() {
        drugsCost = "0"
        for (info in drugList) {
            val multiply = MoneyUtils.multiply(info.num, info.price)
            drugsCost = MoneyUtils.add(multiply, drugsCost)
        }
        // The same total goes to three views, and only two of them get the ￥ prefix.
        mBinding.tvAllCost.text = drugsCost
        mBinding.tvPrescriptionCost.text = "￥$drugsCost"
        mBinding.tvDrugsCost.text = "￥$drugsCost"
    }

    /**
     * A null result is ignored. Each list is replaced only when the template supplies that part,
     * so a template without drugs keeps the current drugs, and the cost is recalculated either
     * way.
     */
    private fun setTemplateInfo(templateDetails: TemplateDetails?) {
        if (templateDetails == null) return
        templateDetails.diagnosis?.let {
            diagnosesList.clear()
            diagnosesList.addAll(it)
            prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
        }
        templateDetails.drugs?.let {
            drugList.clear()
            drugList.addAll(it)
           prescriptionDrugAdapter.setNewInstance(drugList.toMutableList())
        }
        computationalCosts()
    }
}
