/*
 * Forwards caller-built JSON params directly to the API client; the response may carry a Long,
 * which can be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 添加病人 tag 接口
 * @return BaseResponse<Long>
 */
suspend fun addPatientTag(params: JsonObject): BaseResponse<Long?> {
    return ApiManager.api.addPatientTag(params)
}
