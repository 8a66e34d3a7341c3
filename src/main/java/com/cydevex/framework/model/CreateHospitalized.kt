/*
 * Carries the input for a hospitalization request, and every field except type is read-only.
 */
package com.cydevex.framework.model

/**
 * Only doctorGroupInfoId has a default, which is null.
 */
data class CreateHospitalized(
    val hospitalizedConditionId: String?,
    val patientId: String,
    val hospitalizedDepartmentCode: String?,
    val inpatientWardCode: String?,
    val inpatientWardName: String?,
    val advancePrice: String,
    val diagnosisId: String?,
    val remark: String,
    val doctorGroupInfoId: String? = null,
    var type: String?
)
