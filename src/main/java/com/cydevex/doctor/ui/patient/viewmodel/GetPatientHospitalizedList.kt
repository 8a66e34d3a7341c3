/*
 * Passes id to ApiManager.api and returns its BaseResponse unchanged, with no catching; the
 * HospitalizedLog list may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getPatientHospitalizedList(id: String) : BaseResponse<List<HospitalizedLog>?> {
    return ApiManager.api.getPatientHospitalizedList(id)
}
