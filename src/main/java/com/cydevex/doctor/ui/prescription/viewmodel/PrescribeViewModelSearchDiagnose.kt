package com.cydevex.doctor.ui.prescription.viewmodel

import com.cydevex.framework.model.PatientInfo
import com.cydevex.network.response.BaseResponse
import kotlinx.coroutines.flow.flow

//查询患者
internal fun PrescribeViewModel.searchDiagnose(content: String) =
    flow<BaseResponse<List<PatientInfo>?>> {
        //不发射任何数据
    }
