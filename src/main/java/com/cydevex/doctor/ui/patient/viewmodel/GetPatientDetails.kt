/*
 * Passes id to ApiManager.api and returns its BaseResponse as is; the PatientInfo payload is
 * nullable.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientInfo
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientDetails(id: String): BaseResponse<PatientInfo?> {
    return ApiManager.api.getPatientDetails(id)
}
