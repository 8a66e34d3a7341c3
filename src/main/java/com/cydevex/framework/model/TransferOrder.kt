/*
 * Holds referral order data in two immutable data classes. TransferOrder can travel between
 * Android components as a Parcelable, while DelegateOrder is a plain data class that cannot be put
 * in a Bundle directly. Nearly every field defaults to an empty string, zero or an empty list, so
 * callers can build partial instances with named arguments. initialDiagnosis and remark default to
 * a fixed placeholder text instead.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so any added property must be
 * a type it can write. refuseReason has no default and must always be passed, even as null.
 */
@Parcelize
data class TransferOrder(
    val id: String = "",
    val doctorId: String = "",
    val patientId: String="",
    val patientName: String = "",
    val patientAvatar: String = "",
    val patientAge: String = "",
    val birth: String = "",
    val patientSex: String = "",
    val status: String = "",
    val type: String = "",
    val diagnose: String = "",
    val patientHisId : String="",
    val channelCode : String="",
    val applyDoctorId : String="",
    val referralType : String="",
    val referralStatus : String="",
    val consultationStatus : String="",
    val applyTime: Long = 0L,
    val initialDiagnosis: String = "暂无",
    val remark :String = "暂无",
    val informationImg : List<String>?=ArrayList(),
    val idCardImg : List<String>?=ArrayList(),
    val patientInfo: APPPatientInfo = APPPatientInfo(),
    val refuseReason: String?,
    val patientPhone: String = "",
    val dischargeSummary : String="",
    val auditTime : String="",
    val completeTime : String="",
    val appointmentRegistrationTime : String="",
    val hospitalId : String = "",
    val createTime : String=""
) : Parcelable

/*代理方*/
data class DelegateOrder(
    val id: String = "",
    val doctorName: String = "", //申请医生姓名
    val doctorOrganization :String = "",//申请机构
    val doctorId : String = "", //申请医生id
    val createTime : String = "", //申请时间
    val auditTime : String = "", //审核时间
    val delegateDoctorId : String = "", //接收医生id
    val delegateName : String ="", //接收医生名字
    val delegateOrganization :String = "",//接收机构
    val patientName: String = "",
    val patientAge: String = "",
    val patientSex: String = "",
    val type: String = "",
    val status: String = "",
    val refuseReason : String="",
    val delegateVideo_id: String = "",
    val consultationStatus : String="",
    val isDelete : String=""
)
