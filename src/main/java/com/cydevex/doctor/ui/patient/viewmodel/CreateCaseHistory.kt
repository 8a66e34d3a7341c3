/*
 * Forwards caller-built JSON params untouched to the API client and returns its response, whose
 * String body may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 创建 case histoty 接口
 */
suspend fun createCaseHistory(params: JsonObject): BaseResponse<String?> {
    return ApiManager.api.createCaseHistory(params)
}
