/*
 * Hands a CreationInquiryCase object directly to ApiManager's updateCaseHistoryTemplate and
 * returns its response, whose payload is a nullable String.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun PatientViewModel.updateCaseHistoryTemplate(inquiryCase: CreationInquiryCase): BaseResponse<String?> {
    return ApiManager.api.updateCaseHistoryTemplate(inquiryCase)
}
