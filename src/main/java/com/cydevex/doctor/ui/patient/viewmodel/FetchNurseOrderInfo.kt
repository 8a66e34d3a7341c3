package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//获取护士订单明细
suspend fun fetchNurseOrderInfo(orderId: String): BaseResponse<NurseOrderInfo?> =
    ApiManager.api.getNurseOrderInfo(orderId)
