/*
 * Collects medical order items on a tabbed screen, either as an order for one patient (come type
 * 1) or as a template list handed back to the caller (any other come type). Items arrive as
 * LiveDataBus events ("create_inspection" or a chosen template), and mComeType decides whether
 * they go into inspectionList or inspectList. updateProjectCount refreshes the badge and total
 * after each change and, in patient mode, writes inspectionList to a cache that all patients
 * share. Submitting either sends a CreateInspectionWarp through ExamineViewModel and finishes once
 * the response arrives, or returns inspectList with RESULT_OK.
 */
package com.cydevex.doctor.ui.patient.examination

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityExaminationBinding
import com.cydevex.doctor.dialog.ExaminationTemplateDialog
import com.cydevex.doctor.dialog.InspectionListDialog
import com.cydevex.doctor.dialog.InspectionTemplateListDialog
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.CreateInspection
import com.cydevex.framework.model.CreateInspectionWarp
import com.cydevex.framework.model.DetailItem
import com.cydevex.framework.model.TemplateItem
import com.cydevex.framework.utils.LiveDataBus
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class ExaminationActivity : BaseVBActivity<ActivityExaminationBinding>() {
    companion object {
        /**
         * Extras are read back in initData, where a missing come_type becomes -1 and so selects
         * template mode.
         */
        fun start(context: Context, patientId: String?, sessionId: String?, comeType:Int?, orderId:String?) {
            val intent = Intent(context, ExaminationActivity::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("session_id", sessionId)  
            intent.putExtra("come_type", comeType)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Index of the selected tab, which is also the pager position; tvAddExamination uses it to
     * pick which fragment creates the item.
     */
    private var toIndex = 0
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private lateinit var inspectFragment: InspectFragment
    private lateinit var examineFragment: ExamineFragment
    private lateinit var cureFragment: CureFragment
    /**
     * Sent with the patient-mode submission and may be null.
     */
    private var orderId:String? = ""
    private var mComeType = 1
    private val fragments = arrayListOf<Fragment>()
    private val examineViewModel: ExamineViewModel by viewModels()
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Items collected in template mode; only this mode checks for duplicates.
     */
    private val inspectList = arrayListOf<DetailItem>()
    private lateinit var patientId :String
    private lateinit var sessionId :String
    /**
     * Items collected in patient mode; this list is mirrored to the shared cache.
     */
    private val inspectionList = arrayListOf<CreateInspection>()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // Keeps the pager on the same page as the selected tab, with no animation, and records
            // the index for the add button.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                toIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(toIndex, false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.apply {
            adapter = viewPageAdapter
            // Swiping is disabled, so only the tab row can change the page and toIndex always
            // matches the visible fragment.
            isUserInputEnabled = false
            setCurrentItem(0, false)
        }
        mBinding.tvExamTemplate.onClick {
            ExaminationTemplateDialog.Builder(this@ExaminationActivity).create().show()
        }
        mBinding.tvExamTemplate.visible()

    }

    override fun initData() {
        mComeType = intent.getIntExtra("come_type", -1)
        patientId = intent.getStringExtra("patient_id") ?: ""
        sessionId = intent.getStringExtra("session_id") ?:""
        orderId= intent.getStringExtra("order_id")
        // The patient header is shown only in patient mode.
        mBinding.clPatient.isVisible = mComeType == 1
        if (mComeType == 1) {
            showLoading()
            patientViewModel.getPatientDetails(patientId)
            // dismissLoading runs even when the details come back null, so the loading indicator
            // cannot stay up.
            patientViewModel.patientDetailsLiveData.observe(this) { patientInfo ->
                patientInfo?.let {
                    mBinding.ivHead.setUrlCircle(it.avatar)
                    mBinding.tvName.text = it.name
                    mBinding.ivSex.setImageResource(if (it.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                    mBinding.tvAge.text = it.patientAge
                }
                dismissLoading()
            }
            // The create observer and the cache restore exist only in patient mode. Template mode
            // never submits to the server.
            examineViewModel.createInspectionLiveData.observe(this) {
                dismissLoading()
                it?.let {
                    // Clearing the cache after a successful submit stops the next screen from
                    // reloading items that were already ordered.
                    UserInfoManager.saveExaminationInspectionJson(null) //清空缓存的检查项目
                    LiveDataBus.post("refresh_examine", "refresh_examine")
                    showToast("开具成功")
                    finish()
                }
            }
            // Reloads inspections cached from an earlier unsubmitted session, when they were for
            // this patient, as the cache is shared by every patient's screen. If the JSON fails to
            // parse, the error is printed and the list stays empty.
            UserInfoManager.getExaminationInspectionJson()?.let {
                val cachedList = runCatching {
                    gson(true).fromJson<ArrayList<CreateInspection>>(it, object : TypeToken<ArrayList<CreateInspection>>() {}.type)
                }.onFailure { e ->
                    e.printStackTrace()
                }.getOrNull()

                // all() is true for an empty list, so an empty cache still clears the list and
                // resets the count to 0. A cache holding any item for another patient is ignored
                // as a whole.
                cachedList?.takeIf { cached -> cached.all { item -> item.patientId == patientId } }?.let {
                    inspectionList.clear()
                    inspectionList.addAll(it)
                    updateProjectCount()
                }
            }
        }

        initFragment()
    }

    /**
     * Fragments are added in tab order (0 inspect, 1 examine, 2 cure) so toIndex maps straight to
     * a fragment. cureFragment is assigned only in patient mode.
     */
    private fun initFragment() {
        inspectFragment = InspectFragment().apply {
            val bundle = Bundle()
            if (mComeType == 1) {
                bundle.putString("patient_id", patientId)
                bundle.putString("session_id", sessionId)
            }
            bundle.putInt("come_type", mComeType)
            arguments = bundle
        }
        fragments.add(inspectFragment)

        examineFragment = ExamineFragment().apply {
            val bundle = Bundle()
            if (mComeType == 1) {
                bundle.putString("patient_id", patientId)
                bundle.putString("session_id", sessionId)
            }
            bundle.putInt("come_type", mComeType)
            arguments = bundle
        }
        fragments.add(examineFragment)
        mBinding.tvCase.isVisible = mComeType == 1
        if (mComeType == 1) {
            cureFragment = CureFragment().apply {
                val bundle = Bundle()
                if (mComeType == 1) {
                    bundle.putString("patient_id", patientId)
                    bundle.putString("session_id", sessionId)
                }
                bundle.putInt("come_type", mComeType)
                arguments = bundle
            }
            fragments.add(cureFragment)
        }
    }

    override fun intListener() {
        //开具
        mBinding.tvAddExamination.onClick {
            when(toIndex) {
                // Index 2 calls cureFragment, which is initialised only when mComeType is 1.
                0-> inspectFragment.createInspection()
                1-> examineFragment.createInspection()
                2-> cureFragment.createInspection()
            }

        }
        // 列表图标
        mBinding.llLook.onClick {
            if(mComeType == 1){
                // Each dialog gets the activity's own list object, not a copy; "del_inspection"
                // then only recounts its current size.
                InspectionListDialog.Builder(this@ExaminationActivity, inspectionList).create().show()
            }else{
                InspectionTemplateListDialog.Builder(this@ExaminationActivity,inspectList).create().show()
            }
        }

        LiveDataBus.DEFAULT_INSTANCE.getLiveData("del_inspection", Boolean::class.javaObjectType).observe(this) {
            updateProjectCount()
        }
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("submit_inspection", Boolean::class.javaObjectType).observe(this) {
            // Goes through the same checks as the submit button.
            onSubmitInspection()
        }
        //选中模板
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("template_select_inspection", String::class.java).observe(this) { templateId ->
            showLoading()
            // The reply arrives through templateDetailLiveData, whose observer hides the loading
            // indicator and merges the items.
            examineViewModel.getExamineTemplateDetailById(templateId)
        }
        examineViewModel.templateDetailLiveData.observe(this){
            dismissLoading()
            it?.let {
                setTemplateItem(it)
            }
        }
        //开具操作
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("create_inspection", CreateInspection::class.java).observe(this) {
            // Patient mode adds every item, repeats included. Template mode drops an item whose
            // inspectionId already appears as a hospitalInspectionId in inspectList.
            if(mComeType == 1){
                inspectionList.add(it)
            }else{
                if(!validateMedicationItem(it)){
                    showToast("已添加相同项目")
                    return@observe
                }
                // Null text fields become "" and a null isMedicalInsurance becomes 0 when building
                // the template row.
                val itemNew = DetailItem(
                    hospitalInspectionId = it.inspectionId,
                    executeDepartment = it.departmentHisCode ?: "",
                    hospitalInspectionName = it.inspectionName ?: "",
                    executeDepartmentName = it.departmentHisName ?: "",
                    sampleBody = it.bodyCode ?: "",
                    sampleBodyName = it.bodyName ?: "",
                    remark = it.doctorAdvice ?: "",
                    type = it.type,
                    isMedicalInsurance = it.isMedicalInsurance ?: 0
                )
                inspectList.add(itemNew)
            }
            // Runs for both modes, so the badge and (in patient mode) the cache follow every
            // addition.
            updateProjectCount()

        }
        mBinding.tvSubmit.onClick {  onSubmitInspection() }
    }

    private fun onSubmitInspection(){
        if(mComeType == 1){
            if(inspectionList.isEmpty()){
                showToast("请先添加医嘱项目")
                return
            }
            showLoading()
            // The loading indicator is dismissed by the createInspectionLiveData observer. A null
            // response leaves the screen open with the list intact.
            examineViewModel.createInspection(CreateInspectionWarp(orderInspectionList = inspectionList,orderId = orderId))
        }else{
            if (inspectList.isEmpty()) {
                showToast("请先添加医嘱项目")
                return
            }
            val intent = Intent().apply {
                // The list is passed as a Serializable extra under "templateList" for the calling
                // screen to read from the result.
                putExtra("templateList", inspectList as Serializable)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun updateProjectCount(){
        // Counts the list of the current mode. For example, three patient items show "3" in the
        // badge and "共3项", and zero items hide the badge.
        val size = (if (mComeType == 1) inspectionList else inspectList).size
        mBinding.imgMessage.isGone = size == 0
        mBinding.imgMessage.text = size.toString()
        mBinding.tvDrugsNumber.text = "共${size}项"
        if(mComeType == 1){
            // Saves on every call, including when the list is empty, so the cache follows
            // deletions as well as additions.
            UserInfoManager.saveExaminationInspectionJson(inspectionList.toJson())
        }

    }

    /**
     * Template items are appended to the current list rather than replacing it. In patient mode
     * each one is stamped with this activity's patientId; in template mode an item already listed
     * is skipped.
     */
    private fun setTemplateItem(item: TemplateItem) {
        item.detailList?.forEach {
            if (mComeType != 1) {
                if (inspectList.none { added -> added.hospitalInspectionId == it.hospitalInspectionId }) {
                    // The template id is blanked on the copy added to the list.
                    inspectList.add(it.copy(inspectionTemplateId = ""))
                }
                return@forEach
            }
            // The new item takes this activity's patientId, which lets the cache check in initData
            // accept it later.
            val item_ = CreateInspection(
                patientId,
                it.executeDepartment,
                it.executeDepartmentName,
                it.hospitalInspectionId,
                it.hospitalInspectionName,
                it.remark,
                it.sampleBody,
                it.sampleBodyName,
                it.type,
                null,
                it.isMedicalInsurance
            )
            inspectionList.add(item_)
        }
        updateProjectCount()
    }

    /**
     * Returns true when no listed item has the candidate's inspectionId as its
     * hospitalInspectionId. For example, with items whose ids are A and B, candidate B returns
     * false and candidate C returns true.
     */
    private fun validateMedicationItem(inspection: CreateInspection):Boolean{
        if(inspectList?.isEmpty() == true) return true
        inspectList?.forEach {
            if(it.hospitalInspectionId == inspection.inspectionId){
                return false
            }
        }
        return true
    }
}
