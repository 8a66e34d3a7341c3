/*
 * Passes patientId to ApiManager.api's getPatientCaseHistoryDetailsHis and returns that
 * BaseResponse as is; its InquiryCase payload is nullable.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientCaseHistoryDetailsHis(patientId: String): BaseResponse<InquiryCase?> {
    return ApiManager.api.getPatientCaseHistoryDetailsHis(patientId)
}
