/*
 * Draws pie slice labels as percentages through the parent formatter, but gives an empty label to
 * a slice whose value is exactly zero.
 */
package com.cydevex.doctor.utils

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * 饼图百分比数值，值为 0 的扇区不显示文字（避免重叠在相邻扇区上）
 */
class NotZeroPieChartValueFormatter(pieChart: PieChart) : PercentFormatter(pieChart) {

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        // An exact comparison: 0.001 still gets a label.
        if (value == 0f) return ""
        return super.getPieLabel(value, pieEntry)
    }
}
