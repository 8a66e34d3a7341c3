/*
 * Passes an ID string to ApiManager's updatePatientMessage and returns its response, which carries
 * a nullable Boolean.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun PatientViewModel.updatePatientMessage(id: String): BaseResponse<Boolean?> {
    return ApiManager.api.updatePatientMessage(id)
}
