/*
 * Forwards count, pageSize and patientId, in that order, to ApiManager.api.getConsultationList and
 * returns a BaseResponse holding a nullable PatientISeeRecordWarp.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientISeeRecordWarp
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getConsultationList(count: Int, pageSize: Int, patientId: String): BaseResponse<PatientISeeRecordWarp?> {
    return ApiManager.api.getConsultationList(count, pageSize, patientId)
}
