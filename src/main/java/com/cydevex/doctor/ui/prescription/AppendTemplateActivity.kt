/*
 * Lets a user build a new prescription template or edit an existing one, made of a name, a list of
 * diagnoses and a list of drugs with quantities. If the activity is opened with an id, it loads
 * that template's details into the two adapters and the name field, and shows a delete action in
 * the title bar. Otherwise it starts empty in create mode. Diagnoses arrive one at a time from
 * DiagnoseActivity. Drugs come back from AddDrugActivity as a whole list that replaces the current
 * one. Saving checks the inputs, copies the adapter data into rxInformation and calls create or
 * update on the view model. The observers then post a refresh on LiveDataBus and close the screen.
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
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityAppendTemplateBinding
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDiagnoseAdapter
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDrugAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**  
 * @Description:    新增模板  
 */
class AppendTemplateActivity : BaseVBActivity<ActivityAppendTemplateBinding>() {
    private var diagnosis: Diagnosis? = null
    /**
     * Template id from the launching intent; null means create mode, non-null means edit mode, and
     * it also decides between update and create when saving.
     */
    private var rxId: String? = null
    private val prescribeViewModel: PrescribeViewModel by viewModels()

    //当前处方信息
    private var rxInformation = PrescriptionInformation()

    //诊断
    private val prescriptionDiagnoseAdapter by lazy {
        PrescriptionDiagnoseAdapter()
    }

    //药品信息
    private val prescriptionDrugAdapter by lazy {
        PrescriptionDrugAdapter()
    }

    /**
     * 选药回调类型
     */
    private var requestType = 1


    companion object {
        /**
         * Passing a null id opens the screen in create mode; any non-null id makes initData load
         * and edit that template.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, AppendTemplateActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the id before initData uses it, then wires the drug list's quantity and delete buttons
     * and sets up both RecyclerViews.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rxId = intent.getStringExtra("id")

        prescriptionDrugAdapter.apply {
            itemType(itemType = 1)
            limitNum(limitNum = 0)
            setOnItemChildClickListener { _, view, position ->
                val item = getItemOrNull(position)
                item?.apply {
                    // Quantity is held as a string on the drug, so it is parsed here and written
                    // back as a string after each change.
                    var num = this.num.toInt()
                    when (view.id) {
                        R.id.tv_minus_sign -> {
                            // Minus never goes below 1, e.g. 3 becomes 2 but 1 stays 1; the item
                            // is still rewritten and redrawn.
                            if (num > 1) {
                                num -= 1
                            }
                            this.num = num.toString()
                            notifyItemChanged(position)
                        }

                        R.id.tv_plus_sign -> {
                            num += 1
                            this.num = num.toString()
                            notifyItemChanged(position)
                        }

                        R.id.tv_delete -> {
                            // Removes the drug from the adapter's data, so it is left out of the
                            // list copied into rxInformation on save.
                            removeAt(position)
                        }
                    }
                }
            }
        }

        //诊断
        mBinding.rcyDiagnosis.apply {
            val layoutManager =
                FlexboxLayoutManager(context)
            // Diagnosis chips flow left to right and wrap onto new lines instead of scrolling.
            layoutManager.flexWrap = FlexWrap.WRAP//自动换行
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = layoutManager
            adapter = prescriptionDiagnoseAdapter
        }

        //药品信息
        mBinding.rcyDrugs.apply {
            //关闭更新动画
            itemAnimator?.changeDuration = 0
            addItemDecoration(
                NormalItemDecoration().apply {
                    setBounds(top = 1.dpToPx(), bottom = 1.dpToPx())
                    setLastBottom(true)
                    setFirstHeadMargin(true)
                }
            )
            adapter = prescriptionDrugAdapter
        }
    }

    /**
     * Picks the mode from rxId, then registers observers for delete, create, update and details,
     * each of which ends the loading state or closes the screen.
     */
    override fun initData() {
        if (rxId != null) {
            mBinding.tvTitleBar.setMiddleText("编辑处方模板")
            //显示删除
            mBinding.tvTitleBar.rightTextView.apply {
                text = "删除"
                visible()
                onClick {
                    CommonMessageDialog.Builder(this@AppendTemplateActivity)
                        .setTitle(text = "温馨提示")
                        .setMessage("是否确认删除当前模板？")
                        .setConfirm(text = getStrFromResource(R.string.default_confirm))
                        .setCancel(text = getString(com.cydevex.framework.R.string.default_cancel))
                        .setonCancelListener {
                            it?.dismiss()
                        }
                        .setonConfirmListener {
                            // The dialog closes at once; the activity only finishes once
                            // deleteLiveData emits true.
                            prescribeViewModel.deleteTemplate(rxId)
                            it?.dismiss()
                        }
                        .create().show()
                }
            }
            // The loading indicator is dismissed by the templateDetailsLiveData observer when the
            // details arrive.
            showLoading()
            prescribeViewModel.getTemplateDetails(rxId, "2")
        } else {
            mBinding.tvTitleBar.rightTextView.gone()
            mBinding.tvTitleBar.setMiddleText("添加处方模板")
        }


        //删除模板
        prescribeViewModel.deleteLiveData.observe(this) { isDeleted ->
            if (isDeleted == true) {
                //刷新列表
                LiveDataBus.post("Refresh_rx_template", "Refresh_rx_template")
                // Any value other than true leaves the screen open with no message.
                finish()
            }
        }
        //创建模板
        prescribeViewModel.createLiveData.observe(this) {
            // Loading is dismissed for every emission, but a null result gives no toast and keeps
            // the screen open.
            dismissLoading()
            it?.let {
                showToast("模板创建成功")
                //刷新列表
                LiveDataBus.post("Refresh_rx_template", "Refresh_rx_template")
                finish()
            }
        }
        //更新模板
        prescribeViewModel.updateLiveData.observe(this) {
            dismissLoading()
            // Only an explicit true counts as success; false or null just removes the loading
            // indicator.
            if (it == true) {
                showToast("模板更新成功")
                //刷新列表
                LiveDataBus.post("Refresh_rx_template", "Refresh_rx_template")
                finish()
            }
        }
        //模板详情
        prescribeViewModel.templateDetailsLiveData.observe(this) {
            // A null detail is passed on and ignored inside setTemplateInfo.
            dismissLoading()
            setTemplateInfo(it)
        }
    }

    /**
     * Hooks up the buttons that open the pickers, removal of a diagnosis on tap, tracking of the
     * name field and the save checks.
     */
    override fun intListener() {
        //添加诊断
        mBinding.tvAddDiagnosis.onClick {
            requestType = 1
            val intent = Intent(this@AppendTemplateActivity, DiagnoseActivity::class.java)
            intent.putExtra("consult_type", "1")
            mActivityResultLauncherDiagnosis.launch(intent)
        }

        //添加药品
        mBinding.tvAddDrugs.onClick {
            requestType = 2
            // The current drugs are sent to the picker so it can start from the existing
            // selection; its result then replaces the whole list.
            val drugData = prescriptionDrugAdapter.data//上一次选药数据
            val intent = Intent(this@AppendTemplateActivity, AddDrugActivity::class.java)
            intent.putExtra("consult_type", requestType)
            // Copied into an ArrayList because putExtra needs a Serializable list.
            intent.putExtra("drug_list", ArrayList(drugData))
            mActivityResultLauncherDrug.launch(intent)
        }

        //删除已选择诊断
        prescriptionDiagnoseAdapter.setOnItemClickListener { _, _, position ->
            prescriptionDiagnoseAdapter.removeAt(position)
        }

        mBinding.edtTemplateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed name is stored on every edit; setText in setTemplateInfo also fires
                // this, so edit mode fills the name without user typing.
                s?.let { rxInformation.name = it.toString().trim() }
            }
        })

        //保存
        mBinding.tvSave.onClick {
            // Checks run in order name, diagnosis, drugs, and the first failure shows its toast
            // and stops the save.
            if (rxInformation.name.isEmpty()) {
                showToast("请输入模板名称")
                return@onClick
            }
            if (prescriptionDiagnoseAdapter.data.isEmpty()) {
                showToast("请先选择临床诊断")
                return@onClick
            }
            if (prescriptionDrugAdapter.data.isEmpty()) {
                showToast("请添加药品信息")
                return@onClick
            }
            // Copies are taken so rxInformation holds lists apart from the adapters' own data.
            rxInformation.drugs = prescriptionDrugAdapter.data.toMutableList()
            rxInformation.diagnosis = prescriptionDiagnoseAdapter.data.toMutableList()
            showLoading()
            // When an id exists it is set on the request and the template is updated; otherwise a
            // new one is created.
            rxId?.let {
                rxInformation.id = it
                prescribeViewModel.templateUpdate(rxInformation)
            } ?: let {
                prescribeViewModel.templateCreate(rxInformation)
            }
        }
    }

    //诊断
    private val mActivityResultLauncherDiagnosis =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Cancelled results and missing data are ignored; the two while loops each run at most
            // once and act as version checks between the typed API 33 lookup and the older cast.
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data
                var selectedDiagnosis: Diagnosis? = null
                while (result != null && Build.VERSION.SDK_INT >= 33) {
                    selectedDiagnosis = result.getSerializableExtra(
                        "diagnosis",
                        Diagnosis::class.java
                    )
                    break
                }
                while (result != null && Build.VERSION.SDK_INT < 33) {
                    selectedDiagnosis = result.getSerializableExtra("diagnosis") as? Diagnosis
                    break
                }
                selectedDiagnosis?.let {
                    diagnosis = it
                    // Duplicates are matched by id, so picking a diagnosis already in the list
                    // only shows a toast.
                    if (isAdd(it)) {
                        showToast("该诊断已添加")
                        return@registerForActivityResult
                    }
                    prescriptionDiagnoseAdapter.addData(it)
                }
            }
        }

    //药品
    private val mActivityResultLauncherDrug =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data
                var selectedDrugList: ArrayList<Drug>? = null
                // On API 33 and up the extra is read as a plain ArrayList and cast unchecked to
                // ArrayList<Drug>; a value of another type yields null.
                while (result != null && Build.VERSION.SDK_INT >= 33) {
                    selectedDrugList =
                        result.getSerializableExtra(
                            "drug_list", ArrayList::class.java
                        ) as? ArrayList<Drug>

                    break
                }
                while (result != null && Build.VERSION.SDK_INT < 33) {
                    selectedDrugList = (
                            result.getSerializableExtra("drug_list") as? ArrayList<Drug>
                            )
                    break
                }
                selectedDrugList?.apply {
                    // The returned list replaces the adapter contents rather than adding to them,
                    // so the picker's result is the full selection.
                    prescriptionDrugAdapter.setNewInstance(this)
                }

            }
        }

    /**
     * True when any diagnosis already in the adapter has the same id, e.g. adding id 5 again while
     * id 5 is listed.
     */
    private fun isAdd(diagnosis: Diagnosis): Boolean {
        return prescriptionDiagnoseAdapter.data.any {
            it.id == diagnosis.id
        }
    }

    //设置模板详情
    private fun setTemplateInfo(templateDetails: TemplateDetails?) {
        // Fills the screen from loaded details; a null diagnosis or drug list leaves that adapter
        // as it was.
        templateDetails?.apply {
            //模板名称
            mBinding.edtTemplateName.setText(this.name)
            //诊断
            this.diagnosis?.apply {
                prescriptionDiagnoseAdapter.setNewInstance(this.toMutableList())
            }
            //药品
            this.drugs?.apply {
                prescriptionDrugAdapter.setNewInstance(this.toMutableList())
            }
        }
    }
}
