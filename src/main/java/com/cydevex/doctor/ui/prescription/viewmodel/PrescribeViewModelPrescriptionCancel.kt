/*
 * Passes a prescription id and a cancellation description to the cancel API call and returns its
 * Boolean-carrying response unchanged.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//取消处方
internal suspend inline fun PrescribeViewModel.prescriptionCancel(
    id: String,
    cancelDescription: String,
): BaseResponse<Boolean?> {
    return ApiManager.api.prescriptionCancel(id, cancelDescription)
}
