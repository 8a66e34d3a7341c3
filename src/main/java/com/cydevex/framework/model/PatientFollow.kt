/*
 * Holds one patient follow entry; age and userNam return the raw fields unless they are null or
 * empty, then a fixed fallback.
 */
package com.cydevex.framework.model

data class PatientFollow(
    val id: String,
    val doctorId: String,
    val patientId: String,
    val patientUserId: String,
    val patientUserName: String,
    val patientUsersex: Int = 0,
    val patientUserage: String,
    val patientUseravatar: String,
    val followTime: Long
) {
    /**
     * For example, an empty patientUserage yields "0".
     */
    val age: String
        get() = if (patientUserage.isNullOrEmpty()) "0" else patientUserage

    val userNam: String
        get() = if (patientUserName.isNullOrEmpty()) "未知姓名" else patientUserName

}
