package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientWap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//获取我的患者列表
suspend fun fetchMyPatientList(key: String?, tags: String?): BaseResponse<PatientWap?> =
    ApiManager.api.getMyPatient(key.orEmpty(), tags.orEmpty())
