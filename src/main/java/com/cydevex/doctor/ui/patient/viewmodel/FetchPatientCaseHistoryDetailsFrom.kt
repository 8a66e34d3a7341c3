/*
 * Loads a single inquiry case by id from the API.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * A null id is sent as an empty string.
 */
suspend fun fetchPatientCaseHistoryDetailsFrom(id: String?): BaseResponse<InquiryCase?> =
    ApiManager.api.getPatientCaseHistoryDetailsHis(id.orEmpty())
