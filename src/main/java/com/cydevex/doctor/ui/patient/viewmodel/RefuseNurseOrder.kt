/*
 * Packs the caller's order and member fields plus the rejection reason into one Gson JsonObject
 * and sends it through ApiManager.api.refuseNurseOrder, returning that suspend call's BaseResponse
 * unchanged.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 拒绝护理订单，status 固定为 2
 */
suspend fun refuseNurseOrder(orderId: String?,
                             membersEmpNo: String?,
                             membersName: String?,
                             membersPhone: String?,
                             rejectOrderReason: String?):BaseResponse<Boolean?>{
    // Gson's addProperty writes a null argument as JSON null, so absent values are sent as null
    // rather than dropped.
    val jsonObject = JsonObject()
    jsonObject.addProperty("orderId", orderId)
    jsonObject.addProperty("membersEmpNo", membersEmpNo)
    jsonObject.addProperty("membersName", membersName)
    jsonObject.addProperty("membersPhone", membersPhone)
    jsonObject.addProperty("status",2)
    jsonObject.addProperty("rejectOrderReason", rejectOrderReason)
   // Any failure thrown by the API call propagates to the caller.
   return  ApiManager.api.refuseNurseOrder(jsonObject)
}
