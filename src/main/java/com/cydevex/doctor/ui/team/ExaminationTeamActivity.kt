/*
 * Lets a doctor collect inspection and examination items in one of two modes, chosen by the
 * come_type extra. With come_type 1 the items belong to a patient and are submitted through
 * ExamineViewModel as a team order; with any other value they are returned to the caller as a
 * template list. Two fragments in a ViewPager2, switched only by the tab layout, create the items,
 * and these reach inspectionList (patient mode) or inspectList (template mode) through
 * onExaminationCallBack. In patient mode every change to the list is saved as JSON through
 * UserInfoManager and restored on the next open, and a successful submit clears the saved copy.
 */
package com.cydevex.doctor.ui.team

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnAddExaminationCallBack
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnTemplateItemClick
import com.cydevex.doctor.databinding.ActivityExaminationBinding
import com.cydevex.doctor.dialog.ExaminationTemplateDialog
import com.cydevex.doctor.dialog.InspectionListDialog
import com.cydevex.doctor.dialog.InspectionTemplateListDialog
import com.cydevex.doctor.ui.patient.examination.ExamineFragment
import com.cydevex.doctor.ui.patient.examination.InspectFragment
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.gone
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

@Deprecated(
    "弃用将在1.7.2版本删除",
    ReplaceWith("com.cydevex.doctor.ui.patient.examination.ExaminationActivity")
)
class ExaminationTeamActivity : BaseVBActivity<ActivityExaminationBinding>() {
    /**
     * Set only in patient mode, so every read of it sits behind a come_type 1 check or in a path
     * reached only in that mode.
     */
    private lateinit var patientId: String
    private var doctorGroupInfoId: String? = null
    private val fragments = arrayListOf<Fragment>()
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private lateinit var inspectFragment: InspectFragment
    private lateinit var examineFragment: ExamineFragment

    /**
     * Index of the selected tab, which is also the pager page: 0 is InspectFragment and 1 is
     * ExamineFragment, matching the order in which initFragment adds them.
     */
    private var toIndex = 0

    private var drugInfoDialog: InspectionListDialog.Builder? = null
    private val examineViewModel: ExamineViewModel by viewModels()
    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * The default is overwritten in initData, where a missing extra gives -1 and so selects
     * template mode.
     */
    private var mComeType = 1

    /**
     * Only type "2" with a non-null id starts a fetch. The template detail then arrives at
     * templateDetailLiveData and is expanded by setTemplateInfo.
     */
    private var onExaminationItemClick = object : OnTemplateItemClick {
        override fun onTemplateSelectCallBack(id: String?, type: String) {
            showLoading()
            when (type) {
                "2" -> {
                    id?.let {
                        examineViewModel.getExamineTemplateDetailById(it)
                    }
                }
            }
        }
    }

    private var inspectonTemplateDialog: InspectionTemplateListDialog.Builder? = null
    private var inspectionList = arrayListOf<CreateInspection>()
    private val inspectList = arrayListOf<DetailItem>()
    /**
     * Patient mode appends without any duplicate check. Template mode turns the item into a
     * DetailItem, with null text fields becoming "" and a null insurance flag becoming 0, and
     * rejects an item whose inspection id is already in the list.
     */
    private var onExaminationCallBack = object : OnAddExaminationCallBack {
        override fun onExaminationCallBack(inspection: CreateInspection) {
            if (mComeType == 1) {
                inspectionList.add(inspection)
                setTips()
            } else {
                if (checkData(inspection)) {
                    val item = DetailItem(
                        "",
                        inspection.inspectionId,
                        inspection.departmentHisCode ?: "",
                        inspection.inspectionName ?: "",
                        inspection.departmentHisName ?: "",
                        "",
                        inspection.bodyCode ?: "",
                        inspection.bodyName ?: "",
                        inspection.doctorAdvice ?: "",
                        inspection.type,
                        inspection.isMedicalInsurance ?: 0
                    )
                    inspectList.add(item)
                    setTemplateTips()
                } else {
                    showToast("已添加相同项目")
                }

            }
        }
    }

    /**
     * Each detail entry with a non-null hospitalInspectionId becomes a CreateInspection for the
     * current patient. For example, a template with three entries, one of them lacking an id, adds
     * two items. setTips then saves the list and refreshes the count.
     */
    private fun setTemplateInfo(templateItem: TemplateItem) {
        templateItem.detailList?.forEach { inner ->
            if (inner.hospitalInspectionId != null) {
                val item = CreateInspection(
                    patientId,
                    inner.executeDepartment,
                    inner.executeDepartmentName,
                    inner.hospitalInspectionId,
                    inner.hospitalInspectionName,
                    inner.remark,
                    inner.sampleBody,
                    inner.sampleBodyName,
                    inner.type,
                    null,
                    inner.isMedicalInsurance
                )
                inspectionList.add(item)
            }
        }
        setTips()
    }

    /**
     * Returns true only when no stored DetailItem has the same inspection id. With ids A and B
     * already stored, adding B returns false.
     */
    private fun checkData(inspection: CreateInspection): Boolean {
        val list = inspectList.filter { item ->
            item.hospitalInspectionId == inspection.inspectionId
        }
        return list.isEmpty()
    }

    /**
     * "delete" only re-runs setTips, so the badge, the count and the saved draft follow the list's
     * current size.
     */
    private var onSubmitCallBack = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            when (msgType) {
                "delete" -> {
                    setTips()
                }

                "submit" -> {
                    submit()
                }
            }

        }
    }

    companion object {
        /**
         * The extra keys must match the ones read in initData. A null comeType is read there as
         * -1, which means template mode.
         */
        fun start(
            context: Context,
            patientId: String?,
            doctorGroupInfoId: String?,
            comeType: Int?
        ) {
            val intent = Intent(context, ExaminationTeamActivity::class.java).apply {
                putExtra("patient_id", patientId)
                putExtra("doctorGroupInfoId", doctorGroupInfoId)
                putExtra("come_type", comeType)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.dslTab.tabIndicator.indicatorWidth = -2
        mBinding.dslTab.tabIndicator.isIndicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // Records the selected index for the add button and jumps the pager without animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                toIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(toIndex, false)
            }
        }
        //初始化Fragment
        viewPageAdapter = ViewPage2FragmentAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        mBinding.viewpager2.adapter = viewPageAdapter
        // Swiping is disabled so that the page can change only through the tabs, which keeps
        // toIndex in step with the visible fragment.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.viewpager2.setCurrentItem(0, false)
        mBinding.tvExamTemplate.visible()
        mBinding.tvExamTemplate.onClick {
            ExaminationTemplateDialog.Builder(this).create().show()
        }

    }

    override fun initData() {
        mComeType = intent.getIntExtra("come_type", -1)
        if (mComeType == 1) {
            mBinding.clPatient.visible()
            // A missing patient_id makes the !! throw, so patient mode cannot open without one.
            // Android 13 and later use the typed lookup, and older versions cast the result.
            patientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "patient_id",
                String::class.java
            )!!
            else (intent.getSerializableExtra("patient_id") as? String)!!
            doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
            showLoading()
            patientViewModel.getPatientDetails(patientId)
            patientViewModel.patientDetailsLiveData.observe(this) { patientDetailInfo ->
                patientDetailInfo?.apply {
                    mBinding.ivHead.setUrlCircle(avatar)
                    mBinding.tvName.text = name
                    mBinding.ivSex.setImageResource(if (sex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
                    mBinding.tvAge.text = patientAge
                }
                dismissLoading()
            }
            // A null result leaves the screen open with the list untouched. On success the saved
            // draft is cleared, other screens are told to refresh, and the activity closes.
            examineViewModel.createInspectionLiveData.observe(this@ExaminationTeamActivity) {
                dismissLoading()
                if (it != null) {
                    UserInfoManager.saveExaminationInspectionJson(null)
                    LiveDataBus.post("refresh_examine", "refresh_examine")
                    showToast("开具成功")
                    finish()
                }
            }
            examineViewModel.templateDetailLiveData.observe(this@ExaminationTeamActivity) {
                dismissLoading()
                if (it != null) {
                    setTemplateInfo(it)
                }
            }
        } else {
            mBinding.clPatient.gone()
        }
        initFragment()
        // A saved draft is restored only after the fragments exist. Patient mode resumes with
        // the list setTips last persisted, when it was this patient's.
        if (mComeType == 1) {
            setExaminationInspection()
        }
    }

    override fun intListener() {
        mBinding.tvAddExamination.onClick {
            // Adding is delegated to the fragment on the current page. It passes its item back
            // through onExaminationCallBack.
            when (toIndex) {
                0 -> {
                    inspectFragment.createInspection()
                }

                1 -> {
                    examineFragment.createInspection()
                }
            }
        }
        // The dialog is given the activity's current list for the active mode.
        mBinding.llLook.onClick {
            if (mComeType == 1) {
                drugInfoDialog = InspectionListDialog.Builder(this, inspectionList)
                drugInfoDialog?.create()?.show()
            } else {
                inspectonTemplateDialog = InspectionTemplateListDialog.Builder(this, inspectList)
                inspectonTemplateDialog?.create()?.show()
            }
        }

        mBinding.tvSubmit.onClick {
            submit()
        }
    }

    /**
     * Patient mode sends the whole list together with doctorGroupInfoId and waits for
     * createInspectionLiveData. Template mode returns inspectList under "templateList" with
     * RESULT_OK. An empty list in either mode only shows a toast.
     */
    private fun submit() {
        if (mComeType == 1) {
            if (inspectionList.isNotEmpty()) {
                showLoading()
                examineViewModel.createInspectionTeam(
                    CreateInspectionWarp(
                        inspectionList, null,
                        doctorGroupInfoId
                    )
                )
            } else {
                showToast("请先添加医嘱项目")
            }
        } else {
            if (inspectList.isNotEmpty()) {
                //返回数据
                val intent = Intent().apply {
                    putExtra("templateList", inspectList)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showToast("请先添加医嘱项目")
            }
        }

    }

    /**
     * A parse failure is printed and leaves list null, so nothing is restored. On success
     * inspectionList is replaced by a new list object, so a dialog opened afterwards works on the
     * restored list.
     */
    private fun setExaminationInspection() {
        var list: ArrayList<CreateInspection>? = null
        val json = UserInfoManager.getExaminationInspectionJson()
        if (json != null) {
            kotlin.runCatching {
                list = gson(true).fromJson<ArrayList<CreateInspection>>(
                    json,
                    object : TypeToken<ArrayList<CreateInspection>>() {}.type
                )
            }.onFailure {
                it.printStackTrace()
            }
        }
        // The draft is shared by every patient's screen, so only one made for this patient is
        // restored.
        list?.takeIf { saved -> saved.all { it.patientId == patientId } }?.let {
            inspectionList = it
            setTips()
        }
    }

    /**
     * The list is saved before the views are updated, which means any call, including one that
     * finds the list empty, overwrites the stored draft. With three items the badge shows "3" and
     * the label reads 共3项. At zero the badge is hidden.
     */
    private fun setTips() {
        UserInfoManager.saveExaminationInspectionJson(inspectionList.toJson())
        val number = inspectionList.size.toString()
        if (number == "0") {
            mBinding.imgMessage.gone()
        } else {
            mBinding.imgMessage.text = number
            mBinding.imgMessage.visible()
        }
        mBinding.tvDrugsNumber.text = "共${number}项"
    }

    /**
     * Same display logic as setTips, but nothing is saved, so template-mode lists do not survive a
     * reopen.
     */
    private fun setTemplateTips() {
        val number = inspectList.size.toString()
        if (number == "0") {
            mBinding.imgMessage.gone()
        } else {
            mBinding.imgMessage.text = number
            mBinding.imgMessage.visible()
        }
        mBinding.tvDrugsNumber.text = "共${number}项"
    }

    /**
     * Both fragments receive come_type and, in patient mode only, patient_id. The order in which
     * they are added fixes the tab indexes that toIndex relies on.
     */
    private fun initFragment() {
        inspectFragment = InspectFragment()
        inspectFragment.arguments = Bundle().apply {
            if (mComeType == 1) {
                putString("patient_id", patientId)
            }
            putInt("come_type", mComeType)
        }
        fragments.add(inspectFragment)
        examineFragment = ExamineFragment()
        examineFragment.arguments = Bundle().apply {
            if (mComeType == 1) {
                putString("patient_id", patientId)
            }
            putInt("come_type", mComeType)
        }
        fragments.add(examineFragment)
        mBinding.tvCase.gone()
    }
}
