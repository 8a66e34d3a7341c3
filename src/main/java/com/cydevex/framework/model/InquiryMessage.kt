package com.cydevex.framework.model

/**
 * 问诊信息
 */
data class InquiryMessage(
    val type: Int?,
    val patientAvatar: String,
    val patientName: String,
    val patientSex: Int,
    val patientAge: String,
    val patientWyyxAccId: String,
    val patientId: String,
    val patientSymptom: String?,
    val orderId: String,
    val consultationType: Int,
    val createTime: Long,
    val birthday: Long,
    val infectedParts: MutableList<String>? = mutableListOf(),
)
