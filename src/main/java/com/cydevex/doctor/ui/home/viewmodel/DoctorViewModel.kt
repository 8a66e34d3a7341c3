/*
 * Loads doctor lists, position and department filter tags, and submits consultation transfers.
 * Each request goes through the inherited launchUIWithResult helper, which takes a request block,
 * an error callback and a success block. Results reach the UI only through the LiveData fields,
 * and errors show a toast. The calls share no state besides these fields, so they can run in any
 * order.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.model.DoctorWrap
import com.cydevex.framework.model.ScreenTag
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class DoctorViewModel : BaseViewModel() {
    /**
     * Holds the latest doctor page. Null stands for an error, a null wrapper and an empty list
     * alike, so observers cannot tell these cases apart.
     */
    val doctorLiveData = MutableLiveData<List<Doctor>?>()
    val departmentLiveData = MutableLiveData<List<ScreenTag>?>()
    val positionLiveData = MutableLiveData<List<ScreenTag>?>()
    var transferLiveData = MutableLiveData<Boolean>()

    fun getDoctorList(
        pageNo: Int,
        pageSize: Int = 10,
        key: String?,
        position: String?,
        department: String?,
        type: Int,
        orderId: String? = ""
    ) {
        // Null filters are sent as empty strings, so key = null reaches the API exactly like key =
        // "", and the same holds for position, department and orderId.
        launchUIWithResult(responseBlock = {
            ApiManager.api.getDoctorList(
                pageNo, pageSize, key ?: "", position ?: "", department ?: "", type, orderId ?: ""
            )
        },
            errorCall = object : IApiErrorCallback {
                override fun onError(errorCode: Int?, error: String?) {
                    showToast(error)
                    doctorLiveData.value = null
                }
            },
            successBlock = { wrap: DoctorWrap? ->
                if (wrap != null && wrap.list != null && wrap.list!!.isNotEmpty()) {
                    doctorLiveData.value = wrap.list
                } else {
                    doctorLiveData.value = null
                }
            })
    }

    fun consultationTransfer(id: String?, doctor: Doctor) {
        val body = HashMap<String, Any?>()
        // A null consultation id is sent as an empty string. The doctor's id and departmentId go
        // into the body as they are.
        body["id"] = id ?: ""
        body["doctorIdNew"] = doctor.id
        body["departmentIdNew"] = doctor.departmentId

        launchUIWithResult(responseBlock = { ApiManager.api.consultationTransfer(body as HashMap<String, Any>) },
            errorCall = object : IApiErrorCallback {
                override fun onError(errorCode: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = { data: Boolean? ->
                transferLiveData.value = true
            })
    }

    fun getPositionList() {
        launchUIWithResult(responseBlock = { ApiManager.api.getPositionList() },
            errorCall = object : IApiErrorCallback {
                override fun onError(errorCode: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = { list ->
                if (list != null) {
                    positionLiveData.value = list
                }
            })
    }

    fun getDepartmentList() {
        launchUIWithResult(responseBlock = { ApiManager.api.getDepartmentList() },
            errorCall = object : IApiErrorCallback {
                override fun onError(errorCode: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = { list ->
                if (list != null) {
                    departmentLiveData.value = list
                }
            })
    }

}
