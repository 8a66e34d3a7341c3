/*
 * Exposes the treatment, referral, consultation and remote ward round request calls to the UI as
 * observable LiveData fields. Each public method builds its arguments and passes three things to
 * launchUIWithResult from BaseViewModel: a request lambda, an error callback and a success lambda.
 * Those two callbacks each write into one LiveData field that screens observe. Several methods
 * share a field, so an observer cannot tell which call produced a value; for example, four submit
 * or modify calls all report through applyConsortiumLiveData. The only method that reads stored
 * state is getRespYXAccId, which needs an order detail to have been loaded into
 * consortiumOrderLiveData first.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.model.AllDictionariesWarp
import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.RemoteOrder
import com.cydevex.framework.model.TransferOrder
import com.cydevex.framework.model.TransferPatientInfo
import com.cydevex.framework.model.TreamentMedical
import com.cydevex.framework.model.User
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.viewmodel.BaseViewModel

import java.io.File

/**
 * Apart from getRespYXAccId, every method returns Unit, so callers learn results only by observing
 * the fields below.
 */
class TreatmentViewModel : BaseViewModel() {
    /**
     * Receives the string returned by uploadRemoteWardTime, or an empty string when that upload
     * fails, so observers see "" rather than null on failure.
     */
    val remoteWardTime = MutableLiveData<String>()
    val treatmentListLiveData = MutableLiveData<List<TreamentMedical>>()
    val allDictionariesLiveData = MutableLiveData<AllDictionariesWarp>()
    val updateLiveData = MutableLiveData<String>()
    /**
     * Set to true after medicalRegister succeeds and false after it fails.
     */
    val registerLiveData = MutableLiveData<Boolean>()

    val transferOrderListLiveData = MutableLiveData<List<TransferOrder>>()
    /**
     * Written by both getConsultationOrderList and getRemoteWardRoundOrderList, so a screen
     * observing it gets whichever list arrived last.
     */
    val consultationOrderListLiveData = MutableLiveData<List<ConsultationHomeOrder>>()
    val checkPatientInfoLiveData = MutableLiveData<APPPatientInfo>()
    val medicalConsortiumLiveData = MutableLiveData<Boolean>()
    val transferDiagnosisLiveData = MutableLiveData<Boolean>()
    val transferOrderLiveData = MutableLiveData<TransferOrder>()
    /**
     * Shared by applyConsortiumOrder, submitRemoteWardRoundOrder, modifyConsortiumOrder and
     * modifyRemoteWardRoundOrder, each posting true on success and false on failure.
     */
    val applyConsortiumLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the Boolean from the server on success, and null rather than false when
     * cancelTransferOrder fails.
     */
    val cancelTransferOrderLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by cancelConsortiumOrder and cancelRemoteWardRoundOrder.
     */
    val cancelConsortiumLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by completeConsortiumOrder and completeRemoteWardRoundOrder.
     */
    val completeConsortiumLiveData = MutableLiveData<Boolean>()
    /**
     * Filled by either order-detail method and read back by getRespYXAccId; a failed detail call
     * resets it to null.
     */
    val consortiumOrderLiveData = MutableLiveData<ConsultationHomeOrder>()
    val remoteWardRoundOrderListLiveData = MutableLiveData<List<RemoteOrder>>()
    val checkVideoResultLiveData = MutableLiveData<Boolean>()
    /**
     * Only getCardInfo writes this, and only on success, so a failed scan leaves the previous
     * patient info in place.
     */
    val getPatientInfoLiveData = MutableLiveData<APPPatientInfo>()
    val transferQrcodeLiveData = MutableLiveData<String>()
    val doctorInfoLiveData = MutableLiveData<User>()


    /**
     * A null hospitalId is sent as "", so the request always goes out. On failure a toast is shown
     * and the list becomes null, so observers must handle null as well as an empty list.
     */
    fun getTreatmentList(keyword: String = "",hospitalId: String?) {
        launchUIWithResult(
            { getTreatmentListRequest(keyword,hospitalId ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    treatmentListLiveData.value = null
                }
            }
        ) {
            treatmentListLiveData.value = it
        }
    }

    fun uploadRemoteWardTime(
        orderId: String?,
        toAccId: String?,
        status: Int,
        start: Long,
        end: Long,
        duration: Long
    ) {
        // The body is a map with non-null values; a null orderId or toAccId is replaced with ""
        // instead of being left out.
        val map = HashMap<String, Any>()
        map["doctorReferralId"] = orderId ?: ""
        map["responseDoctorId"] = toAccId ?: ""
        map["status"] = status
        // start and end are epoch milliseconds, formatted by TimeUtils.millis2String with its
        // default pattern; duration is sent unchanged as a number.
        map["startTime"] = TimeUtils.millis2String(start)
        map["endTime"] = TimeUtils.millis2String(end)
        map["callDuration"] = duration
        launchUIWithResult(
            { uploadRemoteWardTimeRequest(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Failure shows no toast and posts an empty string.
                    remoteWardTime.value = ""
                }
            }
        ) {
            remoteWardTime.value = it
        }
    }

    fun getCardInfo(file: File) {
        // Wraps the image as a multipart part named "file" before the request lambda runs.
        val part = createPartWithAllImageFormats("file", file)
        launchUIWithResult(
            { getCardInfoRequest(part) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Failure only shows a toast and does not touch getPatientInfoLiveData.
                    showToast(error)
                }
            }
        ) {
            getPatientInfoLiveData.value = it
        }
    }

    fun medicalRegister(medical: TreamentMedical) {
        launchUIWithResult(
            { medicalRegisterRequest(medical) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    registerLiveData.value = false
                }
            }
        ) {
            // The response body is ignored; success is reported only as true.
            registerLiveData.value = true
        }
    }


    fun getAllDictionaries() {
        launchUIWithResult(
            { getAllDictionariesRequest() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Failure only shows a toast, so allDictionariesLiveData keeps any value it
                    // had.
                    showToast(error)
                }
            }
        ) {
            allDictionariesLiveData.value = it
        }
    }


    fun upload(file: File) {

        // Built the same way as in getCardInfo.
        val part = createPartWithAllImageFormats("file", file)
        launchUIWithResult(
            { uploadRequest(part) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Unlike getCardInfo, failure here is silent and posts null.
                    updateLiveData.value = null
                }
            }
        ) {
            updateLiveData.value = it
        }
    }

    /**
     * 获取转诊挂号订单列表
     */
    fun getTransferOrderList(
        keyword: String,
        count: Int,
        pageSize: Int = 10,
        type: Int
    ) {
        launchUIWithResult(
            {
                // A type of 0 is passed as null and any other value unchanged, so type 2 is sent
                // as 2.
                getTransferOrderListRequest(
                    keyword, count, pageSize, if (type == 0) null else
                        type
                )
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    transferOrderListLiveData.value = null
                }
            }
        ) {
            // it?.list means a null response also leaves null in the LiveData, just as a failure
            // does.
            transferOrderListLiveData.value = it?.list
        }
    }

    /**
     * 获取转诊挂号订单详情
     */
    fun getTransferOrderDetail(id: String?) {
        // A null id is sent as "", and a failure posts null after the toast.
        launchUIWithResult(
            { getTransferOrderDetailRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    transferOrderLiveData.value = null
                }
            }
        ) {
            transferOrderLiveData.value = it
        }
    }

    /**
     * 取消转诊挂号
     */
    fun cancelTransferOrder(id: String?) {
        launchUIWithResult(
            { cancelTransferOrderRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // The field is Boolean, but this path writes null, so observers should treat
                    // null as failure.
                    cancelTransferOrderLiveData.value = null
                }
            }
        ) {
            cancelTransferOrderLiveData.value = it
        }
    }

    /**
     * 转诊挂号获取二维码参数
     */
    fun getTransferQrCode() {
        launchUIWithResult(
            { getTransferQrCodeRequest() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // On failure the QR code field becomes null after the toast.
                    transferQrcodeLiveData.value = null
                }
            }
        ) {
            transferQrcodeLiveData.value = it
        }
    }


    /**
     * 获取会诊预约订单列表
     */
    fun getConsultationOrderList(
        count: Int,
        pageSize: Int = 10,
        type: Int
    ) {
        launchUIWithResult(
            {
                // Same mapping as the transfer list: type 0 becomes null, so 0 and 3 are sent as
                // null and 3.
                getConsultationOrderListRequest(count, pageSize, if (type
                    == 0)
                    null else type)
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    consultationOrderListLiveData.value = null
                }
            }
        ) {
            consultationOrderListLiveData.value = it?.list
        }
    }

    /**
     * 获取远程查房预约订单列表
     */
    fun getRemoteWardRoundOrderList(
        count: Int,
        pageSize: Int = 10,
        type: Int
    ) {
        val map = HashMap<String, Any>()
        // count is sent under "pageNo", so callers pass a page number; pageSize defaults to 10.
        map["pageNo"] = count
        map["pageSize"] = pageSize
        // The map holds Any, which cannot be null, so type 0 is stored as an empty string here
        // instead of the null used by the other list methods.
        map["status"] = if (type == 0) "" else type
        launchUIWithResult(
            { getRemoteWardRoundOrderListRequest(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    consultationOrderListLiveData.value = null
                }
            }
        ) {
            // The list goes into consultationOrderListLiveData, the field shared with
            // getConsultationOrderList.
            consultationOrderListLiveData.value = it?.list
        }
    }

    /**
     * 校验身份证信息
     */
    fun checkIdCard(appPatientInfo: APPPatientInfo?) {
        // appPatientInfo!! throws NullPointerException when the request lambda runs if the caller
        // passed null. Failure shows no toast and posts null.
        launchUIWithResult(
            { checkIdCardRequest(appPatientInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    checkPatientInfoLiveData.value = null
                }
            }
        ) {
            checkPatientInfoLiveData.value = it
        }
    }

    /**
     * 申请转诊会诊、随诊
     */
    fun submitMedicalConsortium(transferPatientInfo: TransferPatientInfo?) {
        // Reports through medicalConsortiumLiveData, the same field as reapplyMedicalConsortium,
        // with true on success and false on failure. A null argument fails at the !! inside the
        // lambda.
        launchUIWithResult(
            { submitMedicalConsortiumRequest(transferPatientInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    medicalConsortiumLiveData.value = false
                }
            }
        ) {
            medicalConsortiumLiveData.value = true
        }
    }

    /**
     * 重新申请转诊
     */
    fun reapplyMedicalConsortium(transferPatientInfo: TransferPatientInfo?) {
        // Shares medicalConsortiumLiveData with submitMedicalConsortium, so one observer serves
        // both first applications and reapplications.
        launchUIWithResult(
            { reapplyMedicalConsortiumRequest(transferPatientInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    medicalConsortiumLiveData.value = false
                }
            }
        ) {
            medicalConsortiumLiveData.value = true
        }
    }


    /**
     * 新增诊断接口
     */
    fun addDiagnosisTransfer(transferPatientInfo: TransferPatientInfo?) {
        // Posts true or false to transferDiagnosisLiveData. Failure shows no toast, and a null
        // argument fails at the !!.
        launchUIWithResult(
            { addDiagnosisTransferRequest(transferPatientInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    transferDiagnosisLiveData.value = false
                }
            }
        ) {
            transferDiagnosisLiveData.value = true
        }
    }

    /**
     * 提交会诊申请
     */
    fun applyConsortiumOrder(orderInfo: ConsultationHomeOrder?) {
        // This and the next three methods all post to applyConsortiumLiveData and each requires a
        // non-null orderInfo because of the !!.
        launchUIWithResult(
            { applyConsortiumOrderRequest(orderInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    applyConsortiumLiveData.value = false
                }
            }
        ) {
            applyConsortiumLiveData.value = true
        }
    }

    /**
     * 提交远程查房申请
     */
    fun submitRemoteWardRoundOrder(orderInfo: ConsultationHomeOrder?) {
        launchUIWithResult(
            { submitRemoteWardRoundOrderRequest(orderInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    applyConsortiumLiveData.value = false
                }
            }
        ) {
            applyConsortiumLiveData.value = true
        }
    }


    /**
     * 修改会诊申请
     */
    fun modifyConsortiumOrder(orderInfo: ConsultationHomeOrder?) {
        launchUIWithResult(
            { modifyConsortiumOrderRequest(orderInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    applyConsortiumLiveData.value = false
                }
            }
        ) {
            applyConsortiumLiveData.value = true
        }
    }

    /**
     * 修改远程查房申请
     */
    fun modifyRemoteWardRoundOrder(orderInfo: ConsultationHomeOrder?) {
        launchUIWithResult(
            { modifyRemoteWardRoundOrderRequest(orderInfo!!) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    applyConsortiumLiveData.value = false
                }
            }
        ) {
            applyConsortiumLiveData.value = true
        }
    }

    /**
     * 取消会诊申请
     */
    fun cancelConsortiumOrder(id: String?) {
        // A null id is sent as "". The result is true or false in cancelConsortiumLiveData, with
        // no toast on failure.
        launchUIWithResult(
            { cancelConsortiumOrderRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    cancelConsortiumLiveData.value = false
                }
            }
        ) {
            cancelConsortiumLiveData.value = true
        }
    }

    /**
     * 取消远程查房申请
     */
    fun cancelRemoteWardRoundOrder(id: String?) {
        // Reports through the same field as cancelConsortiumOrder.
        launchUIWithResult(
            { cancelRemoteWardRoundOrderRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    cancelConsortiumLiveData.value = false
                }
            }
        ) {
            cancelConsortiumLiveData.value = true
        }
    }

    /**
     * 会诊确认接口
     */
    fun completeConsortiumOrder(id: String?, content: String?) {
        // A null id or content is replaced with "" before sending.
        launchUIWithResult(
            { completeConsortiumOrderRequest(id ?: "", content ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    completeConsortiumLiveData.value = false
                }
            }
        ) {
            completeConsortiumLiveData.value = true
        }
    }

    /**
     * 远程查房确认接口
     */
    fun completeRemoteWardRoundOrder(id: String?, content: String?) {
        val map = HashMap<String, Any>()
        // The content argument is sent under the key "report" alongside the order id.
        map["id"] = id ?: ""
        map["report"] = content ?: ""
        launchUIWithResult(
            { completeRemoteWardRoundOrderRequest(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    completeConsortiumLiveData.value = false
                }
            }
        ) {
            completeConsortiumLiveData.value = true
        }
    }

    /**
     * 拨打音视频的云信id
     */
    fun getRespYXAccId(): String? {
        // Reads whatever order the last successful detail call stored; if no detail has been
        // loaded, or a detail call failed, order is null and so is the result.
        val order = consortiumOrderLiveData.value
        // The account id depends on the user's role: when isMedicalConsortium() is true,
        // serviceDoctorWytxAccId is returned, otherwise applyDoctorWytxAccId.
        return if (UserInfoManager.isMedicalConsortium())
            order?.serviceDoctorWytxAccId else order?.applyDoctorWytxAccId
    }


    /**
     * 远程会诊查房预约订单详情
     */
    fun getConsortiumOrderDetail(id: String?) {
        // Shares consortiumOrderLiveData with getRemoteWardRoundOrderDetail, so whichever detail
        // call finishes last sets the order that getRespYXAccId uses.
        launchUIWithResult(
            { getConsortiumOrderDetailRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    consortiumOrderLiveData.value = null
                }
            }
        ) {
            consortiumOrderLiveData.value = it
        }
    }


    /**
     * 远程查房预约订单详情
     */
    fun getRemoteWardRoundOrderDetail(id: String?) {
        launchUIWithResult(
            { getRemoteWardRoundOrderDetailRequest(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // A failure clears the shared order, so getRespYXAccId returns null
                    // afterwards.
                    consortiumOrderLiveData.value = null
                }
            }
        ) {
            consortiumOrderLiveData.value = it
        }
    }


    /**
     * 获取远程查房列表
     */
    fun getRemoteWardRoundList(patientName: String?, count: Int, pageSize: Int = 10) {
        // A null patientName is sent as "", with count as the page number and pageSize defaulting
        // to 10. Unlike getRemoteWardRoundOrderList, this fills remoteWardRoundOrderListLiveData.
        launchUIWithResult(
            { getRemoteWardRoundListRequest(patientName ?: "", count, pageSize) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    remoteWardRoundOrderListLiveData.value = null
                }
            }
        ) {
            remoteWardRoundOrderListLiveData.value = it?.list
        }
    }


    /**
     * 校验视频是否可用
     */
    fun checkVideo() {
        launchUIWithResult(
            { checkVideoRequest() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    checkVideoResultLiveData.value = false
                }
            }
        ) {
            // Posts the server's Boolean on success. On failure it shows a toast and posts false,
            // so false can mean either the server's answer or a failed request.
            checkVideoResultLiveData.value = it
        }
    }

    /**
     * 获取医生信息
     */
    fun getDoctorInfo(doctorAccId: String?) {
        // A null doctorAccId is sent as "". Failure shows a toast and posts null to
        // doctorInfoLiveData.
        launchUIWithResult(
            { getDoctorInfoRequest(doctorAccId ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    doctorInfoLiveData.value = null
                }
            }
        ) {
            doctorInfoLiveData.value = it
        }
    }

}
