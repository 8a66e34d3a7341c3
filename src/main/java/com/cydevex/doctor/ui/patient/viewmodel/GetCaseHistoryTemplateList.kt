/*
 * Takes no arguments and returns whatever InquiryCase template list
 * ApiManager.api.getCaseHistoryTemplateList yields, which may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getCaseHistoryTemplateList(): BaseResponse<List<InquiryCase>?>{
   return ApiManager.api.getCaseHistoryTemplateList()
}
