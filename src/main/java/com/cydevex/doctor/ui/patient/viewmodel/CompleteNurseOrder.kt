/*
 * Packs the order id and staff fields into a JSON body and passes it to the API client's
 * completeNurseOrder call, returning the wrapped Boolean reply.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 护士上门
 * @param orderId 订单Id
 * @param membersEmpNo 工号
 * @param membersName 姓名
 * @param membersPhone 电话
 */
suspend fun completeNurseOrder(
    orderId: String, membersEmpNo: String, membersName: String, membersPhone: String
): BaseResponse<Boolean?> {
    val map = JsonObject().apply {
        addProperty("orderId", orderId)
        addProperty("membersEmpNo", membersEmpNo)
        addProperty("membersName", membersName)
        addProperty("membersPhone", membersPhone)
        // Status is fixed at 6, whereas acceptNurseOrder sends 5 with the same other fields.
        addProperty("status", 6)
    }
    return ApiManager.api.completeNurseOrder(map)
}
