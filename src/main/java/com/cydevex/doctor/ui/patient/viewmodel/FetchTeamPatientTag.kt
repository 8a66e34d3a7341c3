package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.Tag
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * 获取医生团队患者标签
 */

suspend fun fetchTeamPatientTag(doctorGroupInfoId: String?): BaseResponse<List<Tag>?> =
    ApiManager.api.getTeamPatientTag(doctorGroupInfoId.orEmpty())
