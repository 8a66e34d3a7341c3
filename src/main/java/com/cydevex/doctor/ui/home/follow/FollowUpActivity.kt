/*
 * Drives a follow-up management screen that shows summary counts, a line chart of patient totals
 * and a half pie chart of age groups. initView configures the charts once. initData then asks
 * FollowUpViewModel for home data and chart data, and observes its two LiveData streams. The
 * summary stream fills four count labels. The chart stream feeds the line chart and the pie chart.
 * Each chart setter starts its animation before checking for an empty list, so an empty list
 * leaves the chart's earlier data in place.
 */
package com.cydevex.doctor.ui.home.follow

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityFollowUpBinding
import com.cydevex.doctor.ui.home.viewmodel.FollowUpViewModel
import com.cydevex.doctor.utils.ChartUtils
import com.cydevex.doctor.utils.MyValueFormatter
import com.cydevex.doctor.utils.PieChartFormatter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.AgeCount
import com.cydevex.framework.model.FollowUpData
import com.cydevex.framework.model.PatientCount
import com.cydevex.framework.utils.getColorDrawable
import com.cydevex.framework.utils.getColorFromResource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * 随访管理界面
 */
class FollowUpActivity : BaseVBActivity<ActivityFollowUpBinding>() {
    /**
     * Shared palette: index 0 styles the line, circles and highlight, and indices 0, 3, 5 and 2
     * (in that order) colour the pie slices.
     */
    private val colors = intArrayOf(
        Color.rgb(92, 141, 242),
        Color.rgb(246, 139, 17),
        Color.rgb(249, 224, 195),
        Color.rgb(255, 97, 138),
        Color.rgb(255, 255, 255),
        Color.rgb(239, 82, 46)
    )

    private val diseasesColors = intArrayOf(
        Color.rgb(246, 139, 17),
        Color.rgb(163, 168, 240),
        Color.rgb(11, 191, 53),
        Color.rgb(255, 97, 138),
        Color.rgb(97, 190, 255),
        Color.rgb(239, 169, 46),
        Color.rgb(92, 240, 242),
        Color.rgb(172, 191, 11),
        Color.rgb(97, 190, 255),
        Color.rgb(92, 146, 255),
        Color.rgb(117, 92, 242),
        Color.rgb(11, 191, 155),
        Color.rgb(64, 222, 190),
        Color.rgb(184, 92, 242),
        Color.rgb(92, 103, 242),
        Color.rgb(92, 141, 242),
        Color.rgb(246, 216, 17),
        Color.rgb(239, 82, 46),

        )

    /**
     * Duration in milliseconds passed to both charts' animateY calls.
     */
    private val animateTime = 1000
    private val followUpViewModel: FollowUpViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        ChartUtils.initBarChart(mBinding.chartPlan)
        ChartUtils.initLineChart(mBinding.lineChart)
        ChartUtils.initHalfPieChart(mBinding.pieChart)
    }

    override fun initData() {
        // The request goes out before the observer is attached, but LiveData hands a new observer
        // its latest value, so a result that arrives early is not lost.
        followUpViewModel.getFollowHomeData()
        followUpViewModel.followDataLiveData.observe(this) { data ->
            data?.let { setFollowData(it) }
        }
        followUpViewModel.getFollowChartData()
        followUpViewModel.followCountLiveData.observe(this) { warp ->
            warp?.let {
                setLineChartData(it.patientCountData)
                setAgePieChartData(it.ageCount)
            }
        }
    }

    private fun setFollowData(followUpData: FollowUpData) {
        mBinding.apply {
            tvFollowNumber.text = followUpData.patientNum
            tvNormalNumber.text = followUpData.patientNormalNum
            tvMissNumber.text = followUpData.patientMissNum
            tvAbnormalNumber.text = followUpData.patientExceptionNum
        }
    }

    override fun intListener() {
        mBinding.tvMore.onClick {
            FollowUpPatientActivity.start(this)
        }
    }

    /**
     * Each point's x is its list index and its y is the parsed count. For example, counts "3",
     * "8", "5" give (0,3), (1,8), (2,5), an axis top of 8 + 5 = 13, and a legend reading the last
     * count, 5. A count that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private fun setLineChartData(patientCount: List<PatientCount>) {
        mBinding.lineChart.animateY(animateTime, Easing.EaseInOutQuad)
        if (patientCount.isEmpty()) return
        var maxCount = 0
        // count of the last entry, shown in the legend as the current total
        var currentCount = 0
        val values = ArrayList<Entry>()
        patientCount.forEachIndexed { index, patientCount ->
            val count = Integer.valueOf(patientCount.count)
            currentCount = count
            if (maxCount < count) {
                maxCount = count
            }
            values.add(Entry(index.toFloat(), count.toFloat()))
        }

        // Forcing the label count to the list size puts one x label at each index. The formatter
        // turns that index back into the entry's date and shows an empty label when the index is
        // out of range.
        mBinding.lineChart.xAxis.setLabelCount(patientCount.size, true)
        mBinding.lineChart.axisLeft.axisMaximum = (maxCount + 5).toFloat()
        mBinding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return patientCount.getOrNull(value.toInt())?.date ?: ""
            }
        }
        val set1: LineDataSet

        // create a dataset and give it a type
        set1 = LineDataSet(values, "目前总患者数为：" + currentCount)
        set1.setDrawIcons(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.lineWidth = 1.75f
        set1.circleRadius = 5f
        set1.circleHoleRadius = 2.5f
        set1.color = colors[0]
        set1.setCircleColor(colors[0])
        set1.highLightColor = colors[0]
        set1.setDrawCircleHole(true)
        set1.fillDrawable = getColorDrawable(R.color.bg_blue)
        set1.setDrawFilled(false)

        set1.valueTextSize = 12f
        set1.valueTextColor = getColorFromResource(R.color.color_2e344a)
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(set1) // add the data sets
        // create a data object with the data sets
        val data = LineData(dataSets)
        data.setValueFormatter(MyValueFormatter())

        // set data
        mBinding.lineChart.data = data
        mBinding.lineChart.invalidate()

    }

    /**
     * Builds one slice per age group, using the group's value as its size and its key as its
     * label. The data set gets four colours, and the chart library repeats them in a cycle, so a
     * fifth group would reuse colors[0].
     */
    private fun setAgePieChartData(ageCounts: List<AgeCount>) {
        mBinding.pieChart.setUsePercentValues(false)
        mBinding.pieChart.animateY(animateTime, Easing.EaseInOutQuad)
        // Runs on every update, even when the list is empty. Because setMargins replaces the
        // margin rather than adding to it, repeated calls never push the chart further down.
        mBinding.pieChart.moveOffScreen()
        if (ageCounts.isEmpty()) return
        val entries = ArrayList<PieEntry>()
        for (i in ageCounts.indices) {
            entries.add(PieEntry(ageCounts[i].value.toFloat(), ageCounts[i].key))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.valueTextSize = 12f

        //add color
        dataSet.setColors(*intArrayOf(colors[0], colors[3], colors[5], colors[2]))

        val data = PieData(dataSet)
        data.setValueFormatter(PieChartFormatter())
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        mBinding.pieChart.data = data

        mBinding.pieChart.invalidate()
    }

    /**
     * Hides the lower half of the half pie chart with a negative bottom margin equal to 20% of the
     * display height. For a 2000-pixel display that is a margin of -400 pixels. The cast requires
     * the chart's parent to be a LinearLayout, or it throws ClassCastException.
     */
    private fun PieChart.moveOffScreen() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = (displayMetrics.heightPixels * 0.20).toInt()  // 使用缩小过的屏幕高度

        val offset = height
        val params = this.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, -offset)
        this.layoutParams = params
    }

    companion object {
        /**
         * Opens this screen from any Context; FollowUpActivity needs no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, FollowUpActivity::class.java)
            context.startActivity(intent)
        }
    }
}
