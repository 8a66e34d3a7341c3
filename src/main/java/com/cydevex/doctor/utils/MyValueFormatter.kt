/*
 * Shows chart values as whole numbers by truncating toward zero, so 12.7 shows as 12.
 */
package com.cydevex.doctor.utils

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 人数等计数值：显示为整数（12.0 显示 12）
 */
class MyValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
