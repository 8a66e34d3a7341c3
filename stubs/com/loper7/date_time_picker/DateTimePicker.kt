// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker): a row of number columns (year,
// month, day, hour, minute, second; any subset) with labels, kept between a minimum and a maximum time.
package com.loper7.date_time_picker

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val YEAR = DateTimeConfig.YEAR
        const val MONTH = DateTimeConfig.MONTH
        const val DAY = DateTimeConfig.DAY
        const val HOUR = DateTimeConfig.HOUR
        const val MIN = DateTimeConfig.MIN
        const val SECOND = DateTimeConfig.SECOND

        private const val FIRST_YEAR = 1900
        private const val LAST_YEAR = 2100
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
    }

    private val calendar: Calendar = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0) }
    private var minMillisecond = 0L
    private var maxMillisecond = 0L
    private var displayTypes = intArrayOf(YEAR, MONTH, DAY, HOUR, MIN, SECOND)
    private var labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private var wrapSelectorWheel = true
    private var themeColor = 0
    private var listener: ((Long) -> Unit)? = null
    private val pickers = arrayOfNulls<NumberPicker>(6)
    private val labelViews = arrayOfNulls<TextView>(6)
    private var updating = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        rebuild()
    }

    /** The columns to show: DateTimeConfig types; null shows all, other values (e.g. -1) are left out. */
    fun setDisplayType(types: IntArray?) {
        displayTypes = types?.filter { it in YEAR..SECOND }?.distinct()?.sorted()?.toIntArray()
            ?: intArrayOf(YEAR, MONTH, DAY, HOUR, MIN, SECOND)
        rebuild()
    }

    fun setLabelText(
        year: String = "年", month: String = "月", day: String = "日",
        hour: String = "时", min: String = "分", second: String = "秒"
    ) {
        labels = arrayOf(year, month, day, hour, min, second)
        for (i in 0 until 6) {
            labelViews[i]?.apply {
                text = labels[i]
                visibility = if (labels[i].isEmpty()) GONE else VISIBLE
            }
        }
    }

    /** Earliest selectable time; 0 or less: none. */
    fun setMinMillisecond(millisecond: Long) {
        minMillisecond = millisecond
        if (maxMillisecond in 1 until minMillisecond) maxMillisecond = minMillisecond
        clampAndRefresh()
    }

    /** Latest selectable time; 0 or less: none. */
    fun setMaxMillisecond(millisecond: Long) {
        maxMillisecond = millisecond
        if (minMillisecond > 0 && maxMillisecond in 1 until minMillisecond) minMillisecond = maxMillisecond
        clampAndRefresh()
    }

    /** The time shown; 0 or less: now. */
    fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = if (millisecond > 0) millisecond else System.currentTimeMillis()
        calendar.set(Calendar.MILLISECOND, 0)
        clampAndRefresh()
    }

    fun getMillisecond(): Long = calendar.timeInMillis

    fun setWrapSelectorWheel(wrap: Boolean) {
        wrapSelectorWheel = wrap
        pickers.forEach { it?.wrapSelectorWheel = wrap }
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        applyThemeColor()
    }

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        listener = callback
    }

    private fun rebuild() {
        removeAllViews()
        pickers.fill(null)
        labelViews.fill(null)
        for (type in displayTypes) {
            val picker = NumberPicker(context).apply {
                descendantFocusability = FOCUS_BLOCK_DESCENDANTS
                setOnValueChangedListener { _, _, newVal -> onColumnChanged(type, newVal) }
                if (type != YEAR) setFormatter { String.format("%02d", it) }
            }
            pickers[type] = picker
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val label = TextView(context).apply {
                text = labels[type]
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(Color.DKGRAY)
                visibility = if (labels[type].isEmpty()) GONE else VISIBLE
            }
            labelViews[type] = label
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        applyThemeColor()
        clampAndRefresh()
    }

    private fun applyThemeColor() {
        if (themeColor == 0) return
        for (i in 0 until 6) {
            labelViews[i]?.setTextColor(themeColor)
            // The platform NumberPicker has a text colour setter only from API 29, so on older
            // systems this stub colours just the labels, unlike the library's own columns, which
            // take the theme colour there too.
            if (Build.VERSION.SDK_INT >= 29) pickers[i]?.textColor = themeColor
        }
    }

    private fun onColumnChanged(type: Int, value: Int) {
        if (updating) return
        val field = FIELDS[type]
        if (type == DAY || type == YEAR || type == MONTH) {
            // keep the day inside the new month
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(field, if (type == MONTH) value - 1 else value)
            if (type != DAY) {
                calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
        } else {
            calendar.set(field, value)
        }
        clampAndRefresh()
        listener?.invoke(calendar.timeInMillis)
    }

    private fun clampAndRefresh() {
        if (minMillisecond > 0 && calendar.timeInMillis < minMillisecond) calendar.timeInMillis = minMillisecond
        if (maxMillisecond > 0 && calendar.timeInMillis > maxMillisecond) calendar.timeInMillis = maxMillisecond
        calendar.set(Calendar.MILLISECOND, 0)
        val min = if (minMillisecond > 0) Calendar.getInstance().apply { timeInMillis = minMillisecond } else null
        val max = if (maxMillisecond > 0) Calendar.getInstance().apply { timeInMillis = maxMillisecond } else null
        updating = true
        // a column is limited by a bound only while all columns before it equal that bound's
        var atMin = min != null
        var atMax = max != null
        for (type in YEAR..SECOND) {
            val field = FIELDS[type]
            val offset = if (type == MONTH) 1 else 0
            val value = calendar.get(field) + offset
            val low = if (atMin) min!!.get(field) + offset else when (type) {
                YEAR -> FIRST_YEAR
                MONTH, DAY -> 1
                else -> 0
            }
            val high = if (atMax) max!!.get(field) + offset else when (type) {
                YEAR -> LAST_YEAR
                MONTH -> 12
                DAY -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                HOUR -> 23
                else -> 59
            }
            pickers[type]?.apply {
                val lo = minOf(low, high)
                val hi = maxOf(low, high)
                // never let the minimum pass the maximum on the way
                if (lo > maxValue) {
                    maxValue = hi
                    minValue = lo
                } else {
                    minValue = lo
                    maxValue = hi
                }
                this.value = value.coerceIn(minValue, maxValue)
                wrapSelectorWheel = this@DateTimePicker.wrapSelectorWheel
            }
            atMin = atMin && value == min!!.get(field) + offset
            atMax = atMax && value == max!!.get(field) + offset
        }
        updating = false
    }
}
