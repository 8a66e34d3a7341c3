/*
 * Models one patient inquiry record: each history area pairs an Int status with optional text,
 * vital signs are kept as nullable strings, and the timestamps, status fields and ids default to
 * zero or empty.
 */
package com.cydevex.framework.model

import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, so changing any var alters them; avoid
 * mutating an instance used as a hash-based set element or map key.
 */
data class InquiryCase(
    var patientId: String,
    var diseaseDescription: String?,
    var pastHistoryStatus: Int,
    var pastHistoryContent: String?,
    var presentDiseaseStatus: Int,
    var presentDiseaseContent: String?,
    var allergyHistoryStatus: Int,
    var allergyHistoryContent: String?,
    var diagnosisId: String?,
    var diagnosisText: String?,
    var height: String?,
    var weight: String?,
    var bmi: String?,
    var temperature: String?,
    var sphygmus: String?,
    var breathe: String?,
    var sbp: String?,
    var dbp: String?,
    var heartRate: String?,
    var status: Int?=0,
    var updateTime: Long? =0,
    var createTime: Long? =0,
    var editingStatus: Int?=0,// 编辑状态
    var id: String = "",
    var consultationId: String = "",
    var physiqueInspect: String?,
    var entrust: String?,
    var doctorName: String?,
    var assistantInspect: String?,
    var name: String?,
    var medicalDate: String?,
    var clinicSeg: String?,
    var hisDoctorId: String?
) : Serializable
