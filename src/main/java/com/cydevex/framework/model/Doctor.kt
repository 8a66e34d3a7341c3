/*
 * Holds one doctor's profile and consultation data as a serializable record, with a helper that
 * turns the numeric sex code into a display label.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class Doctor(
    val id: String,
    val createTime: Long,
    val mobile: String?,
    val avatar: String?,
    var name: String,
    val sex: Int = 0,
    val medicalConsultationCount: Int = 0,
    val wyyxAccId: String,
    val hospitalName: String,
    val departmentId: String,
    val departmentName: String?,
    val positionName: String?,
    val meritIllness: String,
    val meritTherapeutic: String,
    var medicalConsultationPrice: String,
    var consultationPrice: String,
    val status: Int,
    val mainStatus: Int,
    val doctorId: String,
    val orderId: String,
    val price: Long,
    val doctorName: String,
    val doctorAvatar: String
) : Serializable {
    /**
     * Codes 1 and 2 map to fixed labels, and any other value, including the default 0, falls
     * through to the third label.
     */
    fun getSexString(): String {
        return when (sex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }
}
