/*
 * Passes one patient id to ApiManager.api.getBriefSummary and returns a BaseResponse whose
 * PatientISeeRecord list may itself be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getBriefSummary(patientId: String): BaseResponse<List<PatientISeeRecord>?>{
   return ApiManager.api.getBriefSummary(patientId)
}
