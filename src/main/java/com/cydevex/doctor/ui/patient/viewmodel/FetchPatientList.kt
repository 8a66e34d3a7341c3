package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PatientWap
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * 分页获取患者列表，每页10条
 */

suspend fun fetchPatientList(
    mPage: Int,
    key: String?,
    tags: String?
): BaseResponse<PatientWap?> =
    ApiManager.api.getPatientInfo(
        mPage,
        10,
        key.orEmpty(), tags.orEmpty()
    )
