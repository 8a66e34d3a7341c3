/*
 * Requests a list of remote ward rounds, filtered by patient name, from ApiManager.api.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.RemoteOrderWrap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * The arguments and the response pass through unchanged.
 */
suspend fun getRemoteWardRoundListRequest(patientName: String, count: Int, pageSize: Int): BaseResponse<RemoteOrderWrap?> {
    return ApiManager.api.getRemoteWardRoundList(patientName, count, pageSize)
}
