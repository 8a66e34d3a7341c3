/*
 * Passes patientId to ApiManager.api from a coroutine and returns its BaseResponse unchanged; the
 * PatientCaseHistory list may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientCaseHistory
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientCaseHistoryList(patientId: String): BaseResponse<List<PatientCaseHistory>?> {
    return ApiManager.api.getPatientCaseHistoryList(patientId)
}
