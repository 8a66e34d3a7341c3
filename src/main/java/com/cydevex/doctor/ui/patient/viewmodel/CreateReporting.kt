/*
 * Forwards a caller-built JsonObject unchanged to ApiManager.api.createReporting and returns its
 * BaseResponse with a nullable String payload.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

suspend fun createReporting(params: JsonObject):BaseResponse<String?>{
   return ApiManager.api.createReporting(params)
}
