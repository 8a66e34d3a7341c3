/*
 * Drives the consultation screens by sending each request through ApiManager.api inside
 * launchUIWithResult and posting the outcome to a LiveData that the UI observes. Each method
 * passes the request block first, then an error callback, then a result block. Failures post false
 * or null, and results post true or the returned data. refuseOrAcceptData is shared by
 * refuseOrAccept, finishConsultation and cancelConsultation, so an observer cannot tell which of
 * those calls produced a value.
 */
package com.cydevex.doctor.ui.consultation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.ConsultationOrder
import com.cydevex.framework.model.CreateConsultation
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.model.MeetInfo
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

class ConsultationViewModel : BaseViewModel() {

    val recommendDoctorLiveData = MutableLiveData<List<Doctor>>()
    var consultationLiveData = MutableLiveData<List<ConsultationOrder>>()

    var consultationDetailsLiveData = MutableLiveData<ConsultationOrder>()

    var createLiveData = MutableLiveData<Boolean>()

    /**
     * Holds true after refuseOrAccept, finishConsultation or cancelConsultation gets a non-null
     * result, and false after any of them fails.
     */
    var refuseOrAcceptData = MutableLiveData<Boolean>()

    /**
     * Receives the MeetInfo from getConsultationPassword, or null when that request fails.
     */
    var passwordLiveData = MutableLiveData<MeetInfo>()

    /**
     * The status integer is sent unchanged in the "status" field beside "id". The outcome lands in
     * refuseOrAcceptData.
     */
    fun refuseOrAccept(orderId: String, status: Int) {
        val params = JsonObject()
        params.addProperty("id", orderId)
        params.addProperty("status", status)
        launchUIWithResult({
            ApiManager.api.refuseOrAccept(params)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                // This call shows the error text as a toast rather than calling the interface's
                // onError, and finishConsultation does the same.
                showToast(error)
                refuseOrAcceptData.value = false
            }
        }, {
            // A null result posts nothing, so observers get no update in that case.
            if (it != null) refuseOrAcceptData.value = true
        })
    }

    fun finishConsultation(id: String, report: String) {
        val params = JsonObject()
        params.addProperty("id", id)
        params.addProperty("report", report)
        launchUIWithResult({
            ApiManager.api.finishConsultation(params)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                refuseOrAcceptData.value = false
            }
        }, {
            if (it != null) refuseOrAcceptData.value = true
        })
    }

    /**
     * Because pageSize has a default but type does not, a caller who skips pageSize must pass type
     * by name, for example getConsultationList(1, type = 2).
     */
    fun getConsultationList(mPage: Int, pageSize: Int = 10, type: Int) {
        launchUIWithResult({
            ApiManager.api.getConsultationList(mPage, pageSize, type)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                consultationLiveData.value = null
            }
        }, {
            // A null or empty list posts null, the same value the error path posts, so a page past
            // the last one looks like a failure to observers.
            if (!it?.list.isNullOrEmpty()) {
                consultationLiveData.value = it?.list
            } else {
                consultationLiveData.value = null
            }
        })
    }

    fun getConsultationDetails(id: String) {
        launchUIWithResult({
            ApiManager.api.getConsultationDetails(id)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                consultationDetailsLiveData.value = null
            }
        }, {
            // The result is posted as-is, so a null result also reaches observers as null.
            consultationDetailsLiveData.value = it
        })
    }

    fun cancelConsultation(id: String) {
        launchUIWithResult({
            ApiManager.api.cancelConsultation(id)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                refuseOrAcceptData.value = false
            }
        }, {
            if (it != null) refuseOrAcceptData.value = true
        })
    }

    fun getConsultationPassword(id: String) {
        launchUIWithResult({
            ApiManager.api.getConsultationPassword(id)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                passwordLiveData.value = null
            }
        }, {
            passwordLiveData.value = it
        })
    }

    fun createConsultation(consultation: CreateConsultation?) {
        launchUIWithResult({
            // The caller must pass a non-null consultation, since !! throws a NullPointerException
            // on null.
            ApiManager.api.createConsultation(consultation!!)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                createLiveData.value = false
            }
        }, {
            if (it != null) createLiveData.value = true
        })
    }

    fun recommendDoctor() {
        launchUIWithResult({
            ApiManager.api.recommendDoctor()
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                recommendDoctorLiveData.value = null
            }
        }, {
            // The doctor list is posted unfiltered, and an empty list stays empty rather than
            // becoming null.
            recommendDoctorLiveData.value = it
        })
    }
}
