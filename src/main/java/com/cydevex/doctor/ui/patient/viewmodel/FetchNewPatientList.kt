/*
 * Requests the new-patient list through the shared API client.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.NewPatientWarp
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * The response, the list and its items may each be null.
 */
suspend fun fetchNewPatientList(): BaseResponse<List<NewPatientWarp?>?> =
    ApiManager.api.getNewPatientList()
