/*
 * Requests a list of remote ward-round orders from ApiManager.remote using query parameters the
 * caller builds.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationOrderWrap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

import java.util.HashMap

suspend fun getRemoteWardRoundOrderListRequest(params: HashMap<String, Any>): BaseResponse<ConsultationOrderWrap> {
    // A new HashMap copy of params is passed, so the API call does not get the caller's own map,
    // though the values stay shared.
    return ApiManager.remote.getRemoteWardRoundOrderList(HashMap(params))
}
