/*
 * Sends the inquiry case unchanged to the API client's phone endpoint and returns the response
 * without inspecting it.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * 创建 inquiry case
 */
suspend fun addInquiryCaseForPhone(inquiryCase: CreationInquiryCase): BaseResponse<*> {
    return ApiManager.api.addInquiryCaseForPhone(inquiryCase)
}
