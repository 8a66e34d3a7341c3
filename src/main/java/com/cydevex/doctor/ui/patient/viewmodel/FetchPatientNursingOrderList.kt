package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.NurseOrderWarp
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

import java.util.HashMap

/**
 * 获取患者护嘱列表
 */

suspend fun fetchPatientNursingOrderList(params: HashMap<String, Any>): BaseResponse<NurseOrderWarp?> =
    ApiManager.api.getPatientNurseOrderList(params)
