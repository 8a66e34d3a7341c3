/*
 * Screen for creating, editing or deleting an examination template, which is a name plus a list of
 * DetailItem entries. A non-empty id in the intent puts it in edit mode: it loads the template
 * through ExamineViewModel and shows a delete action; otherwise it starts empty in add mode. Items
 * come back from ExaminationActivity through mActivityResultLauncherItem and are appended to
 * examineAdapter, and tapping a row removes it. Save checks the name and list, then calls modify
 * or create. The create, modify and delete observers each post "refresh_examine_template" on
 * LiveDataBus and finish once a non-null result arrives.
 */
package com.cydevex.doctor.ui.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityExamTemplateBinding
import com.cydevex.doctor.ui.patient.adapter.InspectTemplateItemAdapter
import com.cydevex.doctor.ui.patient.examination.ExaminationActivity
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.DetailItem
import com.cydevex.framework.model.TemplateItem
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getStrFromResource

class AddExaminationTemplateActivity : BaseVBActivity<ActivityExamTemplateBinding>() {
    /**
     * Replaced in initView by the intent extra, which may be null. Null and empty both mean add
     * mode in initData, but the save handler treats them differently.
     */
    private var templateId: String? = ""

    companion object {
        /**
         * A null or empty id opens the screen in add mode.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, AddExaminationTemplateActivity::class.java)
                .apply { putExtra("id", id) }
            context.startActivity(intent)
        }
    }

    private val examineViewModel: ExamineViewModel by viewModels()
    private val examineAdapter by lazy { InspectTemplateItemAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        // initData and the save handler both read templateId, so this assignment has to run before
        // either of them.
        templateId = intent.getStringExtra("id")

        mBinding.tvAddItem.onClick {
            val intent = Intent(this, ExaminationActivity::class.java).apply {
                putExtra("come_type", 2)
            }
            // The selection comes back as the "templateList" extra and is handled by
            // mActivityResultLauncherItem.
            mActivityResultLauncherItem.launch(intent)
        }
    }

    override fun initData() {

        // Edit mode only when the id is non-null and non-empty; null or "" both fall to the add
        // branch.
        if (!templateId.isNullOrEmpty()) {
            mBinding.tvTitleBar.setMiddleText("编辑模板")
            with(mBinding.tvTitleBar.rightTextView) {
                text = "删除模板"
                visible()
                onClick {
                    CommonMessageDialog.Builder(this@AddExaminationTemplateActivity)
                        .setTitle("提示")
                        .setMessage("是否确认删除当前模板？")
                        .setConfirm(getStrFromResource(com.cydevex.doctor.R.string.default_confirm))
                        .setCancel(getString(R.string.default_cancel))
                        .setonCancelListener {
                            it?.dismiss()
                        }
                        .setonConfirmListener {
                            // The delete action is only attached in the edit branch, so templateId
                            // is non-empty here. The dialog closes at once, and
                            // deleteTemplateLiveData finishes the screen.
                            examineViewModel.deleteExamineTemplate(templateId!!)
                            it?.dismiss()
                        }
                        .create().show()
                }
            }

            // The loading indicator is cleared by the templateDetailLiveData observer.
            showLoading()
            examineViewModel.getExamineTemplateDetailById(templateId!!)
        } else {
            mBinding.tvTitleBar.rightTextView.gone()
            mBinding.tvTitleBar.setMiddleText("添加模板")
        }

        examineViewModel.createTemplateLiveData.observe(this) {
            dismissLoading()
            it?.let {
                LiveDataBus.post("refresh_examine_template", "refresh_examine_template")
                finish()
            }
        }

        examineViewModel.modifyTemplateLiveData.observe(this) {
            dismissLoading()
            it?.let {
                LiveDataBus.post("refresh_examine_template", "refresh_examine_template")
                finish()
            }
        }

        examineViewModel.templateDetailLiveData.observe(this) {
            dismissLoading()
            it?.let {
                // Fills the name field and replaces the adapter's whole list with the loaded
                // items.
                setTemplateInfo(it)
            }
        }

        examineViewModel.deleteTemplateLiveData.observe(this) {
            dismissLoading()
            it?.let {
                LiveDataBus.post("refresh_examine_template", "refresh_examine_template")
                finish()
            }
        }
    }

    override fun intListener() {
        mBinding.rcyItems.adapter = examineAdapter

        // Tapping any row removes it from the list that save will send.
        examineAdapter.setOnItemClickListener { _, _, position ->
            examineAdapter.removeAt(position)
        }

        mBinding.tvSave.onClick {
            val name = mBinding.edtTemplateName.text.toString().trim()
            if (name.isEmpty()){
                showToast("请输入模板名称")
                return@onClick
            }

            if (examineAdapter.data.isEmpty()){
                showToast("请先添加医嘱项目项目")
                return@onClick
            }
            showLoading()
            var detailList = examineAdapter.data
            // Picks the call from templateId: "12" calls modify with that id, "" calls create
            // without passing an id, and null calls create with id "".
            if (templateId != null){
                showLoading()
                if (templateId?.isNotEmpty() == true){
                    val item = TemplateItem(
                        name = name,
                        id = templateId!!,
                        detailList = detailList
                    )
                    examineViewModel.modifyExamineTemplate(item)
                }else{
                    val item = TemplateItem(
                        name = name,
                        detailList = detailList
                    )
                    examineViewModel.createExamineTemplate(item)
                }
            }else{
                val item = TemplateItem(
                    name = name,
                    id = templateId?:"",
                    detailList = detailList
                )
                examineViewModel.createExamineTemplate(item)
            }


        }

    }

    /**
     * Returns true if any incoming item shares a hospitalInspectionId with any item already in the
     * adapter. Example: current ids {A, B} and incoming {C, B} give true. It returns false when
     * either list is empty.
     */
    private fun isAdd(itemDetailList: List<DetailItem>): Boolean {
        if (itemDetailList.isNullOrEmpty() || examineAdapter.data.isNullOrEmpty()) return false
        examineAdapter.data.forEach { item ->
            itemDetailList.forEach { item_ ->
                if (item_.hospitalInspectionId == item.hospitalInspectionId) return true
            }
        }
        return false
    }


    private fun setTemplateInfo(detailItem: TemplateItem?) {
        detailItem?.let {
            mBinding.edtTemplateName.setText(it.name)
            // toMutableList gives the adapter its own list, so row removals and appends leave the
            // template's detailList unchanged.
            examineAdapter.setNewInstance(it.detailList.toMutableList())
        }
    }

    /**
     * This is registered as a property initializer because androidx only accepts
     * registerForActivityResult before the activity reaches STARTED.
     */
    private val mActivityResultLauncherItem: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.apply {
                // API 33 added the typed overload; older versions have only the untyped form.
                val templateList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayListExtra("templateList", DetailItem::class.java)
                } else {
                    getParcelableArrayListExtra<DetailItem>("templateList")
                }
                // Logs the returned selection as JSON before the duplicate check.
                templateList?.apply { LogUtil.d("templateList : ${toJson()}") }
                templateList?.let {
                    //去判断是否已经添加了
                    if (isAdd(it)) {
                        showToast("已添加相同项目")
                        return@registerForActivityResult
                    }
                    // This appends to the adapter's list rather than replacing it. A selection
                    // sharing any item with the current list is rejected as a whole.
                    examineAdapter.addData(it)
                }
            }
        }
    }

}
