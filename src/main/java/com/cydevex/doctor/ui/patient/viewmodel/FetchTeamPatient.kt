package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientInfo
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 获取医生团队患者列表
 */

suspend fun fetchTeamPatient(params: JsonObject): BaseResponse<List<PatientInfo>?> =
    ApiManager.api.getTeamPatient(params)
