/*
 * Forwards log calls to android.util.Log, using the caller's tag or the fixed TAG when none is
 * given; every public method funnels into prepareLog with its level.
 */
package com.cydevex.framework.utils

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    @JvmOverloads
    fun v(message: String, throwable: Throwable? = null, tag: String? = null, saveLog: Boolean = false) =
        prepareLog(Log.VERBOSE, tag, message, throwable, saveLog)

    @JvmOverloads
    fun d(message: String, throwable: Throwable? = null, tag: String? = null, saveLog: Boolean = false) =
        prepareLog(Log.DEBUG, tag, message, throwable, saveLog)

    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null, tag: String? = null, saveLog: Boolean = false) =
        prepareLog(Log.INFO, tag, message, throwable, saveLog)

    @JvmOverloads
    fun w(message: String, throwable: Throwable? = null, tag: String? = null, saveLog: Boolean = false) =
        prepareLog(Log.WARN, tag, message, throwable, saveLog)

    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null, tag: String? = null, saveLog: Boolean = false) =
        prepareLog(Log.ERROR, tag, message, throwable, saveLog)

    /**
     * These overloads pass an empty tag and message rather than null, so TAG is not applied and
     * the entry carries only the stack trace.
     */
    @JvmOverloads
    fun w(throwable: Throwable? = null, saveLog: Boolean = false) =
        prepareLog(Log.WARN, "", "", throwable, saveLog)

    @JvmOverloads
    fun e(throwable: Throwable? = null, saveLog: Boolean = false) =
        prepareLog(Log.ERROR, "", "", throwable, saveLog)

    private fun prepareLog(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?,
        saveLog: Boolean
    ) {
        val localTag = tag ?: TAG

        throwable?.let {
            // With a throwable, one println writes the message and stack trace joined by a
            // newline; a priority outside VERBOSE..ERROR, such as ASSERT, is logged as VERBOSE.
            // Returning keeps the branch below from logging the message again.
            Log.println(if (priority in Log.VERBOSE..Log.ERROR) priority else Log.VERBOSE, localTag, message + '\n' + Log.getStackTraceString(it))
            return
        }

        // Without a throwable, the level selects the matching Log method, and any other priority
        // falls back to verbose.
        when (priority) {
            Log.VERBOSE -> Log.v(localTag, message)
            Log.DEBUG -> Log.d(localTag, message)
            Log.INFO -> Log.i(localTag, message)
            Log.WARN -> Log.w(localTag, message)
            Log.ERROR -> Log.e(localTag, message)
            else -> Log.v(localTag, message)
        }
    }
}
