/*
 * Holds one inquiry case record as a mutable value: its identifiers, three history sections that
 * each pair an Int status with optional text, diagnosis, and body measurements kept as nullable
 * strings.
 */
package com.cydevex.framework.model

/**
 * Equality and copy cover every constructor property; only the last four have defaults, so callers
 * may omit status (0) and the three empty-string fields.
 */
data class CreationInquiryCase(
    var id: String?,
    var patientId: String?,
    var consultationId: String?,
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
    var temperature:String?,
    var sphygmus:String?,
    var breathe:String?,
    var sbp:String?,
    var dbp:String?,
    var heartRate:String?,
    var physiqueInspect:String?,
    var entrust:String?,
    var type: Int?,
    var status: Int? = 0,
    var assistantInspect :String ="",
    var doctorGroupInfoId: String = "",
    var name: String = ""
)
