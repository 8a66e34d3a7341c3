package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.framework.model.PrescriptionTemplate
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.JsonObject

/**
 * 获取患者处方
 */

suspend fun fetchPatientPrescription(params: JsonObject): BaseResponse<PrescriptionTemplate?> =
    ApiManager.api.getHisPrescription(params)
