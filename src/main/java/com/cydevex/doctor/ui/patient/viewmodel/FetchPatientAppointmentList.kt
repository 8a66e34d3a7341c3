package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.AppointmentWarp
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import java.util.HashMap

//获取预约列表
suspend fun fetchPatientAppointmentList(params: HashMap<String, Any>): BaseResponse<AppointmentWarp?> =
    ApiManager.api.getPatientAppointmentList(params)
