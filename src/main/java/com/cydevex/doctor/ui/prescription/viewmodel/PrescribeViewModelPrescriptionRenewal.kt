/*
 * Forwards a prescription id and a status to the renewal API call and returns its Boolean-carrying
 * response.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//处方续方申请
internal suspend inline fun PrescribeViewModel.prescriptionRenewal(
    id: String,
    status: String,
): BaseResponse<Boolean?> {
    return ApiManager.api.prescriptionRenewal(id, status)
}
