/*
 * Maps integer audit codes to display labels, and fromCode falls back to UNKNOWN for null or
 * unmatched codes, so 3 gives UNKNOWN.
 */
package com.cydevex.doctor.ui.mine.view

enum class AuditStatus(val statusCode: Int, val displayText: String) {
    PENDING(0, "待审核"),
    AUDITING(1, "平台审核中"),
    PASSED(2, "平台已认证"),
    REJECTED(-1, "认证未通过"),
    UNKNOWN(-99, "未知状态");

    companion object {
        fun fromCode(code: Int?): AuditStatus {
            return values().find { it.statusCode == code } ?: UNKNOWN
        }
    }
}
