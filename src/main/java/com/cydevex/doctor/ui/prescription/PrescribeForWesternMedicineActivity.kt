/*
 * A screen where a doctor builds a Western-medicine prescription for one patient and submits it.
 * Launch extras give the patient, chat user and order type. Diagnoses and drugs are gathered into
 * a local list and the drug adapter, either from picker activities or from a template or past
 * prescription. Each change to the drug list recomputes the displayed cost. The preview button
 * validates the data, copies both lists into rxInformation and sends it through the view model; on
 * success the screen opens the detail page, broadcasts refresh events and closes.
 */
package com.cydevex.doctor.ui.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnTemplateItemClick
import com.cydevex.doctor.databinding.ActivityPrescribeForWesternMedicineBinding
import com.cydevex.doctor.dialog.PrescriptionRecordDialog
import com.cydevex.doctor.dialog.TemplateDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDiagnoseAdapter
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDrugAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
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
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * 西药处方
 * */
class PrescribeForWesternMedicineActivity : BaseVBActivity<ActivityPrescribeForWesternMedicineBinding>() {
    /**
     * Filled in initView from a non-null extra and copied into rxInformation in initData, so
     * initView has to run first.
     */
    private lateinit var patientId: String
    private lateinit var userInfo: UserInfo
    private lateinit var orderType: String
    private var presentDiseaseContent: String? = null
    private val prescribeViewModel: PrescribeViewModel by viewModels()
    /**
     * Request object that collects every field across the screen's lifetime and is only sent when
     * preview is tapped.
     */
    private var rxInformation = PrescriptionInformation()
    /**
     * Source of truth for diagnoses; the adapter only ever receives copies of it.
     */
    private val diagnosesList = ArrayList<Diagnosis>()
    private lateinit var diagnosis: Diagnosis
    private val prescriptionDiagnoseAdapter by lazy { PrescriptionDiagnoseAdapter() }
    private val prescriptionDrugAdapter by lazy { PrescriptionDrugAdapter() }
    /**
     * Set before each picker launch; only the value 3 is sent anywhere, as the drug picker's
     * consult_type.
     */
    private var requestType = 1
    private var drugsCost = "0"

    override fun initView(savedInstanceState: Bundle?) {
        patientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each required extra is force-unwrapped, so starting the screen without it, or with a
            // null order_type, throws a NullPointerException here.
            intent.getSerializableExtra("patient_id", String::class.java)!!
        } else {
            (intent.getSerializableExtra("patient_id") as? String)!!
        }
        userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("chat_info", UserInfo::class.java)!!
        } else {
            (intent.getSerializableExtra("chat_info") as? UserInfo)!!
        }
        orderType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("order_type", String::class.java)!!
        } else {
            (intent.getSerializableExtra("order_type") as? String)!!
        }
        presentDiseaseContent = intent.getStringExtra("presentDiseaseContent")
        mBinding.edtPresentDisease.setText(presentDiseaseContent)
        // Copies the initial text into the request so it is set even if the field is never edited;
        // with no extra the field is empty and this is an empty string.
        rxInformation.presentDisease = mBinding.edtPresentDisease.text.toString()
        prescriptionDrugAdapter.itemType(1)
        prescriptionDrugAdapter.limitNum(1)
        prescriptionDrugAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item= prescriptionDrugAdapter.getItemOrNull(position) ?:return@setOnItemChildClickListener
                // parseInt requires item.num to be a plain decimal integer string, otherwise a
                // NumberFormatException is thrown.
                var num = Integer.parseInt(item.num)
             when(view.id){
                R.id.tv_minus_sign->{
                    // 数量不能为0
                    num = if (num > 1) num - 1 else num
                    item.num = num.toString()
                    prescriptionDrugAdapter.notifyItemChanged(position)
                    // 重新计算金额
                    computationalCosts()
                }
                R.id.tv_plus_sign->{
                    // Stock counts of 0 and -1 both mean nothing can be added.
                    if (item.count == 0 || item.count == -1){
                        showToast("当前药品暂无库存")
                        return@setOnItemChildClickListener
                    }
                    // 到达库存数量就无法增加
                    if (item.count > 0 && num < item.count){
                        item.num = (++num).toString()
                        prescriptionDrugAdapter.notifyItemChanged(position)
                        // 重新计算金额
                        computationalCosts()
                    }else{
                        showToast("已达到库存数量")
                    }
                }
                R.id.tv_delete->{
                    // Removing a row changes the total, so the cost is recomputed from the
                    // remaining data.
                    prescriptionDrugAdapter.removeAt(position)
                    // 重新计算金额
                    computationalCosts()
                }
            }
        }
        rxInformation.type = orderType
        // Diagnoses are laid out as wrapping chips in left-aligned rows.
        mBinding.rcyDiagnosis.layoutManager = FlexboxLayoutManager(mBinding.rcyDiagnosis.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        mBinding.rcyDiagnosis.adapter = prescriptionDiagnoseAdapter

        val rcyDrugs = mBinding.rcyDrugs
        // Zero change duration stops the row from animating each time a quantity tap calls
        // notifyItemChanged.
        rcyDrugs.itemAnimator?.changeDuration = 0
        rcyDrugs.layoutManager = LinearLayoutManager(this)
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(top = dpToPx(1), bottom = dpToPx(1))
        itemDecoration.setLastBottom(true)
        itemDecoration.setFirstHeadMargin(true)
        rcyDrugs.addItemDecoration(itemDecoration)
        rcyDrugs.adapter = prescriptionDrugAdapter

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
            // Sends a copy of the current selection so the picker can show what is already chosen;
            // its result replaces the whole list.
            val drugList: ArrayList<Drug> = ArrayList(prescriptionDrugAdapter.data)
            val intent = Intent(this, AddDrugActivity::class.java)
            intent.putExtra("consult_type", requestType)
            intent.putExtra("drug_list", drugList)
            mActivityResultLauncherDrug.launch(intent)
        }
        // 带入历史开方信息
        mBinding.tvTemplate.onClick {
            // Both dialogs report back through the same callback, which loads the chosen source
            // into the screen.
            TemplateDialog.Builder(this,onDrugItemClick).create().show()
        }
        mBinding.tvPrescriptionRecord.onClick {
            PrescriptionRecordDialog.Builder(this,patientId,onDrugItemClick).create().show()
        }
        // Tapping a diagnosis removes it; the adapter gets a copy of the list (the same object it would not redraw).
        prescriptionDiagnoseAdapter.setOnItemClickListener { adapter, view, position ->
            diagnosesList.remove(diagnosesList[position])
            prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
        }
        mBinding.edtPresentDisease.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the request's present-disease text in step with every edit.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    rxInformation.presentDisease = it.toString()
                }
            }
        })
        // 预览
        mBinding.tvPreview.onClick {
            // patientId is only filled in initData, so this catches an empty id passed in at
            // launch.
            if (rxInformation.patientId.isEmpty()){
                showToast("患者id不能为空")
                return@onClick
            }
            if (diagnosesList.isEmpty()) {
                showToast("请先选择临床诊断")
                return@onClick
            }
            if (prescriptionDrugAdapter.data.isEmpty()) {
                showToast("请添加药品信息")
                return@onClick
            }
            // Snapshots of both lists are taken at submit time, so later edits don't alter the
            // sent request.
            rxInformation.drugs = prescriptionDrugAdapter.data.toMutableList()
            rxInformation.diagnosis = diagnosesList.toMutableList()
            showLoading()
            // The loading indicator stays until createLiveData emits.
            prescribeViewModel.prescriptionCreate(rxInformation)
        }
    }

    override fun initData() {
        rxInformation.patientId = patientId
        // 处方申请
        prescribeViewModel.createLiveData.observe(this) {
            dismissLoading()
            // A null result only hides the loading indicator and keeps the screen open; a non-null
            // one is appended to the detail URL.
            it?.let { data ->
                showToast("开方成功，等待药师审核后推送患者")
                WebDetailActivity.start(this, AppConstant.RX_DETAILS + data, "处方详情")
                // Two bus events let other screens refresh before this one closes.
                LiveDataBus.post("refresh_message","refresh_message")
                LiveDataBus.post("create_prescription","create_prescription")
                finish()
            }
        }
        prescribeViewModel.templateDetailsLiveData.observe(this) {
            dismissLoading()
            // Loading is dismissed even for a null result, which setTemplateInfo then ignores.
            setTemplateInfo(it)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires.
     */
    private val mActivityResultLauncherDiagnosis = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                diagnosis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("diagnosis", Diagnosis::class.java)!!
                } else {
                    (data.getSerializableExtra("diagnosis") as? Diagnosis)!!
                }
                // Duplicates are matched by id, so picking a diagnosis whose id is already listed
                // only shows a toast.
                if (!isAdd(diagnosis)) {
                    diagnosesList.add(diagnosis)
                    prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
                } else {
                    showToast("该诊断已添加")
                }
            }
        }
    }
    private val mActivityResultLauncherDrug = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val drug =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The whole returned list replaces the adapter data; a missing extra
                        // leaves the current drugs and cost unchanged.
                        data.getSerializableExtra("drug_list", ArrayList::class.java)
                    } else {
                        data.getSerializableExtra("drug_list") as? ArrayList<*>
                    })
                if (drug != null) {
                    // Unchecked cast: the elements are assumed to be Drug objects.
                    prescriptionDrugAdapter.setNewInstance(drug as MutableList<Drug>?)
                    // 计算金额
                    computationalCosts()
                }
            }
        }
    }

    private val onDrugItemClick = object : OnTemplateItemClick {
        override fun onTemplateSelectCallBack(id: String?, templateType: String) {
            showLoading()
            // Type "2" loads a template and "1" a past prescription; any other type makes no
            // request.
            if (templateType == "2") {
                prescribeViewModel.getTemplateDetails(id, templateType)
            } else if (templateType == "1") {
                prescribeViewModel.getPrescriptionDetails(id, templateType)
            }
        }

    }

    private fun isAdd(diagnosis: Diagnosis): Boolean {
        // Linear scan by id; returns true on the first match and false for an empty list.
        diagnosesList.forEach {
            if (it.id == diagnosis.id) return true
        }
        return false
    }

    /**
     * 计算金额
     * */
    private fun computationalCosts(){
        // The total restarts from "0" each time, so an empty drug list shows 0.
        drugsCost = "0"
      prescriptionDrugAdapter.data.forEach {
          val num = it.num
          val price = it.price
          // Each row's num and price are combined with MoneyUtils.multiply and folded into the
          // running string total with MoneyUtils.add, keeping the arithmetic on strings.
          val multiply = MoneyUtils.multiply(num, price)
          val add = MoneyUtils.add(multiply, drugsCost)
          drugsCost = add
      }
        // The same total feeds all three cost labels; two of them get a currency prefix.
        mBinding.tvAllCost.text = drugsCost
        mBinding.tvPrescriptionCost.text = "￥$drugsCost"
        mBinding.tvDrugsCost.text = "￥$drugsCost"
    }

    private fun setTemplateInfo(templateDetails : TemplateDetails?){
        if (templateDetails != null) {
            // A null diagnosis list keeps the current diagnoses, while a non-null one replaces
            // them entirely, dropping any already chosen.
            templateDetails.diagnosis?.let {
                diagnosesList.clear()
                diagnosesList.addAll(it)
                prescriptionDiagnoseAdapter.setNewInstance(diagnosesList.toMutableList())
            }
            templateDetails.drugs?.let {
                // A null drug list likewise keeps the current drugs; the cost is recomputed either
                // way.
                prescriptionDrugAdapter.setNewInstance(it.toMutableList())
            }
            // 计算金额
            computationalCosts()
        }
    }

    companion object {
        /**
         * @param userInfo 接诊信息
         * @param patientId 患者id
         */
        fun start(context: Context, userInfo: UserInfo, patientId: String, presentDiseaseContent: String?, orderType: String?) {
            // Each extra key here must match the one initView reads; orderType must be non-null or
            // the screen throws on launch.
            val intent = Intent(context, PrescribeForWesternMedicineActivity::class.java)
            intent.putExtra("chat_info", userInfo)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("presentDiseaseContent", presentDiseaseContent)
            intent.putExtra("order_type", orderType)
            context.startActivity(intent)
        }
    }
}
