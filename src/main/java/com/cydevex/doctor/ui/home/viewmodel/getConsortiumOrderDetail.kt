/*
 * Fetches the detail of one consultation order by id from ApiManager.consultation.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * Returns the response unchanged, and failures of the call reach the caller.
 */
suspend fun getConsortiumOrderDetailRequest(id: String): BaseResponse<ConsultationHomeOrder> {
    return ApiManager.consultation.getConsulationOrderDetail(id)
}
