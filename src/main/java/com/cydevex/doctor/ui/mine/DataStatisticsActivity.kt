/*
 * Shows doctor statistics as one two-series bar chart and two pie charts, optionally limited to a
 * date range. Loading starts in initData: getData shows a loading state and asks MineViewModel for
 * statistics using startDate and endDate. The statisticsLiveData observer then fills all three
 * charts and ends the loading state. A range is picked through two chained dialogs: the start pick
 * is held in recordDate until the end is chosen, and only then are the filter fields set and data
 * reloaded. Reset sets both fields back to null and reloads.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDataStatisticsBinding
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.utils.ChartUtils
import com.cydevex.doctor.utils.NotZeroPieChartValueFormatter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.BusinessProcessing
import com.cydevex.framework.model.ConsultationType
import com.cydevex.framework.model.PatientAndFollow
import com.cydevex.framework.utils.getColorFromResource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.loper7.date_time_picker.DateTimePicker
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class DataStatisticsActivity : BaseVBActivity<ActivityDataStatisticsBinding>() {

    // 饼图颜色数组
    private val colors = intArrayOf(
        Color.rgb(92, 141, 242),
        Color.rgb(217, 231, 255),
        Color.rgb(254, 104, 151),
        Color.rgb(118, 202, 121),
        Color.rgb(246, 78, 50),
        Color.rgb(255, 142, 18))

    /**
     * Null means the bound is unfiltered. Both fields are set together after the end pick and
     * cleared together by reset, and are passed as they are to getDataStatistics.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    /**
     * Duration in milliseconds, used by animateY on all three charts.
     */
    private val animateTime = 1000

    /**
     * Makes the status bar transparent with dark icons, and gives both pie charts their shared
     * ChartUtils setup before any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // 初始化饼图
        ChartUtils.initPieChart(mBinding.distributionPieChart)

        ChartUtils.initPieChart(mBinding.businessPieChart)
    }

    override fun intListener() {
        mBinding.tvDate.onClick {
            showDateDialog(false)
        }
        // Restores the default label, hides the reset button and reloads with no range.
        mBinding.tvReset.onClick {
            mBinding.tvDate.text = "日期筛选"
            mBinding.tvReset.gone()
            startDate = null
            endDate = null
            getData()
        }
    }

    /**
     * Holds the chosen start between the two dialogs and is the lower bound of the end dialog.
     */
    private var recordDate = 0L
    /**
     * For the start dialog (isEnd false), the earliest time is now minus 315,360,000,000 ms, which
     * is 3,650 days. The end dialog starts at recordDate, so the end can never precede the start;
     * both dialogs stop at the current time.
     */
    private fun showDateDialog(isEnd: Boolean) {
        CardDatePickerDialog.builder(this)
            .setTitle(if (!isEnd) "开始时间" else "结束时间")
            .showBackNow(false)
            .setLabelText("年", "月", "日")
            .setMaxTime(System.currentTimeMillis())
            .setMinTime(if (!isEnd)System.currentTimeMillis() - 315360000000 else recordDate)
            .setBackGroundModel(CardDatePickerDialog.STACK)
            .setDisplayType(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setOnChoose {
                // Each date is formatted as yyyy.MM.dd and the two are joined by a hyphen for the
                // label.
                if (isEnd){
                    val startStr = TimeUtils.millis2String(recordDate, "yyyy.MM.dd")
                    val endStr = TimeUtils.millis2String(it, "yyyy.MM.dd")
                    mBinding.tvDate.text = "$startStr-$endStr"
                    startDate = recordDate
                    endDate = it
                    mBinding.tvReset.visible()
                    getData()
                }else{
                    // Only the start is remembered here. startDate and endDate keep their previous
                    // values until the end dialog returns a choice.
                    recordDate = it
                    showDateDialog(true)
                }
            }
            .build()
            .show()
    }

    /**
     * The request is issued before the observer is attached.
     */
    override fun initData() {
        getData()
        mineViewModel.statisticsLiveData.observe(this) { it ->
            if (it != null) {
                setBarChatData(it.patientAndFollowStatistics)
                setPieChartData(it.consultationTypeStatistics)
                setBusinessPieChartData(it.businessProcessingStatistics)
            }

            // Runs on every emission, including null, so the loading shown by getData always ends.
            // A null result leaves the charts as they were.
            dismissLoading()
        }
    }

    /**
     * Lazy delegate, resolved the first time getData or initData touches it.
     */
    private val mineViewModel: MineViewModel by viewModels()

    /**
     * 获取数据
     */
    private fun getData(){
        // Paired with dismissLoading in the statisticsLiveData observer.
        showLoading()
        mineViewModel.getDataStatistics(startDate, endDate)
    }

    /**
     * Builds three parallel lists by index, so months[i], relevanceCount[i] and followCount[i]
     * describe the same entry. relevanceCount is the first series and followCount the second. An
     * empty list passes empty lists rather than clearing the chart.
     */
    private fun setBarChatData(dataList: List<PatientAndFollow>) {

        mBinding.chartPlan.animateY(animateTime, Easing.EaseInOutQuad)

        val months = mutableListOf<String>()
        val values1 = mutableListOf<Float>()
        val values2 = mutableListOf<Float>()
        for (i in dataList.indices) {
            months.add(dataList[i].month)
            values1.add(dataList[i].relevanceCount)
            values2.add(dataList[i].followCount)
        }

        ChartUtils.setTwoBarChart(
            mBinding.chartPlan,
            months,
            values1,
            values2,
            "新增患者",
            "新增关注"

        )
    }

    /**
     * 设置饼状图数据
     */
    private fun setPieChartData(dataList: List<ConsultationType>) {
        mBinding.distributionPieChart.setDrawEntryLabels(false) // 隐藏描述文字

        mBinding.distributionPieChart.animateY(animateTime,Easing.EaseInOutQuad)
        // With an empty list the chart's previous data is cleared, so no figures from an earlier
        // range remain.
        if (dataList.isEmpty()) {
            mBinding.distributionPieChart.clear()
            return
        }
        // 设置饼图数据
        val entries = mutableListOf<PieEntry>()
        for (i in dataList.indices) {
            // The value is the count, and the label joins name and count with two spaces. For
            // example, name A with count 3 gives value 3f and label "A  3".
            entries.add(PieEntry(dataList[i].count.toFloat(), "${dataList[i].name}  ${dataList[i].count}"))
        }

        // The colors used are indices 0, 2 and 3. When there are more entries than colors, the
        // library reuses the colors in a cycle.
        val dataSet = PieDataSet(entries, "") // 饼图数据集
        dataSet.sliceSpace = 3f // 设置饼图之间的间隔
        dataSet.selectionShift = 5f // 设置选中部分的偏移距离

        // 设置饼图文字大小
        dataSet.valueTextSize = 12f

        // 设置饼图颜色
        dataSet.setColors(colors[0], colors[2], colors[3])

        // 设置饼图数据
        val pieData = PieData(dataSet)
        // 设置自定义的 NotZeroPieChartValueFormatter
        pieData.setValueFormatter(NotZeroPieChartValueFormatter(mBinding.distributionPieChart))
        pieData.setValueTextSize(12f)// 设置数值文字大小为 12
        pieData.setValueTextColor(Color.WHITE) // 设置数值文字颜色为白色

        // 设置数据到饼图
        mBinding.distributionPieChart.data = pieData

        // 刷新饼图
        mBinding.distributionPieChart.invalidate()
    }

    /**
     * 设置饼状图数据
     */
    private fun setBusinessPieChartData(dataList: List<BusinessProcessing>) {
        // Same steps as the distribution chart, but with a four-color set: indices 0, 3, 4 and 5.
        mBinding.businessPieChart.setDrawEntryLabels(false) // 隐藏描述文字

        mBinding.businessPieChart.animateY(animateTime, Easing.EaseInOutQuad)

        // With an empty list the chart's previous data is cleared, the same as the distribution
        // chart.
        if (dataList.isEmpty()) {
            mBinding.businessPieChart.clear()
            return
        }

        // 设置饼图数据
        val entries = mutableListOf<PieEntry>()
        for (i in dataList.indices) {
            entries.add(PieEntry(dataList[i].count.toFloat(), "${dataList[i].name}  ${dataList[i].count}"))
        }

        val dataSet = PieDataSet(entries, "") // 饼图数据集
        dataSet.sliceSpace = 3f // 设置饼图之间的间隔
        dataSet.selectionShift = 5f // 设置选中部分的偏移距离

        // 设置饼图文字大小
        dataSet.valueTextSize = 12f

        // 设置饼图颜色
        dataSet.setColors(colors[0], colors[3], colors[4], colors[5])

        // 设置饼图数据
        val pieData = PieData(dataSet)
        // 设置自定义的 NotZeroPieChartValueFormatter
        pieData.setValueFormatter(NotZeroPieChartValueFormatter(mBinding.businessPieChart))
        pieData.setValueTextSize(12f)// 设置数值文字大小为 12
        pieData.setValueTextColor(Color.WHITE) // 设置数值文字颜色为白色

        // 设置数据到饼图
        mBinding.businessPieChart.data = pieData

        // 刷新饼图
        mBinding.businessPieChart.invalidate()
    }

    companion object{
        /**
         * Starts the screen with no extras, so it always opens with no date range.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,DataStatisticsActivity::class.java))
        }
    }
}
