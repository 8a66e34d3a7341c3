/*
 * Holds one medical care order's patient, staff, price, time, comment and log details as an
 * immutable Serializable data class, and derives a display label from the patient's sex code.
 */
package com.cydevex.framework.model

import java.io.Serializable

/**
 * Java serialization of an instance throws at runtime if a non-null nested value, such as address
 * or log, is not itself Serializable.
 */
data class MedicalCareOrder(
    val id: String,
    val type: String?,
    val status: String,
    val doctorName: String,
    val etd: String?,
    val payPrice: Long,
    val appointmentTime: Long,
    val patientBirthday: Long,
    val successTime: Long,
    val distance: String,
    val nurseName: String,
    val address: Address?,
    val patientId: String,
    val pwtId: String,
    val patientName: String,
    val patientAvatar: String,
    val patientSex: Int,
    val patientAge: String,
    val patientAccId: String,
    val locationUrl: String,
    val projectGrade: Float?,
    val commentStatus: Int,
    val endTime: Long,
    val hospitalizedStatus: String,
    val diseaseDescriptionText: String,
    val diseaseDescription: List<String> = arrayListOf(),
    val log: List<Log>?,
    val nurseLog: NurseLog?,
    val extraPrice: Long,
    val extraMedicalConsumable: List<String> = arrayListOf(),
    val nurseProjectCommentRespVO: NurseProjectComment?,
    val nursePersonCommentRespVO: NursePersonComment?,
    val patientMobile: String
):Serializable {
    /**
     * Recomputed on every read and declared in the body, so equals, hashCode and copy ignore it.
     */
    val getSexString:String
        get() {
            // Code 1 gives the label for male and 2 for female. Any other value, such as 0, falls
            // to the unknown label.
            return when(patientSex){
                1->"男"
                2->"女"
                else->"未知"
            }
        }
}
