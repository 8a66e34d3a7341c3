/*
 * Like the single-patient case history lookup, but also passes doctorGroupInfoId to
 * ApiManager.api.getGroupInquiryCaseHistory, returning one nullable InquiryCase.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InquiryCase
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

suspend fun getGroupInquiryCaseHistory(patientId: String, doctorGroupInfoId: String): BaseResponse<InquiryCase?>{
    return ApiManager.api.getGroupInquiryCaseHistory(patientId, doctorGroupInfoId)
}
