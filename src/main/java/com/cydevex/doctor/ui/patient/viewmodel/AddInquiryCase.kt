/*
 * Sends the inquiry case as it is to the API client's addInquiryCase call, without checking or
 * altering any field first.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * 添加inquiry case接口
 */
suspend fun addInquiryCase(inquiryCase: CreationInquiryCase): BaseResponse<*> {
    return ApiManager.api.addInquiryCase(inquiryCase)
}
