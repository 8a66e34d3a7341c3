/*
 * Thin suspend wrapper that sends a prescription template update through ApiManager.api and
 * returns the raw BaseResponse.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

//更新处方模板
suspend fun templateUpdate(info: PrescriptionInformation): BaseResponse<Boolean?> {
    return ApiManager.api.templateUpdate(info)
}
