/*
 * Forwards a Long tag id to ApiManager.api.deletePatientTag and returns an untyped BaseResponse
 * with an Any? payload.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun deletePatientTag(tagId: Long): BaseResponse<Any?> {
    return ApiManager.api.deletePatientTag(tagId)
}
