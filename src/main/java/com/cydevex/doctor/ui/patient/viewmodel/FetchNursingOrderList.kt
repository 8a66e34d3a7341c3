package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.NurseOrderWarp
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import java.util.HashMap

//获取护理订单列表
suspend fun fetchNursingOrderList(params: HashMap<String, Any>): BaseResponse<NurseOrderWarp?> =
    ApiManager.api.getNurseOrderList(params)
