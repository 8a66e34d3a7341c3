/*
 * Passes a message ID straight to ApiManager's revokeMessage and returns the response as is.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun PatientViewModel.revokeMessage(msgId: String): BaseResponse<*> {
    return ApiManager.api.revokeMessage(msgId)
}
