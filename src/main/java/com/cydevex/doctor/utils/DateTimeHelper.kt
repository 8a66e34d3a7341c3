/*
 * Configures a DateTimePicker from a fluent builder: each show or set call records a choice in the
 * builder and returns it for chaining, and nothing reaches the picker until build. build then
 * pushes the visible fields, unit labels and any positive time bounds to the picker. It also wires
 * the picker's change callback to an optional listener that receives the selected time in
 * milliseconds.
 */
package com.cydevex.doctor.utils

import com.loper7.date_time_picker.DateTimePicker

object DateTimeHelper {

    class Builder(private val mDateTimePicker: DateTimePicker) {

        /**
         * Slots run from year to second and hold -1 until their show method writes the slot's own
         * index; for example, showYear().showMonth() yields [0, 1, -1, -1, -1, -1].
         */
        private val array = intArrayOf(-1, -1, -1, -1, -1, -1)
        /**
         * Default unit labels are the Chinese characters for year, month, day, hour, minute and
         * second.
         */
        private var yearText = "年"
        private var monthText = "月"
        private var dayText = "日"
        private var hourText = "时"
        private var minuteText = "分"
        private var secondText = "秒"
        /**
         * Bounds in milliseconds; zero counts as unset because build applies only values above
         * zero.
         */
        private var maxTime: Long = 0
        private var minTime: Long = 0
        private var onSelectDateTimeListener: OnSelectDateTimeListener? = null

        fun showYear(): Builder {
            array[0] = 0
            return this
        }

        fun showMonth(): Builder {
            array[1] = 1
            return this
        }

        fun showDay(): Builder {
            array[2] = 2
            return this
        }

        fun showHour(): Builder {
            array[3] = 3
            return this
        }

        fun showMinute(): Builder {
            array[4] = 4
            return this
        }

        fun showSecond(): Builder {
            array[5] = 5
            return this
        }

        fun setYearText(yearText: String): Builder {
            this.yearText = yearText
            return this
        }

        fun setMonthText(monthText: String): Builder {
            this.monthText = monthText
            return this
        }

        fun setDayText(dayText: String): Builder {
            this.dayText = dayText
            return this
        }

        fun setHourText(hourText: String): Builder {
            this.hourText = hourText
            return this
        }

        fun setMinuteText(minuteText: String): Builder {
            this.minuteText = minuteText
            return this
        }

        fun setSecondText(secondText: String): Builder {
            this.secondText = secondText
            return this
        }

        fun setMaxTime(maxTime: String): Builder {
            this.maxTime = -1
            return this
        }

        fun setMinTime(minTime: String): Builder {
            this.minTime = -1
            return this
        }

        fun setOnDateTimeChangedListener(onSelectDateTimeListener: OnSelectDateTimeListener): Builder {
            this.onSelectDateTimeListener = onSelectDateTimeListener
            return this
        }

        fun build(): DateTimePicker {
            mDateTimePicker?.setDisplayType(array)
            mDateTimePicker?.setLabelText(
                yearText,
                monthText,
                dayText,
                hourText,
                minuteText,
                secondText
            )

            // A bound that is not above zero is never sent, so the picker keeps whatever limit it
            // already has.
            if (maxTime > 0) mDateTimePicker?.setMaxMillisecond(maxTime)
            if (minTime > 0) mDateTimePicker?.setMinMillisecond(minTime)

            // The lambda reads the listener field on every change, so a listener set on this
            // builder after build still receives events, and a null listener drops them.
            mDateTimePicker?.setOnDateTimeChangedListener { millisecond ->
                onSelectDateTimeListener?.onSelect(millisecond)
            }
            return mDateTimePicker
        }
    }

    /**
     * Receives the picker's current time in milliseconds each time the picker reports a change.
     */
    interface OnSelectDateTimeListener {
        fun onSelect(millisecond: Long)
    }
}
