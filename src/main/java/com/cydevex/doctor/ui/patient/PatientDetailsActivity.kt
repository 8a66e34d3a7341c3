/*
 * Shows one patient's details: a header view with basic information and tags sits above a
 * four-page pager of record, prescription, examination and hospitalization-log fragments. The
 * patient id comes in as an intent extra. It is copied into each fragment's arguments before the
 * pager is set up, and it drives the view model's detail request. Observers on three view-model
 * LiveData streams keep a local tag list in sync, push it to the header view and the tag dialog,
 * and post a bus event after each add or delete.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ActivityPatientDetailsBinding
import com.cydevex.doctor.dialog.AppendTagDialog
import com.cydevex.doctor.ui.patient.fragment.PatientExamineFragment
import com.cydevex.doctor.ui.patient.fragment.PatientHospitalizedLogFragment
import com.cydevex.doctor.ui.patient.fragment.PatientPrescriptionRecordFragment
import com.cydevex.doctor.ui.patient.fragment.RecordInformationFragment
import com.cydevex.doctor.ui.patient.view.PatientBasicInformationView
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.Tag
import com.cydevex.framework.utils.LiveDataBus

/**
 * 病人详情
 */
class PatientDetailsActivity :
    BaseVBActivity<ActivityPatientDetailsBinding>() {

    companion object {

        /**
         * Stored under "rx_type" in the prescription fragment's arguments only, by
         * initFragmentArguments.
         */
        private const val RX_TYPE_PATIENT_DETAIL = 1

        /**
         * The "patient_id" key must match the one patientId reads back; a null id is stored as
         * given and read back as null.
         */
        fun start(context: Context, patientId: String?) {
            val intent = Intent(context, PatientDetailsActivity::class.java)
            intent.putExtra("patient_id", patientId)
            context.startActivity(intent)
        }
    }

    private var patientInfo: PatientInfo? = null

    /**
     * Local tag list shared with the header view and the dialog: a load replaces it only when the
     * server list is non-empty, an add appends to it, and a delete filters it by id.
     */
    private val patientTags = arrayListOf<Tag>()

    private val patientViewModel by viewModels<PatientViewModel>()

    /**
     * 病人基本信息
     */
    private val patientBasicInfoView by lazy { PatientBasicInformationView(this) }

    /**
     * 病人id
     */
    private val patientId by lazy { intent.getStringExtra("patient_id") }

    /**
     * 标签弹窗
     */
    private val appendTagDialog by lazy { AppendTagDialog.Builder(this, patientId) }


    /**
     * Created on first use in initView, after initFragmentArguments, so the adapter gets the same
     * fragment instances that already carry their arguments.
     */
    private val viewPagerAdapter by lazy {
        ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
    }

    /**
     * 病人信息，包含档案信息，处方记录，检查，住院日志
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf(
            RecordInformationFragment(),
            PatientPrescriptionRecordFragment(),
            PatientExamineFragment(),
            PatientHospitalizedLogFragment()
        )
    }

    /**
     * 自定义按钮
     */
    private val onCustomButtonClick: OnCustomButtonClick = object : OnCustomButtonClick {
        // Position and message are ignored; every tap opens the dialog with the current tags.
        override fun onButtonCallBack(p: Int, msg: String?) {
            appendTagDialog.setTagsData(patientTags, false)
            appendTagDialog.create().show()
        }
    }

    override fun initView(state: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true);
        // Runs before the adapter is assigned, so each fragment has its arguments before the pager
        // attaches it.
        initFragmentArguments()
        mBinding.flyContainer.addView(patientBasicInfoView)
        patientBasicInfoView.setCallBack(onCustomButtonClick)

        mBinding.dslTab.apply {
            tabIndicator.indicatorWidth = WRAP_CONTENT
            tabIndicator.indicatorEnableFlow = true
            configTabLayoutConfig {
                // Selecting a tab moves the pager with no animation; since swiping is disabled
                // below, the tabs are the only way to change pages.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    val index = selectIndexList.first()
                    mBinding.viewpager2.setCurrentItem(index, false)
                }
            }
        }
        mBinding.viewpager2.apply {
            adapter = viewPagerAdapter
            // With a limit equal to the fragment count (4), every page stays alive once it has
            // been created.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            setCurrentItem(0, false)
        }
    }


    /**
     * 加载病人详细数据
     */
    private fun loadPatientDetailData() {
        showLoading()
        patientViewModel.getPatientDetails(patientId)
    }

    override fun initData() {
        loadPatientDetailData()
        patientViewModel.patientDetailsLiveData.observe(this){
            dismissLoading()
            if (it != null) {
                this.patientInfo = it
                val tags = it.tags
                // A null or empty list leaves patientTags unchanged, so tags from an earlier load
                // or add remain shown.
                if (tags != null && tags.isNotEmpty()) {
                    this.patientTags.clear()
                    this.patientTags.addAll(tags)
                }
                patientBasicInfoView.setPatientInfo(it)
                patientBasicInfoView.setPatientTags(this.patientTags)
            }
        }

        patientViewModel.addLiveData.observe(this) {
            if (it != null) {
                patientTags.add(it)
                patientBasicInfoView.setPatientTags(patientTags)
                // 新增标签刷新弹窗数据
                appendTagDialog.setTagsData(patientTags,true)
                showToast("添加成功")
                postRefreshEvent()
            }
        }
        patientViewModel.deleteLiveData.observe(this) {
            if (it != null) {
                // The emitted value is converted to Long to compare with Tag.id, and removeAll
                // drops every tag with that id, including duplicates.
                val deletedIds : Long = it.toLong()
                patientTags.removeAll { tag -> tag.id == deletedIds }
                patientBasicInfoView.setPatientTags(patientTags)
                // 删除标签刷新弹窗数据
                appendTagDialog.setTagsData(patientTags, false)
                showToast("删除成功")
                postRefreshEvent()
            }
        }
    }

    /**
     * patient 的tag增删之后需要发出一个刷新消息
     */
    private fun postRefreshEvent() {
        // The same string serves as both key and payload, and it is posted after both adds and
        // deletes.
        LiveDataBus.post("delete_patient", "delete_patient")
    }

    private fun initFragmentArguments() {
        fragments.forEach {
            // Each fragment gets its own bundle holding patient_id; the prescription fragment also
            // gets rx_type set to 1.
            it.arguments = bundleOf("patient_id" to patientId).also { bundleOf ->
                // 添加参数标识诊断处方
                if (it is PatientPrescriptionRecordFragment) {
                    bundleOf.putInt("rx_type", RX_TYPE_PATIENT_DETAIL)
                }
            }
        }
    }


}
