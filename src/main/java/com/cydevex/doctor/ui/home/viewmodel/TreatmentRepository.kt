/*
 * Wraps the treatment, consortium-transfer, upload and remote ward-round network calls in suspend
 * functions that return each BaseResponse as received. Each one is exposed again as a top-level
 * *Request function over a single file-private instance. Callers use those top-level functions
 * from a coroutine. The calls reach three different ApiManager services depending on the kind of
 * order.
 */
package com.cydevex.doctor.ui.home.viewmodel

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.TransferPatientInfo
import com.cydevex.framework.model.TreamentMedical
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import okhttp3.MultipartBody

/**
 * Holds no state and only forwards to ApiManager, so exceptions from a call reach the caller
 * unchanged.
 */
class TreatmentRepository  {

    /**
     * keyword and hospitalId are passed through unchanged, empty strings included.
     */
    suspend fun getTreatmentList(keyword: String, hospitalId: String): BaseResponse<List<TreamentMedical>?> {
        return ApiManager.api.getTreamentList(keyword, hospitalId)
    }

    /**
     * Reapply and submit take the same TransferPatientInfo but go to different endpoints.
     */
    suspend fun reapplyMedicalConsortium(transferPatientInfo: TransferPatientInfo): BaseResponse<Boolean?> {
        return ApiManager.api.reapplyMedicalConsortium(transferPatientInfo)
    }

    suspend fun submitMedicalConsortium(transferPatientInfo: TransferPatientInfo): BaseResponse<Boolean?> {
        return ApiManager.api.submitMedicalConsortium(transferPatientInfo)
    }

    suspend fun medicalRegister(medical: TreamentMedical): BaseResponse<Boolean?> {
        return ApiManager.api.medicalRegister(medical)
    }

    /**
     * The payload type is nullable, so callers must handle a null code.
     */
    suspend fun getTransferQrCode(): BaseResponse<String?> {
        return ApiManager.api.getTransferQrCode()
    }

    /**
     * The file part goes to uploadImage, whatever kind of file it holds.
     */
    suspend fun upload(filePart: MultipartBody.Part): BaseResponse<String?> {
        return ApiManager.api.uploadImage(filePart)
    }

    suspend fun modifyConsortiumOrder(orderInfo: ConsultationHomeOrder): BaseResponse<Boolean?> {
        return ApiManager.consultation.modifyConsortiumOrder(orderInfo)
    }

    /**
     * Ward-round orders go through ApiManager.remote, while consortium orders above go through
     * ApiManager.consultation.
     */
    suspend fun modifyRemoteWardRoundOrder(orderInfo: ConsultationHomeOrder): BaseResponse<Boolean?> {
        return ApiManager.remote.modifyRemoteWardRoundOrder(orderInfo)
    }

    /**
     * Unlike the other ward-round calls, this one goes through ApiManager.api, and the map is
     * passed as given.
     */
    suspend fun uploadRemoteWardTime(params: HashMap<String, Any>): BaseResponse<String?> {
        return ApiManager.api.uploadRemoteWardTime(params)
    }

    suspend fun submitRemoteWardRoundOrder(orderInfo: ConsultationHomeOrder): BaseResponse<Boolean?> {
        return ApiManager.remote.submitRemoteWardRoundOrder(orderInfo)
    }

}

/**
 * One instance serves every top-level function below; being file-private, it is reachable only
 * through them.
 */
private val repository = TreatmentRepository()

/**
 * Each wrapper's return type is inferred from the repository method, so changing a repository
 * signature changes the wrapper too.
 */
suspend fun getTreatmentListRequest(keyword: String, hospitalId: String) = repository.getTreatmentList(keyword, hospitalId)
suspend fun reapplyMedicalConsortiumRequest(info: TransferPatientInfo) = repository.reapplyMedicalConsortium(info)
suspend fun submitMedicalConsortiumRequest(info: TransferPatientInfo) = repository.submitMedicalConsortium(info)
suspend fun medicalRegisterRequest(medical: TreamentMedical) = repository.medicalRegister(medical)
suspend fun getTransferQrCodeRequest() = repository.getTransferQrCode()
suspend fun uploadRequest(filePart: MultipartBody.Part) = repository.upload(filePart)
suspend fun modifyConsortiumOrderRequest(orderInfo: ConsultationHomeOrder) = repository.modifyConsortiumOrder(orderInfo)
suspend fun modifyRemoteWardRoundOrderRequest(orderInfo: ConsultationHomeOrder) = repository.modifyRemoteWardRoundOrder(orderInfo)
suspend fun uploadRemoteWardTimeRequest(params: HashMap<String, Any>) = repository.uploadRemoteWardTime(params)
suspend fun submitRemoteWardRoundOrderRequest(orderInfo: ConsultationHomeOrder) = repository.submitRemoteWardRoundOrder(orderInfo)
