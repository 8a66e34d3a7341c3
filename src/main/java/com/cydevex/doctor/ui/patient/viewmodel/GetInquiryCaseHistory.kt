/*
 * Fetches one patient's nullable InquiryCase through ApiManager.api.getInquiryCaseHistory.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getInquiryCaseHistory(patientId: String, type: String?): BaseResponse<InquiryCase?>{
    // The type string is parsed with toIntOrNull, so "2" sends 2, while null or "abc" sends null.
    return ApiManager.api.getInquiryCaseHistory(patientId, type?.toIntOrNull())
}
