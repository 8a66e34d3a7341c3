/*
 * Sends a JSON body built by the caller through ApiManager's sendMessage, without adding or
 * checking fields, and returns the response.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

suspend fun PatientViewModel.sendMessage(params: JsonObject): BaseResponse<Boolean?> {
    return ApiManager.api.sendMessage(params)
}
