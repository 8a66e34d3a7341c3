package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.InspectionReport
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import java.util.HashMap

//获取检查报告
suspend fun fetchInspectionReport(params: HashMap<String, Any>?): BaseResponse<List<InspectionReport>?> =
    ApiManager.api.getInspectionReportByHis(params ?: HashMap())
