/*
 * Forwards patientId and doctorGroupInfoId, in that order, to ApiManager.api and returns its
 * BaseResponse unchanged, whose InquiryCase list may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientCaseHistoryForTeam(
        patientId: String,
        doctorGroupInfoId: String
): BaseResponse<List<InquiryCase>?> {
    return ApiManager.api.getPatientCaseHistoryForTeam(patientId, doctorGroupInfoId)
}
