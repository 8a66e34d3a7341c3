/*
 * Holds visit identifiers and derives a single orderId from them.
 */
package com.cydevex.framework.model

/**
 * 基本信息
 */
data class BasicInfo(val mzh: String?,//门诊号
                     val djsj: String?,//挂号时间
                     var tmh: String?,//条码号
                     var zyh: String?//住院号
                     ) {

    /**
     * Uses mzh when it is non-empty, otherwise tmh, otherwise "".
     */
    val orderId: String
        get() {
           return if (mzh.isNullOrEmpty()) tmh ?: "" else mzh
        }
}
