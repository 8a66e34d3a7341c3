/*
 * Builds a herbal prescription for one patient and submits it through PrescribeViewModel. The
 * patient id and order type arrive as intent extras, and the screen closes if either is missing.
 * Diagnoses come one at a time from two picker screens, and drugs come as a whole list from a drug
 * picker; a template or past record can also fill both lists through the ViewModel. diagnosisList
 * and drugList hold the state, while each adapter only ever gets a copy. Every change to the drugs
 * recomputes the cost labels. Preview validates the lists, copies them into prescriptionInfo and
 * submits; a non-null createLiveData result opens the details page and closes the screen.
 */
package com.cydevex.doctor.ui.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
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
 * 辨证论治页面
 */
class PrescribeForChineseMedicineActivity :
    BaseVBActivity<ActivityPrescribeForWesternMedicineBinding>() {
    /**
     * DRUG_LIMIT_NUM goes to drugAdapter.limitNum. The two TYPE values are matched against the
     * type string the dialogs return. MIN_DRUG_NUM is both the lowest quantity and the fallback
     * when a drug's num is not a number.
     */
    companion object {
        private const val DRUG_LIMIT_NUM = 1
        private const val TYPE_TEMPLATE = "2"
        private const val TYPE_PRESCRIPTION = "1"
        private const val DRUG_ITEM_TYPE_CHINESE = 1
        private const val MIN_DRUG_NUM = 1
        /**
         * The extra keys here must match the ones initView reads. Passing a null patientId or
         * orderType stores null, so the opened screen finishes at once.
         */
        fun start(
            context: Context,
            userInfo: UserInfo? = null,
            patientId: String? = null,
            presentDiseaseContent: String? = null,
            orderType: String? = null,
        ) {
            val intent = Intent(context, PrescribeForChineseMedicineActivity::class.java)
            intent.putExtra("chat_info", userInfo)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("presentDiseaseContent", presentDiseaseContent)
            intent.putExtra("order_type", orderType)
            context.startActivity(intent)
        }
    }

    private var userInfo: UserInfo? = null
    private lateinit var patientId: String
    private var presentDiseaseContent: String? = null
    private lateinit var orderType: String
    private val prescribeViewModel by viewModels<PrescribeViewModel>()
    /**
     * Collects the patient id, type and present disease as the user works; drugs and diagnosis are
     * only copied in at submit time.
     */
    private val prescriptionInfo = PrescriptionInformation() //处方参数
    /**
     * This is the one list of record for diagnoses. Every change is followed by setNewInstance
     * with a fresh copy.
     */
    private val diagnosisList = mutableListOf<Diagnosis>()

    private val diagnosisAdapter by lazy {
        PrescriptionDiagnoseAdapter()
    }

    /**
     * Both the template dialog and the record dialog use this callback. The loading shown here is
     * hidden either in setTemplateInfo or in the null branch of the templateDetailsLiveData
     * observer.
     */
    private val onTemplateItemClick = object : OnTemplateItemClick {
        override fun onTemplateSelectCallBack(templateId: String?, type: String) {
            showLoading()
            if (type == TYPE_TEMPLATE) {//模板
                prescribeViewModel.getTemplateDetails(templateId, type)
            } else if (type == TYPE_PRESCRIPTION) {//处方
                prescribeViewModel.getPrescriptionDetails(templateId, type)
            }
        }
    }

    /**
     * Both diagnosis launchers share one handler, so clinical diagnoses and syndromes land in the
     * same diagnosisList, with duplicates checked by id.
     */
    private val diagnosisResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDiagnosisResult(result)
        }

    private val syndromeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDiagnosisResult(result)
        }

    private val drugList = arrayListOf<Drug>()
    private val drugAdapter by lazy {
        PrescriptionDrugAdapter()
    }

    /**
     * The returned list replaces drugList outright rather than merging with it, because the picker
     * was handed the current list. Nothing changes on cancel or when the extra is absent.
     */
    private val drugResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val drugListResult = data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("drug_list", ArrayList::class.java)
                            ?.let { it as ArrayList<Drug>? }
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("drug_list") as? ArrayList<Drug>
                    }
                }
                drugListResult?.let {
                    drugList.clear()
                    drugList.addAll(it)
                    drugAdapter.setNewInstance(drugList.toMutableList())
                    calculateTotalDrugCost()
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Patient id and order type must be present; if either is missing, the screen closes here,
        // before any listener or list is set up. User info is optional. The strings are stored with
        // putExtra(String), and String is Serializable, so getSerializableExtra reads them back.
        patientId = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("patient_id", String::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("patient_id") as? String
        }) ?: return finish()

        userInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("chat_info", UserInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("chat_info") as? UserInfo
        })

        orderType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("order_type", String::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("order_type") as? String
        }) ?: return finish()

        // This extra is optional and read as a plain string. A missing value shows an empty field
        // and stores "".
        presentDiseaseContent = intent.getStringExtra("presentDiseaseContent")
        mBinding.edtPresentDisease.setText(presentDiseaseContent)
        prescriptionInfo.presentDisease = presentDiseaseContent ?: ""

        mBinding.tvTitleBar.setMiddleText("中草药处方")

        //添加临床诊断
        mBinding.tvAddDiagnosis.onClick {
            launchDiagnoseActivity()
        }
        //添加中医辨证
        mBinding.tvAddSyndrome.onClick {
            launchSyndromeActivity()
        }
        //添加草药
        mBinding.tvAddDrugs.onClick {
            launchAddDrugActivity()
        }
        //处方模板
        mBinding.tvTemplate.onClick {
            showTemplateDialog()
        }
        //处方记录
        mBinding.tvPrescriptionRecord.onClick {
            showPrescriptionRecord()
        }

        //预览
        mBinding.tvPreview.onClick {
            submitPrescription()
        }

        // This is registered after the setText above, so the prefilled text is stored directly
        // there and later edits reach prescriptionInfo through this watcher.
        mBinding.edtPresentDisease.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                prescriptionInfo.presentDisease = s?.toString() ?: ""
            }
        })

        //列表的设置
        mBinding.rcyDiagnosis.run {
            // Wraps the diagnosis chips left to right onto as many rows as they need.
            val layoutManger = FlexboxLayoutManager(this.context)
            layoutManger.flexWrap = FlexWrap.WRAP
            layoutManger.flexDirection = FlexDirection.ROW
            layoutManger.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = layoutManger
            adapter = diagnosisAdapter
        }

        //处方药品列表
        mBinding.rcyDrugs.run {
            itemAnimator?.changeDuration =
                0 // 去除无效刷新闪烁
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(top = 1.dpToPx(), bottom = 1.dpToPx())
                setLastBottom(true)
                setFirstHeadMargin(true)
            })
            adapter = drugAdapter
        }

        // The guard drops clicks whose position is past the end of drugList. A num that won't
        // parse counts as MIN_DRUG_NUM, so for "abc" minus does nothing and plus sets it to "2".
        drugAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= drugList.size) return@setOnItemChildClickListener

            val item = drugList[position]
            val num = item.num?.toIntOrNull() ?: MIN_DRUG_NUM

            when (view.id) {
                R.id.tv_minus_sign -> handleDrugNumMinus(item, num, position)
                R.id.tv_plus_sign -> handleDrugNumPlus(item, num, position)
                R.id.tv_delete -> handleDrugDelete(position)
            }
        }

        //diagnosisAdapter移除点击事件
        diagnosisAdapter.setOnItemClickListener { _, _, position ->
            if (position < diagnosisList.size) {
                diagnosisList.removeAt(position)
                // The adapter gets a copy of the list (the same object it would not redraw).
                diagnosisAdapter.setNewInstance(diagnosisList.toMutableList())
            }
        }

    }

    override fun initData() {
        // If initView finished the screen because an extra was missing, these lateinit fields are
        // unset and reading them would throw. All setup is skipped in that case.
        if (!::patientId.isInitialized || !::orderType.isInitialized) return
        prescriptionInfo.patientId = patientId
        prescriptionInfo.type = orderType
        drugAdapter.limitNum(DRUG_LIMIT_NUM)
        drugAdapter.itemType(DRUG_ITEM_TYPE_CHINESE)

        diagnosisAdapter.setNewInstance(diagnosisList.toMutableList())

        // A non-null string from the ViewModel is treated as success and passed to
        // refreshPrescribe. A null only hides the loading that submitPrescription showed.
        prescribeViewModel.createLiveData.observe(this) {
            if (it != null) {
                refreshPrescribe(it)
            } else {
                dismissLoading()
            }
        }

        prescribeViewModel.templateDetailsLiveData.observe(this) {
            if (it != null) {
                setTemplateInfo(it)
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * Appends the returned string to RX_DETAILS to open the details page. It then posts two bus
     * events so other screens can refresh, and closes this screen.
     */
    private fun refreshPrescribe(it: String) {
        dismissLoading()
        showToast("开方成功，等待药师审核后推送患者")
        val url = AppConstant.RX_DETAILS + it
        WebDetailActivity.start(this, url, "处方详情")
        //刷新消息页面
        LiveDataBus.post("refresh_message", "refresh_message")
        LiveDataBus.post("create_prescription", "create_prescription")
        finish()
    }

    /**
     * 设置模板信息
     */
    private fun setTemplateInfo(templateDetails: TemplateDetails) {
        dismissLoading()

        // A null diagnosis or drug list in the template keeps the current list, while an empty one
        // clears it. The cost is recomputed either way.
        templateDetails.diagnosis?.let {
            diagnosisList.clear()
            diagnosisList.addAll(it)
            diagnosisAdapter.setNewInstance(diagnosisList.toMutableList())
        }

        templateDetails.drugs?.let {
            drugList.clear()
            drugList.addAll(it)
            drugAdapter.setNewInstance(drugList.toMutableList())
        }
        calculateTotalDrugCost()
    }

    /**
     * The record dialog is scoped to this patient and reports its choice through the shared
     * onTemplateItemClick.
     */
    private fun showPrescriptionRecord() {
        PrescriptionRecordDialog.Builder(
            this,
            patientId,
            onTemplateItemClick
        )
            .create()
            .show()
    }

    private fun showTemplateDialog() {
        TemplateDialog.Builder(this, onTemplateItemClick)
            .create()
            .show()
    }

    /**
     * 启动临床诊断页面
     */
    private fun launchDiagnoseActivity() {
        // The picker is opened with consult_type "1", and its single Diagnosis result goes to
        // handleDiagnosisResult.
        val intent = Intent(this, DiagnoseActivity::class.java)
        intent.putExtra("consult_type", "1")
        diagnosisResultLauncher.launch(intent)
    }

    /**
     * 启动中医辨证页面
     */
    private fun launchSyndromeActivity() {
        val intent = Intent(this, SyndromeActivity::class.java)
        intent.putExtra("consult_type", "1")
        syndromeResultLauncher.launch(intent)
    }

    /**
     * 启动添加药品页面
     */
    private fun launchAddDrugActivity() {
        val intent = Intent(this, AddChineseDrugActivity::class.java)
        // Sends the current selection (ArrayList is Serializable) so the picker starts from it.
        // Its result then replaces drugList in drugResultLauncher.
        intent.putExtra("drug_list", drugList)
        drugResultLauncher.launch(intent)
    }

    /**
     * 处理诊断结果
     */
    private fun handleDiagnosisResult(result: ActivityResult) {
        // A cancelled picker or a result without a diagnosis extra leaves the list unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        val data: Diagnosis? = result.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("diagnosis", Diagnosis::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("diagnosis") as? Diagnosis
            }
        }

        data?.let {
            // Matching is by id only. Two diagnoses whose ids are both null also count as the
            // same, so the second one is refused.
            if (isDiagnosisAdded(it)) {
                showToast("该诊断已添加")
                return
            }
            diagnosisList.add(it)
            diagnosisAdapter.setNewInstance(diagnosisList.toMutableList())
        }
    }

    /**
     * 检查诊断是否已添加
     */
    private fun isDiagnosisAdded(diagnosis: Diagnosis): Boolean {
        // Scans the whole list, so the check is linear in its size.
        return diagnosisList.any { it.id == diagnosis.id }
    }

    /**
     * 处理药品数量减少
     */
    private fun handleDrugNumMinus(item: Drug, num: Int, position: Int) {
        // Quantity never drops below MIN_DRUG_NUM. At 1 the tap is ignored silently, with no
        // toast.
        if (num > MIN_DRUG_NUM) {
            item.num = (num - 1).toString()
            drugAdapter.notifyItemChanged(position)
            calculateTotalDrugCost()
        }
    }

    /**
     * 处理药品数量增加
     */
    private fun handleDrugNumPlus(item: Drug, num: Int, position: Int) {
        // count acts as the stock ceiling. With count 5, num 4 becomes "5", but at num 5, or with
        // count 0 or below, only the toast appears.
        if (item.count > 0 && num < item.count) {
            item.num = (num + 1).toString()
            drugAdapter.notifyItemChanged(position)
            calculateTotalDrugCost()
        } else {
            showToast("已达到库存数量")
        }
    }

    /**
     * 处理药品删除
     */
    private fun handleDrugDelete(position: Int) {
        // The click listener has already checked the position against drugList.size.
        drugList.removeAt(position)
        drugAdapter.setNewInstance(drugList.toMutableList())
        calculateTotalDrugCost()
    }

    /**
     * The running total is kept as a string so MoneyUtils can do the arithmetic.
     */
    private var totalDrugCost = "0"

    /**
     * 计算总药品费用
     */
    private fun calculateTotalDrugCost() {
        // Resets the total, then adds price × num for each drug through MoneyUtils. num is first
        // turned into a double string, so "3" becomes "3.0" and a null becomes "0.0". For example,
        // prices 2.5 and 1 with quantities 3 and 2 add up to 9.5 in value. With no drugs, all
        // three labels show 0.
        totalDrugCost = "0"
        for (i in drugList.indices) {
            val price = drugList[i].price
            val num = (drugList[i].num?.toDoubleOrNull() ?: 0.0).toString()
            val cost = MoneyUtils.multiply(num, price)
            totalDrugCost = MoneyUtils.add(cost, totalDrugCost)
        }
        // The same total fills the plain label and both "￥" labels, since the prescription cost
        // here is only the drug cost.
        mBinding.tvAllCost.text = totalDrugCost
        mBinding.tvPrescriptionCost.text = "￥${totalDrugCost}"
        mBinding.tvDrugsCost.text = "￥${totalDrugCost}"
    }

    /**
     * 提交处方
     */
    private fun submitPrescription() {
        // The checks run in order and stop at the first failure. The present-disease text may be
        // empty.
        if (prescriptionInfo.patientId.isNullOrEmpty()) return showToast("患者id不能为空")
        if (diagnosisList.isEmpty()) return showToast("请先选择临床诊断")
        if (drugList.isEmpty()) return showToast("请添加药品信息")
        // Fresh copies are sent, so later edits on this screen don't alter the object being
        // submitted.
        prescriptionInfo.drugs = drugList.toMutableList()
        prescriptionInfo.diagnosis = diagnosisList.toMutableList()
        // The loading is hidden by the createLiveData observer in initData, either in
        // refreshPrescribe or in the null branch.
        showLoading()
        prescribeViewModel.prescriptionCreate(prescriptionInfo)
    }
}
