/*
 * Suspending lookup that passes a template id to ApiManager.api.getCaseHistoryTemplateDetail and
 * returns a single nullable InquiryCase inside a BaseResponse.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getCaseHistoryTemplateDetail(templateId: String): BaseResponse<InquiryCase?>{
    return ApiManager.api.getCaseHistoryTemplateDetail(templateId)
}
