/*
 * Packs the order and staff fields into a JSON body and sends it through the shared API client,
 * returning the server's wrapped Boolean reply.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * @param orderId 订单Id
 * @param membersEmpNo 工号
 * @param membersName 姓名
 * @param membersPhone 电话
 */
suspend fun acceptNurseOrder(
    orderId: String, membersEmpNo: String, membersName: String, membersPhone: String
): BaseResponse<Boolean?> {
    val map = JsonObject().apply {
        addProperty("orderId", orderId)
        addProperty("membersEmpNo", membersEmpNo)
        addProperty("membersName", membersName)
        addProperty("membersPhone", membersPhone)
        // Status is hard-coded to 5, so callers cannot change it.
        addProperty("status", 5)
    }
    return ApiManager.api.acceptNurseOrder(map)
}
