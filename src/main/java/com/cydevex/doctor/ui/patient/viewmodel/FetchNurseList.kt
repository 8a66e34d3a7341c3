package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.NursePerson
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import java.util.HashMap

//获取护士列表
suspend fun fetchNurseList(params: HashMap<String, Any>): BaseResponse<List<NursePerson>?> =
    ApiManager.api.getNurseListInfo(params)
