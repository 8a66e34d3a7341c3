package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.Tag
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

/**
 * 获取患者标签
 */

suspend fun fetchPatientTag(): BaseResponse<List<Tag>?> = ApiManager.api.getPatientTag()
