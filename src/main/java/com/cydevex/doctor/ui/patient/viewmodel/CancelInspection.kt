/*
 * Passes the id straight to the API client's cancel call and returns its response.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun cancelInspection(id: String) :BaseResponse<*>{
    return ApiManager.api.cancelInspection(id)
}
