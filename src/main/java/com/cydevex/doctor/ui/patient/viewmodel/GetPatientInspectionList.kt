/*
 * Passes id to ApiManager.api's getPatientInspectionList and returns its BaseResponse unchanged;
 * the InspectionRecord list may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InspectionRecord
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientInspectionList(id: String) : BaseResponse<List<InspectionRecord>?> {
    return ApiManager.api.getPatientInspectionList(id)
}
