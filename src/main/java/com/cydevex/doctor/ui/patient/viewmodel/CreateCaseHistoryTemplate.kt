/*
 * Suspending wrapper that passes a CreationInquiryCase to ApiManager.api.createCaseHistoryTemplate
 * and returns its BaseResponse with a nullable String payload.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun createCaseHistoryTemplate(inquiryCase: CreationInquiryCase): BaseResponse<String?> {
    return ApiManager.api.createCaseHistoryTemplate(inquiryCase)
}
