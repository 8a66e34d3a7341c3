/*
 * Maps each remote round status to its numeric code, its display label and a text color. Codes are
 * not contiguous: 6 to 8 are unused and CANCELED is 9, so fromCode(6) returns null.
 */
package com.cydevex.doctor.ui.home.remote

import com.cydevex.doctor.R

enum class RemoteWRoundStatus(val code: Int, val desc: String) {


    ALL(0, "全部"),

    PENDING_REVIEW(1, "待审核"),

    REJECTED(2, "已驳回"),

    PENDING_ASSIGN(3, "待分配"),

    ASSIGNED(4, "已分配"),

    COMPLETED(5, "已完成"),

    CANCELED(9, "已取消");

    // 按 code 或 desc 查找对应状态，找不到时返回 null
    companion object {
        private val codeToEnum = entries.associateBy { it.code }

        fun fromCode(code: Int): RemoteWRoundStatus? = codeToEnum[code]
        fun fromName(name: String): RemoteWRoundStatus? = entries.firstOrNull { it.desc == name }
    }

    /**
     * Each status other than PENDING_REVIEW, REJECTED, PENDING_ASSIGN and ASSIGNED, CANCELED
     * included, falls through to the same gray color as COMPLETED and ALL.
     */
    val textColorRes: Int
        get() = when (this) {
            PENDING_REVIEW, REJECTED -> R.color.black
            PENDING_ASSIGN -> R.color.color_f24957
            ASSIGNED -> R.color.color_7bb600
            COMPLETED, ALL -> R.color.color_666666
            else -> R.color.color_666666
        }
}
