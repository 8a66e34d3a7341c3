/*
 * Lists the consultation order statuses, each with a numeric code and a Chinese label, along with
 * preset status sets and a lookup by code.
 */
package com.cydevex.doctor.ui.home.inquiry

enum class InquiryOrderStatus(val code: Int, val desc: String) {
    ALL(0, "全部"),
    PENDING_CONSULT(1, "待接诊"),
    ONGOING_CONSULT(2, "已接诊"),
    FINISHED_CONSULT(3, "已完成");

    companion object {
        val ORDER_TYPES_ALL_PENDING_ONGOING = setOf(ALL, PENDING_CONSULT, ONGOING_CONSULT)
        val ORDER_TYPES_ALL_ONGOING = setOf(ALL, ONGOING_CONSULT)
        val ORDER_TYPES_PENDING_ALL = setOf(ALL, PENDING_CONSULT)
        val ORDER_TYPES_ALL_ONGOING_FINISHED = setOf(ALL, ONGOING_CONSULT, FINISHED_CONSULT)
        val ORDER_TYPES_ONLY_FINISHED = setOf(FINISHED_CONSULT)
        /**
         * Searches entries in order and returns default for an unknown code such as 7.
         */
        fun valueOfCode(code: Int, default: InquiryOrderStatus): InquiryOrderStatus {
            return entries.find { it.code == code } ?: default
        }
    }
}
