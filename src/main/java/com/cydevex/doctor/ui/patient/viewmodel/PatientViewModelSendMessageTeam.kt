/*
 * Sends a JSON body built by the caller through the same ApiManager sendMessage call that
 * sendMessage uses, and returns its response.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

suspend fun PatientViewModel.sendMessageTeam(params: JsonObject): BaseResponse<Boolean?> {
    return ApiManager.api.sendMessage(params)
}
