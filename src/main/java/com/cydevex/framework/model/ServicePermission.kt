/*
 * Maps service permission labels to enum constants, and joins a collection of constants back into
 * one string.
 */
package com.cydevex.framework.model

enum class ServicePermission(val value: String) {
    /**
     * 转诊服务
     */
    REFERRAL_SERVICE("转诊服务"),
    /**
     * 会诊服务
     */
    CONSULTATION_SERVICE("会诊服务"),
    /**
     * 远程查房服务
     */
    REMOTE_ROUND_SERVICE("远程查房服务");

    companion object {
        /**
         * Trims the input, then returns the constant whose value matches it exactly; null input or
         * no match gives null, so " 会诊服务 " gives CONSULTATION_SERVICE.
         */
        fun fromValue(permissionStr: String?): ServicePermission? {
            permissionStr?.trim()?.let {
                for (sp in ServicePermission.values()) {
                    if (sp.value == it) {
                        return sp
                    }
                }
            }
            return null
        }

        /**
         * Joins values with commas and no spaces, in the collection's iteration order, keeping
         * duplicates.
         */
        fun Collection<ServicePermission>.toPermissionStr(): String =
            joinToString(",") {
                it.value
            }
    }
}
