/*
 * Converts millisecond timestamps and second counts into display strings, and computes day, week
 * and month start times in the device's default time zone and locale. Every start-of-period value
 * is a Calendar truncated to midnight by the shared toZero helper.
 */
package com.cydevex.framework.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @description: 日期时间工具类（时间戳单位为毫秒，另有说明的除外）
 */
object DateUtils {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * 时间描述：刚刚、x分钟前、x小时前、昨天 HH:mm，更早的显示日期（同一年不显示年份）
     */
    fun getTimeDescriptionByDate(time: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - time
        // Branches are tried in order. Take now 10:00 and time 08:30 today: the gap is 90 minutes,
        // so it passes the first two cases and gives "1小时前" by integer division. Take time 22:00
        // yesterday seen at 01:00: it is below today's midnight but within the day before, so it
        // gives "昨天 22:00". A future time makes diff negative and shows "刚刚".
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            time >= getZeroDay(now) -> "${diff / HOUR}小时前"
            time >= getZeroDay(now) - DAY -> "昨天 " + format(time, "HH:mm")
            isSameYear(time, now) -> format(time, "MM-dd HH:mm")
            else -> format(time, "yyyy-MM-dd")
        }
    }

    /**
     * 秒数转为时长：HH:mm:ss，不足一小时为 mm:ss
     */
    fun secondToDate(seconds: Long): String {
        // Negative input is treated as zero: 3725 gives 01:02:05, 125 gives 02:05, and -5 gives
        // 00:00.
        val total = if (seconds < 0) 0 else seconds
        val hour = total / 3600
        val minute = total % 3600 / 60
        val second = total % 60
        return if (hour > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }
    }

    /**
     * 今天往前 days 天那一天的零点时间戳
     */
    fun getDateTimestampBeforeDays(days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        return getZeroDay(calendar.timeInMillis)
    }

    /**
     * 时间戳所在那一天的零点
     */
    fun getZeroDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        toZero(calendar)
        return calendar.timeInMillis
    }

    /**
     * 今天零点
     */
    fun getZeroToday(): Long = getZeroDay(System.currentTimeMillis())

    /**
     * 本周第一天（周一）零点
     */
    fun getWeekStart(): Long {
        val calendar = Calendar.getInstance()
        toZero(calendar)
        // DAY_OF_WEEK: 周日为1，周一为2
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Monday is 2, so Wednesday (4) steps back 2 days; Sunday is 1 and steps back 6 to reach
        // the previous Monday.
        val offset = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY
        calendar.add(Calendar.DAY_OF_MONTH, -offset)
        return calendar.timeInMillis
    }

    /**
     * 本月一号零点
     */
    fun getMonthStart(): Long {
        val calendar = Calendar.getInstance()
        toZero(calendar)
        // Truncating to midnight before moving to day 1 leaves the first of the month at
        // 00:00:00.000.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    /**
     * 距 timeStamp（秒）是否已过了 hours 小时
     */
    fun isTimeOutDay(timeStamp: Int, hours: Int): Boolean {
        val nowSeconds = System.currentTimeMillis() / 1000
        // The multiplication is done in Long, so large hour counts do not overflow Int.
        return nowSeconds - timeStamp >= hours * 3600L
    }

    private fun toZero(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    private fun isSameYear(time: Long, other: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time }
        val c2 = Calendar.getInstance().apply { timeInMillis = other }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
    }

    private fun format(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
