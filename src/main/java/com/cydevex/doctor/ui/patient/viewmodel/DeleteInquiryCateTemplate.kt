/*
 * Passes the template id to ApiManager.api.deleteCaseHistoryTemplate and returns its BaseResponse,
 * whose Boolean payload may be null.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun deleteInquiryCateTemplate(templateId: String): BaseResponse<Boolean?>{
    return ApiManager.api.deleteCaseHistoryTemplate(templateId)
}
