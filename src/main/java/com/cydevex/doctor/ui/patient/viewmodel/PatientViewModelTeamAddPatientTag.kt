/*
 * Sends a JSON body built by the caller to ApiManager's teamAddPatientTag and returns its
 * response, whose payload is a nullable Long.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

suspend fun PatientViewModel.teamAddPatientTag(params: JsonObject): BaseResponse<Long?> {
    return ApiManager.api.teamAddPatientTag(params)
}
