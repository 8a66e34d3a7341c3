/*
 * Fetches the detail of one transfer order by id from ApiManager.api.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.TransferOrder
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * The wrapped transfer order may be null, and no error handling happens here.
 */
suspend fun getTransferOrderDetailRequest(id: String): BaseResponse<TransferOrder?> {
    return ApiManager.api.getTransferOrderDetail(id)
}
