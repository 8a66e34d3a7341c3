/*
 * Passes a tag ID to ApiManager's teamDeletePatientTag and returns the response, whose payload
 * type is unspecified.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun PatientViewModel.teamDeletePatientTag(tagId: Long): BaseResponse<*> {
    return ApiManager.api.teamDeletePatientTag(tagId)
}
