/*
 * Maps consultation states to integer codes, labels and a text color, with lookups by code or
 * label that return null when nothing matches.
 */
package com.cydevex.doctor.ui.home.consulation

import com.cydevex.doctor.R

enum class ConsultationStatus(val code: Int, val desc: String) {
    ALL(0, "全部"),
    PENDING_REVIEW(1, "待审核"),
    REJECTED(2, "已驳回"),
    PENDING_ASSIGN(3, "待分配"),
    ASSIGNED(4, "已分配"),
    COMPLETED(5, "已完成"),
    CANCELED(9, "已取消");

    companion object {
        /**
         * Codes skip 6 to 8 (CANCELED is 9), so lookup goes through a map rather than the ordinal;
         * fromCode(7) gives null.
         */
        private val codeToEnum = entries.associateBy { it.code }

        // 根据code快速查找状态
        fun fromCode(code: Int): ConsultationStatus? {
            return codeToEnum[code]
        }

        // 根据desc快速查找状态
        fun fromName(name: String): ConsultationStatus? {
            return values().find { it.desc == name }
        }
    }

    /**
     * CANCELED falls to the else branch and gets the same gray as ALL and COMPLETED.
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
