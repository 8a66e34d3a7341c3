/*
 * Packs an order ID, project name and phone into a JSON body with a fixed type of 3. It sends the
 * body through ApiManager's remindNurseOrder and returns the response unchanged.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

suspend fun PatientViewModel.remindNurseOrder(
    orderId: String,
    projectName: String,
    phone: String
): BaseResponse<Boolean?> {

    val params = JsonObject().apply {
        addProperty("orderId", orderId)
        addProperty("projectName", projectName)
        addProperty("phone", phone)
        addProperty("type", 3)
    }
    return ApiManager.api.remindNurseOrder(params)
}
