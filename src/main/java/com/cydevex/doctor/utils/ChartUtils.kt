/*
 * Gives MPAndroidChart charts one shared look. Each init function configures a chart without
 * giving it data. Each one turns off the description, sets the no-data text and lays out the
 * legend. The bar and line charts also share their axis setup through plainAxes. setTwoBarChart
 * then builds a grouped two-series bar data set, sizes the X axis to the groups and groups the
 * bars. It relies on the left-axis setup that initBarChart gives the same chart. All axis and
 * legend text uses the colour resource color_666666.
 */
package com.cydevex.doctor.utils

import android.graphics.Color
import com.cydevex.doctor.R
import com.cydevex.framework.utils.getColorFromResource
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * 统计图表（饼图、半圆饼图、柱状图、折线图）的统一样式
 */
object ChartUtils {

    /** 双柱状图两组的颜色 */
    private val barColors = intArrayOf(Color.rgb(92, 141, 242), Color.rgb(118, 202, 121))

    /**
     * 环形饼图：百分比数值，图例在右侧竖排
     */
    fun initPieChart(pieChart: PieChart) {
        pieChart.apply {
            description.isEnabled = false
            // In percent mode each slice shows its share of the total rather than its raw value.
            setUsePercentValues(true)
            setExtraOffsets(5f, 10f, 5f, 5f)
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            // Both radii are percentages of the pie radius, so the translucent ring lies between
            // 50 and 55 percent.
            holeRadius = 50f
            transparentCircleRadius = 55f
            setDrawCenterText(false)
            // Slice labels are hidden, so slice names appear only in the legend.
            setDrawEntryLabels(false)
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            setNoDataText("暂无数据")
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.CENTER
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.VERTICAL
                setDrawInside(false)
                form = Legend.LegendForm.CIRCLE
                textSize = 12f
                // getColorFromResource turns the resource id into a colour int. Assigning the id
                // itself would be read as a colour value.
                textColor = R.color.color_666666.getColorFromResource()
                yEntrySpace = 6f
            }
        }
    }

    /**
     * 半圆环形饼图：只画上半圆，图例在顶部居中
     */
    fun initHalfPieChart(pieChart: PieChart) {
        pieChart.apply {
            description.isEnabled = false
            setUsePercentValues(true)
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            // The translucent ring is white at alpha 110 out of 255, drawn just outside the 58
            // percent hole.
            setTransparentCircleAlpha(110)
            holeRadius = 58f
            transparentCircleRadius = 61f
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            // 从 180° 开始只画 180°：上半圆
            maxAngle = 180f
            // Start and sweep are both 180 degrees.
            rotationAngle = 180f
            setCenterTextOffset(0f, -20f)
            setNoDataText("暂无数据")
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.CIRCLE
                textSize = 12f
                textColor = R.color.color_666666.getColorFromResource()
                xEntrySpace = 7f
                yEntrySpace = 0f
                yOffset = 0f
            }
        }
    }

    /**
     * 柱状图：X 轴在底部、每格一个标签，只有左侧 Y 轴（从 0 开始），不能缩放
     */
    fun initBarChart(barChart: BarChart) {
        barChart.apply {
            description.isEnabled = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            setDrawBarShadow(false)
            // With scaling, pinch zoom and double-tap zoom all off, the bar chart stays at a fixed
            // scale.
            setDrawValueAboveBar(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setNoDataText("暂无数据")
            plainAxes()
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.SQUARE
                textSize = 12f
                textColor = R.color.color_666666.getColorFromResource()
            }
        }
    }

    /**
     * 折线图：X 轴在底部、每格一个标签，只有左侧 Y 轴（从 0 开始），不能缩放
     */
    fun initLineChart(lineChart: LineChart) {
        lineChart.apply {
            description.isEnabled = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            setTouchEnabled(true)
            // Touch stays enabled while dragging and scaling are off, so taps still reach the
            // chart but it cannot pan or zoom.
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setNoDataText("暂无数据")
            // The larger right offset of 15, together with setAvoidFirstLastClipping below, keeps
            // the first and last X labels inside the view.
            setExtraOffsets(5f, 10f, 15f, 5f)
            plainAxes()
            xAxis.setAvoidFirstLastClipping(true)
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.LINE
                textSize = 12f
                textColor = R.color.color_666666.getColorFromResource()
            }
        }
    }

    /**
     * 柱状图与折线图共用的坐标轴：X 轴在底部、每格一个标签、无网格，左侧 Y 轴从 0 开始（虚线网格），无右侧 Y 轴
     */
    private fun BarLineChartBase<*>.plainAxes() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Granularity 1 prevents labels between whole indices, so each X index gets at most
            // one label.
            granularity = 1f
            textColor = R.color.color_666666.getColorFromResource()
        }
        axisLeft.apply {
            // The Y axis starts at 0 even when every value is well above it, so bar heights stay
            // comparable.
            axisMinimum = 0f
            granularity = 1f
            // The grid dashes are 10 long with gaps of 10 and a phase of 0.
            enableGridDashedLine(10f, 10f, 0f)
            textColor = R.color.color_666666.getColorFromResource()
        }
        axisRight.isEnabled = false
    }

    /**
     * 两组并排的柱状图：xValues 为每组的 X 轴标签，values1 / values2 为两组数值（下标对应）
     */
    fun setTwoBarChart(
        barChart: BarChart,
        xValues: List<String>,
        values1: List<Float>,
        values2: List<Float>,
        label1: String,
        label2: String
    ) {
        val entries1 = ArrayList<BarEntry>()
        val entries2 = ArrayList<BarEntry>()
        for (i in xValues.indices) {
            // getOrElse pads a shorter value list with 0, and values past xValues.size are
            // ignored. For example, 3 labels with 2 values1 give a third bar of 0.
            entries1.add(BarEntry(i.toFloat(), values1.getOrElse(i) { 0f }))
            entries2.add(BarEntry(i.toFloat(), values2.getOrElse(i) { 0f }))
        }
        val set1 = BarDataSet(entries1, label1).apply {
            color = barColors[0]
            valueTextSize = 10f
        }
        val set2 = BarDataSet(entries2, label2).apply {
            color = barColors[1]
            valueTextSize = 10f
        }
        // 每组宽度 = (barWidth + barSpace) * 2 + groupSpace = 1，正好占 X 轴的一格
        val groupSpace = 0.3f
        // With two sets, (0.3 + 0.05) × 2 + 0.3 = 1.0, which is what getGroupWidth returns below.
        val barSpace = 0.05f
        val barWidth = 0.3f
        val data = BarData(set1, set2)
        data.barWidth = barWidth
        data.setValueFormatter(MyValueFormatter())
        barChart.data = data

        barChart.xAxis.apply {
            valueFormatter = IndexAxisValueFormatter(xValues)
            // Centred labels sit between grid positions, which puts each label under its group
            // once groupBars has moved the bars.
            setCenterAxisLabels(true)
            axisMinimum = 0f
            // The axis spans group width × group count. With a width of 1 and 4 groups that is 0
            // to 4, one unit per group.
            axisMaximum = data.getGroupWidth(groupSpace, barSpace) * xValues.size
            setLabelCount(xValues.size)
        }
        // With an empty label list, groupBars is skipped and the axis range is 0 to 0.
        if (xValues.isNotEmpty()) {
            // groupBars repositions entries that are already set, so it must follow the data
            // assignment. Group i then starts at 0 plus i group widths.
            barChart.groupBars(0f, groupSpace, barSpace)
        }
        barChart.invalidate()
    }
}
