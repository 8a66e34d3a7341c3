/*
 * Passes the inquiry case unchanged to the API client's group endpoint and returns a response with
 * an unspecified body type.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun addGroupInquiryCase(inquiryCase: CreationInquiryCase): BaseResponse<*> {
    return ApiManager.api.addGroupInquiryCase(inquiryCase) // 执行网络请求
}
