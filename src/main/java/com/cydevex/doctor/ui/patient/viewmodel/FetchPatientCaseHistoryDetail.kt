package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientCaseHistory
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//获取病例明细
suspend fun fetchPatientCaseHistoryDetail(consultationCaseId: String?): BaseResponse<PatientCaseHistory?> =
    ApiManager.api.getPatientCaseHistoryDetail(
        consultationCaseId.orEmpty()
    )
