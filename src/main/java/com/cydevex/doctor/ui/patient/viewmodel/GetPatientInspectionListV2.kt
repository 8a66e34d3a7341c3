/*
 * Passes id to ApiManager.api's getPatientInspectionListV2 rather than getPatientInspectionList,
 * returning its BaseResponse unchanged with a nullable InspectionRecord list.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InspectionRecord
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientInspectionListV2(id: String) : BaseResponse<List<InspectionRecord>?> {
    return ApiManager.api.getPatientInspectionListV2(id)
}
