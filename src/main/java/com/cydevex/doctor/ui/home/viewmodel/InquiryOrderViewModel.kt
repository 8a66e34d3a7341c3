/*
 * Wraps the consultation-order API calls for the UI and reports their outcomes through LiveData
 * fields. Each method builds its parameters and passes a request lambda to launchUIWithResult from
 * BaseViewModel. That call takes an error callback, which shows a toast and often posts false or
 * null, and a success lambda, which posts the result. Several fields are shared by more than one
 * method, so an observer cannot tell which call produced a value. Nothing enforces call order, and
 * concurrent calls that write the same field overwrite each other.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.InquiryMessage
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.model.UnderwayOrder
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import com.netease.yunxin.kit.corekit.im.IMKitClient

class InquiryOrderViewModel : BaseViewModel() {

    /**
     * Receives null rather than an empty list when the request fails, the list is missing or the
     * page is empty, so observers see one "nothing to show" state for all three cases.
     */
    val orderLiveData = MutableLiveData<List<InquiryOrder>>()
    /**
     * Holds the raw count result on success and null on error.
     */
    val orderCountLiveData = MutableLiveData<Int>()

    //接诊
    val receptionLiveData = MutableLiveData<Boolean>()

    //拒绝
    val turnDownLiveData = MutableLiveData<Boolean>()

    //结束问诊
    val finishLiveData = MutableLiveData<Boolean>()

    //更新问诊时长回传
    val updateTimeLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by both giveMessaging overloads: true when the response is non-null, false on error,
     * and unchanged when the response is null.
     */
    val giveLiveData = MutableLiveData<Boolean>()

    /**
     * Written by both getUnderwayOrder and getUnderwayOrderTeam, so whichever response arrives
     * last is the value observers see.
     */
    val wayOrderLiveData = MutableLiveData<UnderwayOrder>()

    /**
     * Only ever set to true; a failed call shows a toast and leaves this value as it was.
     */
    val callLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by getUrgencyDetails; an error leaves the previous message in place.
     */
    val inquiryMessageLiveData = MutableLiveData<InquiryMessage>()
    /**
     * The success lambda is empty, so the caller gets feedback only when the call fails, as a
     * toast.
     */
    fun sendVideMessageInquiry(orderId: String) {
        launchUIWithResult(
            { ApiManager.api.sendVideMessageInquiry(orderId) }, object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }, {})
    }

    fun getConsultationOrder(pageNum: Int, pageSize: Int = 10, type: Int) {
        launchUIWithResult({
            // A type of 0 means no filter and is sent as null; any other value is passed through.
            // For example, type 2 requests only type 2 orders.
            if (type == 0) {
                ApiManager.api.getConsultationOrder(pageNum, pageSize, null)
            } else {
                ApiManager.api.getConsultationOrder(pageNum, pageSize, type)
            }
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                orderLiveData.value = null

            }
        }, { result ->
            result?.list?.let {
                // An empty page is collapsed to null. A page with zero items therefore looks the
                // same as a failed request to observers.
                if (it.isNotEmpty()) {
                    orderLiveData.value = result.list
                } else {
                    orderLiveData.value = null
                }
            } ?: run {
                orderLiveData.value = null
            }
        })
    }

    fun getUnderwayOrder(patientId: String?) {
        // A null patientId is sent as an empty string instead of skipping the request.
        launchUIWithResult({ ApiManager.api.getUnderwayOrder(patientId ?: "") }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                wayOrderLiveData.value = null
            }
        }, {
            wayOrderLiveData.value = it
        })
    }

    fun getUnderwayOrderTeam(
        patientId: String?, doctorGroupInfoId: String?
    ) {
        launchUIWithResult({
            ApiManager.api.getUnderwayOrderTeam(
                patientId ?: "", doctorGroupInfoId ?: ""
            )
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                wayOrderLiveData.value = null
            }
        }, {
            wayOrderLiveData.value = it
        })
    }

    fun consultationCall(id: String, doctorMobile: String?, mobileType: String?) {
        launchUIWithResult(
            {
                ApiManager.api.consultationCall(
                    id, doctorMobile ?: "", mobileType ?: ""
                )
            }, object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }, {
                // The flag is raised only when the response body is non-null.
                it?.let {
                    callLiveData.value = true
                }
            })
    }

    fun getConsultationOrderCount() {
        launchUIWithResult({ ApiManager.api.consultationOrderCount() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                orderCountLiveData.value = null
            }
        }, { result ->
            orderCountLiveData.value = result
        })
    }

    fun getUrgencyDetails(orderId: String) {
        launchUIWithResult({ ApiManager.api.getInquiryOrderDetails(orderId) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }
        }, { result ->
            inquiryMessageLiveData.value = result
        })

    }

    /**
     * The status picks the result field for both success and error. Status 1 reports through
     * receptionLiveData and any other status through turnDownLiveData. For example, status 2 with
     * a rejectMsg posts true to turnDownLiveData when the response is non-null.
     */
    fun clinicalReception(orderId: String, status: Int, rejectMsg: String = "") {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("status", status)
        params.addProperty("rejectMsg", rejectMsg)
        launchUIWithResult({ ApiManager.api.clinicalReception(params) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                if (status == 1) {
                    receptionLiveData.value = false
                } else {
                    turnDownLiveData.value = false
                }
            }
        }, { result ->
            result?.let {
                if (status == 1) {
                    receptionLiveData.value = true
                } else {
                    turnDownLiveData.value = true
                }
            }
        })
    }

    /**
     * The reason text is sent under the key "msg", unlike the "rejectMsg" key used by
     * clinicalReception and retreatOrder.
     */
    fun finishInterrogation(orderId: String?, rejectMsg: String? = "") {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("msg", rejectMsg)
        launchUIWithResult({ ApiManager.api.finishInterrogation(params) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                finishLiveData.value = false
            }
        }, { result ->
            result?.let {
                finishLiveData.value = true
            }
        })
    }

    fun updateConsultationTime(orderId: String?, durationInSeconds: Long) {
        // The duration goes out as a decimal string, so 125L becomes "125". A null orderId becomes
        // an empty string.
        launchUIWithResult({ ApiManager.api.updateConsultationTime(orderId ?: "", durationInSeconds.toString()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    updateTimeLiveData.value = false
                }
            }, {
                it?.let {
                    updateTimeLiveData.value = true
                }

            })
    }

    /**
     * Success posts to finishLiveData, the same field finishInterrogation uses, so finish
     * observers also react to a retreat. An error here only shows a toast and never posts false.
     */
    fun retreatOrder(orderId: String?, rejectMsg: String? = "") {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("rejectMsg", rejectMsg)

        launchUIWithResult({ ApiManager.api.retreatOrder(params) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }
        }, { result ->
            result?.let {
                finishLiveData.value = true
            }
        })
    }

    fun giveMessaging(giveNumber: String, giveTime: String, patientId: String?) {
        val params = JsonObject()
        params.addProperty("giveNumber", giveNumber)
        params.addProperty("giveTime", giveTime)
        params.addProperty("patientId", patientId)
        // The type is fixed to "1" for this request.
        params.addProperty("type", "1")
        launchUIWithResult({ ApiManager.api.giveMessaging(params) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                giveLiveData.value = false
            }
        }, { result ->
            result?.let {
                giveLiveData.value = true
            }
        })
    }

    /**
     * Sends the same request as the shorter overload, adding doctorGroupInfoId, tid and tname. It
     * reports through the same giveLiveData.
     */
    fun giveMessaging(
        giveNumber: String,
        giveTime: String,
        patientId: String?,
        doctorGroupInfoId: String?,
        tid: String?,
        tname: String?
    ) {
        val params = JsonObject()
        params.addProperty("doctorGroupInfoId", doctorGroupInfoId)
        params.addProperty("tid", tid)
        params.addProperty("tname", tname)
        params.addProperty("giveNumber", giveNumber)
        params.addProperty("giveTime", giveTime)
        params.addProperty("patientId", patientId)
        params.addProperty("type", "1")
        launchUIWithResult({ ApiManager.api.giveMessaging(params) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                giveLiveData.value = false
            }
        }, { result ->
            result?.let {
                giveLiveData.value = true
            }
        })
    }

    /**
     * 会诊记录
     */
    fun collaborationRecordCreate(orderId: String, cid: Long) {
        val map = HashMap<String, Any>()
        map["type"] = 1
        map["orderId"] = orderId
        map["cid"] = cid
        // The !! throws a NullPointerException when IMKitClient has no account. That happens
        // before any request is launched, so an IM login is a precondition.
        map["fromAccid"] = IMKitClient.account()!!
        // The map is turned into the request body by createJsonRequestBody. The success lambda is
        // empty, so only errors surface.
        launchUIWithResult({ ApiManager.api.collaborationRecordCreate(createJsonRequestBody(map)) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }, {

            })
    }

    /**
     * 医生-多方会诊：记录视频时长
     */
    fun collaborationRecordVideo(orderId: String, toAccID: String, cid: Long) {
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["orderId"] = orderId
        // Same IM-account precondition as collaborationRecordCreate; the !! throws before the
        // request starts if no account is returned.
        map["fromAccid"] = IMKitClient.account()!!
        map["toAccid"] = toAccID
        launchUIWithResult({ ApiManager.api.collaborationRecordVideo(createJsonRequestBody(map)) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }, {

            })
    }

}
