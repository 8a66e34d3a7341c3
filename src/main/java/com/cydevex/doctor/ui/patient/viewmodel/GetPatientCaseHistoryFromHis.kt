/*
 * Passes patientId to ApiManager.api's getPatientCaseHistoryHisFromHis and returns its
 * BaseResponse unchanged; the InquiryCase list may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientCaseHistoryFromHis(patientId: String): BaseResponse<List<InquiryCase>?> {
    return ApiManager.api.getPatientCaseHistoryHisFromHis(patientId)
}
