/*
 * Shows a list of outpatient or inpatient records, chosen by an int extra, with a
 * department/status filter panel and start/end date pickers. start() puts the type into the
 * intent. initView reads the type and builds the adapter, which initData fills with built-in
 * sample rows and a title; if initData ran before initView, its ?. calls would drop the data
 * silently. intListener wires the filter toggles and the date rows. Picked dates are kept in
 * mStartDate and mEndDate, which bound each other's picker, and each change is posted on
 * LiveDataBus under "report_choose_date".
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityOutpatientBinding
import com.cydevex.doctor.ui.patient.adapter.OutpatientListAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.DateWarp
import com.cydevex.framework.model.Outpatient
import com.cydevex.framework.utils.LiveDataBus
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OutpatientActivity : BaseVBActivity<ActivityOutpatientBinding>() {
    private var patientType: Int = 0 // 0为门诊患者，1为住院患者

    private val patientViewModel by viewModels<PatientViewModel>()

    private var outpatientListAdapter: OutpatientListAdapter? = null
    /**
     * Last picked start date in epoch milliseconds; 0 means none has been picked yet, which
     * chooseDate uses to decide whether to bound the end-date picker.
     */
    private var mStartDate = 0L
    /**
     * Last picked end date in epoch milliseconds; 0 means none yet, so the start-date picker stays
     * unbounded until one is chosen.
     */
    private var mEndDate = 0L


    companion object {
        /**
         * The extra key must match the one read in initView; a missing extra falls back to 0
         * there.
         */
        fun start(context: Context, patientType: Int) {
            context.startActivity(Intent(context, OutpatientActivity::class.java).apply {
                putExtra("patient_type", patientType)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        patientType = intent.getIntExtra("patient_type", 0)

        // The adapter gets true only for type 1; any other value, including unknown ones, gives it
        // false.
        outpatientListAdapter = OutpatientListAdapter(patientType == 1)
        // ================== 门诊、住院 患者列表
        mBinding.run {
            // The filter panel starts hidden; the llDepartments and llStatus clicks toggle it.
            llConditions.gone()
            rvPatient.run {
                layoutManager = LinearLayoutManager(context)
                // Used as both the top and bottom bound of every item's decoration.
                val space = dpToPx(10)
                addItemDecoration(
                    NormalItemDecoration().apply {
                        setBounds(top = space, bottom = space)
                        setLastBottom(true)
                    }
                )
                adapter = outpatientListAdapter
            }

            // =================== 搜索患者
            edtPatientName.textChangeFlow()
                .debounce(300)
                .distinctUntilChanged()
                .onEach {

                }
                .flowOn(Dispatchers.Main)
                .launchIn(lifecycleScope)
        }

        // 列表item点击
        outpatientListAdapter?.setOnItemClickListener { view, position ->
            val item = outpatientListAdapter?.getItem(position)
            // The same patientType is forwarded along with the row and its id, so the detail
            // screen receives the list type.
            OutpatientDetailActivity.start(this, item?.id, item, patientType)
        }
    }

    override fun initData() {
        // Only 0 and 1 set a title; any other value leaves the title bar's text unchanged.
        if (patientType == 0) {
            mBinding.tvTitleBar.setMiddleText("门诊患者")
        } else if (patientType == 1) {
            mBinding.tvTitleBar.setMiddleText("住院患者")
        }

        // 假数据
        val list = ArrayList<Outpatient>()
        // The first four sample rows have fixed epoch-millisecond visit times, passed as strings.
        list.add(
            Outpatient(
                "1",
                "张三",
                "男",
                "18",
                "已诊",
                "1745822244000",
                "消化一科门诊",
                "https://images.example/avatar.png",
                "01000101001"
            )
        )
        list.add(
            Outpatient(
                "2",
                "李四",
                "女",
                "38",
                "待诊",
                "1713335844000",
                "消化一科门诊",
                "https://images.example/avatar.png",
                "01000101001"
            )
        )
        list.add(
            Outpatient(
                "3",
                "王五",
                "男",
                "48",
                "已诊",
                "1726727844000",
                "消化一科门诊",
                "https://images.example/avatar.png",
                "01000101001"
            )
        )
        list.add(
            Outpatient(
                "4", "张三", "女", "28", "已诊", "1734503844000",
                "消化一科门诊",
                "https://images.example/avatar.png",
                "01000101001"
            )
        )
        // Generates 16 more rows (5 through 20). An even index gives a male entry, an index
        // divisible by 3 gives a waiting status, the age is index + 18, and the time is index days
        // before now. For example, index 6 gives a male, age "24", waiting, 6 × 86,400,000 ms ago.
        for (index in 5..20) {
            list.add(
                Outpatient(
                    "$index", "患者$index", if (index % 2 == 0) "男" else "女",
                    "${index + 18}", if (index % 3 == 0) "待诊" else "已诊",
                    "${System.currentTimeMillis() - index * 24 * 60 * 60 * 1000L}",
                    "消化一科门诊",
                    "https://images.example/avatar.png",
                    "01000101001"
                )
            )
        }
        // With a null adapter nothing is shown, since the call is skipped.
        outpatientListAdapter?.setData(list)
    }

    override fun intListener() {
        // 所有科室条件筛选
        mBinding.llDepartments.onClick {
            // If the panel is already open, any tap closes it, even when it shows the status
            // section. Switching from status to departments therefore takes two taps.
            if (mBinding.llConditions.visibility == View.VISIBLE)
                mBinding.llConditions.gone()
            else {
                mBinding.llConditions.visible()
                mBinding.llFilterDepartments.visible()
                mBinding.llFilterStatus.gone()

            }
        }

        // 所有状态条件筛选
        mBinding.llStatus.onClick {
            // Mirror of the department toggle: an open panel closes first, and only a second tap
            // shows the status section.
            if (mBinding.llConditions.visibility == View.VISIBLE)
                mBinding.llConditions.gone()
            else {
                mBinding.llConditions.visible()
                mBinding.llFilterStatus.visible()
                mBinding.llFilterDepartments.gone()

            }
        }

        // 全部状态
        mBinding.tvConsultationWait.onClick {
            // Both status choices only close the panel; they apply no filter to the list.
            mBinding.llConditions.gone()
        }
        mBinding.tvConsultationAlready.onClick {
            mBinding.llConditions.gone()
        }

        mBinding.recyclerFilter.run {
            layoutManager = LinearLayoutManager(this@OutpatientActivity)
            adapter = outpatientListAdapter
        }

        // ================ 开始结束日期
        mBinding.llStartDate.onClick {
            // 1 marks the start date; chooseDate treats any other value as the end date.
            chooseDate(1)
        }
        mBinding.llEndDate.onClick {
            chooseDate(2)
        }
    }

    // 选择日期
    private fun chooseDate(type: Int) {
        val types = ArrayList<Int>()
        types.add(0)
        types.add(1)
        types.add(2)
        CardDatePickerDialog.builder(this)
            .setTitle("请选择日期")
            .setBackGroundModel(0)
            .showBackNow(false)
            .setLabelText(
                "",
                "",
                "",
                "",
                "",
                ""
            )
            .setThemeColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_2f90f6
                )
            )
            .setOnChoose("确定") {
                // it is the picked time in milliseconds, shown as yyyy-MM-dd in the tapped row.
                val time = TimeUtils.millis2String(
                    it,
                    "yyyy-MM-dd"
                )
                if (type == 1) {
                    mBinding.tvStartDate.text = time
                    // Posts only when the value changes, so picking the same start date twice
                    // posts once; the field is updated either way.
                    if (it != mStartDate)
                        LiveDataBus.post(
                            "report_choose_date",
                            DateWarp(
                                type,
                                it,
                                null
                            )
                        )
                    mStartDate = it
                } else {
                    // End-date branch: it updates tvEndDate and mEndDate the same way, with the
                    // same post-on-change rule.
                    mBinding.tvEndDate.text = time
                    if (it != mEndDate)
                        LiveDataBus.post(
                            "report_choose_date",
                            DateWarp(
                                type,
                                it,
                                null
                            )
                        )
                    mEndDate = it
                }
            }
            .setWrapSelectorWheel(false)
            .setDisplayType(types)
            .setOnCancel("取消")
            .apply {
                // The start picker is bounded only once an end date exists. It then runs from
                // 2018-01-01 to the end date and opens on the current start.
                if (type == 1 && mEndDate != 0L) {
                    setMinTime(
                        TimeUtils.string2Millis(
                            "2018-01-01",
                            "yyyy-MM-dd"
                        )
                    )
                    setMaxTime(mEndDate)
                    setDefaultTime(mStartDate)
                } else if (type == 2 && mStartDate != 0L) {
                    // The end picker is bounded only once a start date exists, from the start to
                    // now. With neither date set, neither branch runs and no bounds or default are
                    // applied.
                    setMaxTime(TimeUtils.getNowMills())
                    setMinTime(mStartDate)
                    setDefaultTime(mEndDate)
                }
            }
            .build()
            .show()
    }
}
