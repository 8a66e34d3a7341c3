/*
 * Uploads an OkHttp multipart file part that the caller has already built, through ApiManager's
 * uploadImage, and returns a response with a nullable String payload.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import okhttp3.MultipartBody

suspend fun PatientViewModel.uploadPicture(filePart: MultipartBody.Part): BaseResponse<String?> {
    return ApiManager.api.uploadImage(filePart)
}
