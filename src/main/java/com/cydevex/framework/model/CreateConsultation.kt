/*
 * Carries the input for creating a consultation, with a list of doctors.
 */
package com.cydevex.framework.model

data class CreateConsultation(
    var type: String,
    var patientId: String?,
    var dateTime: Long?,
    var doctors: MutableList<DoctorId> = mutableListOf()
)
