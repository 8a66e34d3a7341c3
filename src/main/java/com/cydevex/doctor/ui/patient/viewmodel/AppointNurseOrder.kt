package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 *  预约护士上门
 * @param orderId 订单ID
 * @param membersEmpNo 护士工号
 * @param membersName 护士名称
 * @param membersPhone 护士电话
 * @param costType 费用类型
 * @param status 状态

 */
suspend fun appointNurseOrder(
    orderId: String, membersEmpNo: String, membersName: String?, membersPhone: String, costType: String, status: String?
): BaseResponse<Boolean?> {
    val map = JsonObject().apply {
        addProperty("orderId", orderId)
        addProperty("membersEmpNo", membersEmpNo)
        addProperty("membersName", membersName)
        addProperty("membersPhone", membersPhone)
        // Only this nurse-order call sends costType.
        addProperty("costType", costType)
        // Passing a String makes Gson send status as a JSON string, while accept and complete send
        // a number.
        addProperty("status", status)
    }
    return ApiManager.api.appointNurseOrder(map)
}
