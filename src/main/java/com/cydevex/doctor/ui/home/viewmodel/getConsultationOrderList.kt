/*
 * Requests a list of consultation orders from ApiManager.consultation.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationOrderWrap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * All three arguments pass through as given, and a null status is forwarded as null rather than
 * replaced.
 */
suspend fun getConsultationOrderListRequest(count: Int, pageSize: Int, status: Int?): BaseResponse<ConsultationOrderWrap> {
    return ApiManager.consultation.getConsulationOrderList(count, pageSize, status)
}
