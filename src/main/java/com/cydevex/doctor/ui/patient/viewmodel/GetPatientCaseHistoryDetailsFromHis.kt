/*
 * Suspends while forwarding clinicSeg and hisDoctorId, in that order, to ApiManager.api and
 * returns its BaseResponse unchanged, whose InquiryCase payload may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientCaseHistoryDetailsFromHis(
    clinicSeg: String,
    hisDoctorId: String
): BaseResponse<InquiryCase?> {
    return ApiManager.api.getPatientCaseHistoryDetailsHisFromHis(clinicSeg, hisDoctorId)
}
