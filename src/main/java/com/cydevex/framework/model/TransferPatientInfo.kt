/*
 * Holds a serializable patient referral record whose properties are all mutable and nullable.
 * setTransferOrderInfo fills it by copying matching fields from a TransferOrder, overwriting them
 * in place. It leaves referralStatus and appointmentRegistrationTime unchanged.
 */
package com.cydevex.framework.model

import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built and filled afterwards.
 */
data class TransferPatientInfo(

        var id: String? = null,

        var patientHisId: String? = null,
        /**
         * 渠道名称
         */
        var channelCode: String? = null,


        var applyDoctorId: String? = null,


        var referralType: String? = null,


        var referralStatus: String? = null,
        /**
         *医生 服务状态
         */
        var consultationStatus: String? = null,

        var applyTime: String? = null,

        var initialDiagnosis: String? = null,

        var remark: String? = null,

        var informationImg: List<String?> = mutableListOf(),

        var idCardImg: List<String?> = mutableListOf(),


        var appPatientInfo: APPPatientInfo? = null,

        var refuseReason: String? = null,

        var patientPhone:String?=null,

        var dischargeSummary: String? = null,

        var auditTime: String? =null,

        var completeTime: String? =null,

        var appointmentRegistrationTime:String?=null

) : Serializable {
        /**
         * A null order sets every copied field to null, except the two image lists, which become
         * empty, and refuseReason, which gets fixed text.
         */
        fun setTransferOrderInfo(transferOrder: TransferOrder?) {
                channelCode = transferOrder?.channelCode
                patientHisId = transferOrder?.patientHisId
                applyDoctorId = transferOrder?.applyDoctorId
                referralType = transferOrder?.referralType
                consultationStatus = transferOrder?.consultationStatus
                // Calling toString on a nullable value gives the text "null" when the order or its
                // applyTime is missing, so applyTime is never null after this line.
                applyTime = transferOrder?.applyTime.toString()
                initialDiagnosis = transferOrder?.initialDiagnosis
                remark = transferOrder?.remark
                // The new empty list fallback keeps these non-null list properties valid when the
                // order or its list is absent.
                informationImg = transferOrder?.informationImg ?: mutableListOf()
                idCardImg = transferOrder?.idCardImg ?: mutableListOf()
                appPatientInfo = transferOrder?.patientInfo
                // A missing reason is stored as fixed placeholder text, so refuseReason is always
                // non-null after this call.
                refuseReason = transferOrder?.refuseReason?:"暂无"
                patientPhone = transferOrder?.patientPhone
                dischargeSummary = transferOrder?.dischargeSummary
                auditTime = transferOrder?.auditTime
                completeTime = transferOrder?.completeTime
                id = transferOrder?.id
        }

}
