/*
 * Pie slice labels as whole numbers, truncating toward zero: 33.9 shows as 33.
 */
package com.cydevex.doctor.utils

import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 饼图扇区数值：显示为整数
 */
class PieChartFormatter : ValueFormatter() {

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        return value.toInt().toString()
    }
}
