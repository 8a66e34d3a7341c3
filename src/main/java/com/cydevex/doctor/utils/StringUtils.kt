/*
 * Formats a millisecond timestamp with a pattern in the default locale and time zone.
 */
package com.cydevex.doctor.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {

    /**
     * 毫秒时间戳转为时间文本，默认格式 yyyy-MM-dd HH:mm
     */
    fun conversionTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String {
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }
}
