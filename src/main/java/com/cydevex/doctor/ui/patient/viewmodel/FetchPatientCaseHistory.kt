package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//获取患者病历列表
suspend fun fetchPatientCaseHistory(patientId: String?): BaseResponse<List<InquiryCase>?> =
    ApiManager.api.getPatientCaseHistoryHis(patientId.orEmpty())
