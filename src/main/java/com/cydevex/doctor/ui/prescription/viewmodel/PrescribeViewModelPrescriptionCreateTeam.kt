/*
 * Submits a PrescriptionInformation through the team variant of the create API call and returns a
 * response with a nullable string list.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//添加处方信息
internal suspend inline fun PrescribeViewModel.prescriptionCreateTeam(
    information: PrescriptionInformation,
): BaseResponse<List<String>?> {
    return ApiManager.api.prescriptionCreateTeam(information)
}
