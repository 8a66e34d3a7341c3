/*
 * Maps the prescription status codes, sent as strings, to named constants with Chinese display
 * labels.
 */
package com.cydevex.doctor.ui.patient

enum class PrescriptionStatus(val value: String, val label: String) {
    AUDIT_REJECTED("-2", "审核不通过"),
    ABANDONED("-1", "已作废"),
    TO_AUDIT("0", "待审核"),
    TO_PAY("1", "待支付"),
    PAID("2", "已支付"),
    DISPENSED("3", "已发药"),
    REFUNDED("-3", "已退款"),
    COMPLETED("4", "已完成"),
    CANCELED("-4", "已取消");

    companion object {
        /**
         * Exact string match over all entries, for example "3" gives DISPENSED; null or an unknown
         * code gives null.
         */
        fun fromValue(value: String?): PrescriptionStatus? {
            return entries.firstOrNull { it.value == value }
        }

        /**
         * 根据处方单状态value值获取对应的label
         * @param value 处方单状态value值
         * @return 对应的label，如果找不到则返回空字符串
         */
        fun getLabelByValue(value: String?): String {
            return fromValue(value)?.label ?: ""
        }
    }
}
