/*
 * Requests a list of transfer orders, filtered by keyword and an optional status, from
 * ApiManager.api.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.TransferOrderWrap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * Returns the response unchanged, and a null status is forwarded as null.
 */
suspend fun getTransferOrderListRequest(keyword: String, count: Int, pageSize: Int, status: Int?): BaseResponse<TransferOrderWrap?> {
    return ApiManager.api.getTransferOrderList(keyword, count, pageSize, status)
}
