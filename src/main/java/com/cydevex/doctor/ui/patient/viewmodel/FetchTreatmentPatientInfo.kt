package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.TreatmentInfo
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

import java.util.HashMap

/**
 * 获取患者治疗信息
 */

suspend fun fetchTreatmentPatientInfo(params: HashMap<String, Any>): BaseResponse<TreatmentInfo?> =
    ApiManager.api.getTreatmentPatientInfo(params)
