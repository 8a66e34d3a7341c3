/*
 * Pairs each remote status with a display label and an integer code, and looks an entry or its
 * label up by code; codes outside the table give null or an empty label.
 */
package com.cydevex.doctor.ui.home.remote

/**
 * 远程医疗状态枚举
 */
@Deprecated("弃用", ReplaceWith("RemoteWRoundStatus", "com.cydevex.doctor.ui.home.remote"))
enum class RemoteStatus(val label: String, val value: Int) {
    /**
     * Codes run 1 to 6 with no duplicates, so each code matches at most one entry.
     */
    CANCEL_APPOINTMENT("取消预约", 1),
    ALREADY_CONSULTED("已就诊", 2),
    CANCEL_CONSULTATION("已退诊", 3),
    ADMISSION("已入院", 4),
    CANCEL_ADMISSION("取消入院", 5),
    DISCHARGE("已出院", 6);

    companion object {
        /**
         * 根据状态值获取枚举
         * @param value 状态值
         * @return 对应的RemoteStatus，找不到返回null
         */
        fun getByValue(value: Int): RemoteStatus? {
            // Scans entries in order, so 4 returns ADMISSION and 7 returns null.
            return entries.find { it.value == value }
        }

        /**
         * 根据状态值获取标签
         * @param value 状态值
         * @return 对应的标签，找不到返回空字符串
         */
        fun getLabelByValue(value: Int): String {
            return getByValue(value)?.label ?: ""
        }
    }
}
