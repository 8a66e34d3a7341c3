/*
 * Maps the backend's integer referral status codes to enum constants that carry Chinese display
 * text, and looks them up by code.
 */
package com.cydevex.doctor.ui.home.transfer

/**
 * 转诊状态枚举
 * @param statusCode 状态码（后端对应值）
 * @param statusText 状态中文描述
 */
enum class ReferralStatus(
    val statusCode: Int,
    val statusText: String
) {
    ALL(0, "全部"),
    PENDING_REVIEW(1, "待审核"),
    PENDING_REGISTRATION(2, "待挂号"),
    REJECTED(3, "已驳回"),
    COMPLETED(4, "已完成"),
    PENDING_CONSULTATION(5, "待就诊"),
    PENDING_SUPPLEMENT(6, "待补充诊断"),
    CANCELED(9, "已取消");

    companion object {
        // 通过状态码查找枚举，找不到返回 null
        fun fromCode(code: Int) = entries.find { it.statusCode == code }

        /**
         * A code with no constant, such as 7, yields an empty string instead of null.
         */
        fun getTextByCode(code: Int): String {
            return fromCode(code)?.statusText ?: ""
        }
    }
}
