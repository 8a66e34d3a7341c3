/*
 * Sends one multipart file part to the card-info call of ApiManager.api and returns its response.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse

import okhttp3.MultipartBody

/**
 * The wrapped patient info may be null, and exceptions from the call are not caught here.
 */
suspend fun getCardInfoRequest(filePart: MultipartBody.Part): BaseResponse<APPPatientInfo?> {
    return ApiManager.api.getCardInfo(filePart)
}
