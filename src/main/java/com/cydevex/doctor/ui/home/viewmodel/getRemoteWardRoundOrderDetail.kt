/*
 * Fetches the detail of one remote ward-round order by id from ApiManager.remote.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * The result has the same ConsultationHomeOrder type as the consultation detail request.
 */
suspend fun getRemoteWardRoundOrderDetailRequest(id: String): BaseResponse<ConsultationHomeOrder> {
    return ApiManager.remote.getRemoteWardRoundOrderDetail(id)
}
