/*
 * Holds one referral or consultation order as an immutable Parcelable value that can travel
 * between Android components in an Intent or Bundle. Every constructor parameter has a default, so
 * a no-argument instance gets empty strings, empty lists and zero times and hospital id.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * including APPPatientInfo, must be one it can write; isOutpatientReferral matches only the exact
 * string "1", so an empty or padded type yields false.
 */
@Parcelize
data class RemoteOrder(
        val patientHisId: String = "",
        val channelCode: String = "",
        val applyDoctorId: String = "",
        /**
         * 转诊类型 1-门诊
         */
        val referralType: String = "",
        /**
         * 转诊状态
         */
        val referralStatus: String = "",
        /**
         * 会诊状态
         */
        val consultationStatus: String = "",
        val applyTime: Long = 0,
        val initialDiagnosis: String = "",
        val remark: String = "",
        val informationImg: List<String> = arrayListOf(),
        val idCardImg: List<String> = arrayListOf(),
        val patientInfo: APPPatientInfo = APPPatientInfo(),
        /**
         * 审核不通过原因
         */
        val refuseReason: String = "",
        val patientPhone: String = "",
        /**
         * 出院小结
         */
        val dischargeSummary: String = "",
        val auditTime: Long = 0,
        val completeTime: Long = 0,
        /**
         * 预约挂号时间
         */
        val appointmentRegistrationTime: Long = 0,
        val hospitalId: Int = 0,

        val id: String = "",
        val createTime: Long = 0,
        val respWyyxAccId: String = ""
) : Parcelable {

    /**
     * 是否门诊转诊
     */
    fun isOutpatientReferral(): Boolean = referralType == "1"
}
