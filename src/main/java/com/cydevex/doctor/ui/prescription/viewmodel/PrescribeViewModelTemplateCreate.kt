/*
 * Sends a PrescriptionInformation to the template create API call and returns its response, whose
 * payload is a nullable string.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//保存新的自定义模板
internal suspend inline fun PrescribeViewModel.templateCreate(
    information: PrescriptionInformation,
): BaseResponse<String?> {
    return ApiManager.api.templateCreate(information)
}
