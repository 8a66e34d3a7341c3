/*
 * Shows a patient's inspection reports as one tab and one InspectionReportFragment page per report
 * type, with a start and end date range above them. initView reads the patient id and starting tab
 * from the intent, seeds the range, builds the type list, then creates one fragment per type whose
 * arguments carry the type value, the patient id and the initial dates. After that, pages learn of
 * changes only through LiveDataBus posts on "report_choose_date". A DateWarp with type 1 or 2 is
 * posted when a picker changes one end of the range. Type 3, with both dates and an order type, is
 * posted when the tab changes.
 */
package com.cydevex.doctor.ui.patient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityInspectionReportListBinding
import com.cydevex.doctor.ui.patient.fragment.InspectionReportFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toBeanOrNull
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.DateWarp
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.loper7.date_time_picker.DateTimeConfig.DAY
import com.loper7.date_time_picker.DateTimeConfig.MONTH
import com.loper7.date_time_picker.DateTimeConfig.YEAR
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class InspectionReportListActivity : BaseVBActivity<ActivityInspectionReportListBinding>() {

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    /**
     * Filled in initView in the same order as the tabs are added, so tab position i and page i
     * refer to the same type.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Tab to open on, taken from the "index" extra; defaults to 0.
     */
    private var index = 0
    private lateinit var patientId: String
    /**
     * Range bounds in epoch milliseconds, where 0 means unset; both the label update and the
     * picker bounds check for 0.
     */
    private var mStartDate: Long = 0
    private var mEndDate: Long = 0

    companion object {
        /**
         * initView force-unwraps "patient_id", so launching without it throws, while a missing
         * "index" falls back to the first tab.
         */
        fun start(context: Context, patientId: String, index: Int) {
            val intent = Intent(context, InspectionReportListActivity::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patient_id")!!
        index = intent.getIntExtra("index", 0)
        // Must run before the fragments are built, since their arguments copy mStartDate and
        // mEndDate at creation.
        initDate()
        val types = arrayListOf<Dictionaries>()
        LogUtil.e("hospitalId:${UserInfoManager.getUserInfo()?.hospitalId}")
        // Two hospitals get a fixed type list, and the second one adds DNA. Any other hospital
        // uses the dictionary from DictionariesManager. If that yields null, types stays empty and
        // no tabs or pages are created.
        if (UserInfoManager.isGuoyiHospital()) {
            types.add(Dictionaries("检验", "LIS"))
            types.add(Dictionaries("检查", "PACS"))
            types.add(Dictionaries("核医学", "NUCLEAR"))
            types.add(Dictionaries("病理", "PATHOLOGY"))
        } else if (UserInfoManager.isGaoxinHospital()) {
            types.add(Dictionaries("检验", "LIS"))
            types.add(Dictionaries("检查", "PACS"))
            types.add(Dictionaries("核医学", "NUCLEAR"))
            types.add(Dictionaries("病理", "PATHOLOGY"))
            types.add(Dictionaries("DNA", "DNA"))
        } else {
            val mTypes = DictionariesManager.getInspectionReportType()?.toBeanOrNull<List<Dictionaries>>()
            mTypes?.let {
                types.addAll(mTypes)
            }
        }
        val mTab = mBinding.dslTab
        mTab.tabIndicator.indicatorWidth = WRAP_CONTENT
        mTab.tabIndicator.indicatorEnableFlow = true
        types.forEach { item ->
            fragments.add(InspectionReportFragment().apply {
                arguments = Bundle().apply {
                    putString("order_type", item.value) //医嘱类型
                    putString("patient_id", patientId)
                    putLong("start_date", mStartDate)
                    putLong("end_date", mEndDate)
                }
            })
            // Inflated with no parent, which is why InflateParams is suppressed; layout params
            // come from addView.
            val tabView = layoutInflater.inflate(R.layout.layout_text_view, null, false)
            val tvText = tabView.findViewById<TextView>(R.id.text_view)
            tvText?.text = item.label
            tvText?.gravity = Gravity.CENTER
            mTab.addView(tabView)
        }
        mTab.onTabBadgeConfig = { _, tabBadge, i ->
            tabBadge.badgeText = types[i].label
            null
        }
        // Must follow the loop, because the adapter it builds wraps the fragments list and the
        // starting tab must already exist.
        initDslTab()

        mBinding.llStartDate.onClick { chooseDate(1) }
        mBinding.llEndDate.onClick { chooseDate(2) }
    }

    /**
     * 初始化日期
     */
    private fun initDate() {
        //获取最近3个月的日期
        mStartDate = DateUtils.getDateTimestampBeforeDays(30 * 3)
        // Start is 90 days back and end is today. The date labels are filled only when both
        // timestamps are non-zero.
        mEndDate = DateUtils.getDateTimestampBeforeDays(0)
        LogUtil.d("开始日期：$mStartDate  结束日期:$mEndDate")
        if (mStartDate != 0L && mEndDate != 0L) {
            mBinding.tvStartDate.text = TimeUtils.millis2String(mStartDate, "yyyy-MM-dd")
            mBinding.tvEndDate.text = TimeUtils.millis2String(mEndDate, "yyyy-MM-dd")
        }
    }

    /**
     * 选择日期
     */
    private fun chooseDate(type: Int) {
        // Picker shows year, month and day columns only.
        val typeArray = arrayListOf(YEAR, MONTH, DAY)
        CardDatePickerDialog.builder(this).apply {
            setTitle("请选择日期")
            setBackGroundModel(0)
            showBackNow(false)
            // 为每个条目进行自定义，跟setDisplayType配合使用
            setLabelText("", "", "", "", "", "")
            // 如需修改主题色
            setThemeColor(ContextCompat.getColor(this@InspectionReportListActivity, R.color.color_2f90f6))
            // On confirm, the matching label is always updated. The bus post happens only when the
            // picked millis differ from the stored value, and the field is overwritten either way,
            // so re-picking the identical value posts nothing.
            setOnChoose("确定") { millisecond ->
                val selectTime = TimeUtils.millis2String(millisecond, "yyyy-MM-dd")
                //判断是否修改了日期，做数据筛选
                if (type == 1) {
                    mBinding.tvStartDate.text = selectTime
                    if (millisecond != mStartDate) {
                        LiveDataBus.post("report_choose_date", DateWarp(type, millisecond, null))
                    }
                    mStartDate = millisecond
                } else {
                    mBinding.tvEndDate.text = selectTime
                    if (millisecond != mEndDate) {
                        LiveDataBus.post("report_choose_date", DateWarp(type, millisecond, null))
                    }
                    mEndDate = millisecond
                }
            }
            setWrapSelectorWheel(false)
            setDisplayType(typeArray)
            setOnCancel("取消")
            // The start picker is capped at the current end, so start cannot pass end. The end
            // picker runs from the current start up to now. If the opposite bound is 0, no limits
            // or default are set.
            if (type == 1 && mEndDate != 0L) {//开始日期
                setMinTime(TimeUtils.string2Millis("2018-01-01", "yyyy-MM-dd"))
                setMaxTime(mEndDate)
                setDefaultTime(mStartDate)
            } else if (type == 2 && mStartDate != 0L) {//结束日期
                setMaxTime(TimeUtils.getNowMills())
                setMinTime(mStartDate)
                setDefaultTime(mEndDate)
            }
        }.build().show()
    }

    private fun initDslTab() {
        mBinding.dslTab.configTabLayoutConfig {
            // Selecting tab i moves the pager to page i without animation. It then maps the
            // position to an order type: 0 LIS, 1 PACS, 2 NUCLEAR, 3 PATHOLOGY, 4 DNA, otherwise
            // empty. After a 200 ms delay it posts a type-3 DateWarp carrying the current range.
            // For example, tab 2 posts NUCLEAR with mStartDate and mEndDate.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val mIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(mIndex, false)
                val type = when (mIndex) {
                    0 -> "LIS"
                    1 -> "PACS"
                    2 -> "NUCLEAR"
                    3 -> "PATHOLOGY"
                    4 -> "DNA"
                    else -> ""
                }
                mBinding.viewpager2.postDelayed({
                    //通知页面下次请求数据携带医嘱类型
                    LiveDataBus.post(
                        "report_choose_date",
                        DateWarp(3, mStartDate, mEndDate, type)
                    )
                }, 200)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // Swiping is off, so page changes come only from tab selection, the path that sends the
        // type-3 post.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.dslTab.setCurrentItem(index)
    }

}
