/*
 * Forwards a prescription id, a status and a cancel description to the examine API call and
 * returns its response unchanged.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//医嘱审核处方
internal suspend inline fun PrescribeViewModel.prescriptionExamine(
    id: String,
    status: String,
    cancelDescription: String,
): BaseResponse<Boolean?> {
    return ApiManager.api.prescriptionExamine(id, status, cancelDescription)
}
