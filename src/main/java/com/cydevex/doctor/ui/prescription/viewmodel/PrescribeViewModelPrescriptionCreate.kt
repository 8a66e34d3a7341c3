/*
 * Submits a PrescriptionInformation to the create API call and returns its response, whose payload
 * is a nullable list of strings.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//添加处方信息
internal suspend inline fun PrescribeViewModel.prescriptionCreate(
    information: PrescriptionInformation,
): BaseResponse<List<String>?> {
    return ApiManager.api.prescriptionCreate(information)
}
