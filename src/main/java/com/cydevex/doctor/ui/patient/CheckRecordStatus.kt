/*
 * Maps the integer status codes of a check record to constants with display labels, and looks them
 * up by code or by label.
 */
package com.cydevex.doctor.ui.patient

enum class CheckRecordStatus(//状态【-1：已取消, 0：待付款, 1: 已付款，-2：已退款】
    private val key: Int,//status
    private val label: String
) {
    //-1：已取消
    CANCEL(-1, "取消"),

    //0：待付款
    WAIT_PAY(0, "待付款"),

    //1: 已付款
    PAID(1, "已付款"),
    REFUNDED(-2, "已退款");

    fun getKey(): Int {
        return key
    }

    fun getLabel(): String {
        return label
    }

    companion object {
        /**
         * Scans every constant and returns the first whose key matches, so an unknown code such as
         * 5 yields null.
         */
        fun getByKey(key: Int): CheckRecordStatus? {
            for (value in values()) {
                if (value.getKey() == key) return value
            }
            return null
        }

        fun getByLabel(label: String): CheckRecordStatus? {
            for (value in values()) {
                if (value.getLabel() == label) return value
            }
            return null
        }

        /**
         * For example, key 3 matches no constant, so defaultValue is returned.
         */
        fun getByKeyOrDefault(key: Int, defaultValue: CheckRecordStatus): CheckRecordStatus {
            return getByKey(key) ?: defaultValue
        }
    }
}
