/*
 * Backs the main screen by exposing server data as LiveData fields that the UI observes. Each
 * public method starts one ApiManager request through BaseViewModel's launchUIWithResult, passing
 * the request lambda, an IApiErrorCallback and a success lambda that writes the result into a
 * field. Some fields are shared by several requests, so the value an observer sees is whichever
 * response arrived last. Failure handling varies by method: some post null, some only toast, and
 * some leave the old value untouched.
 */
package com.cydevex.doctor.ui

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.AddressBean
import com.cydevex.framework.model.AllDictionariesWarp
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.NursePermission
import com.cydevex.framework.model.TodayNumber
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.OnlineClient

class MainViewModel : BaseViewModel() {

    /**
     * Written by both getUrgencyDoctorDictionaries and getYltDoctorDictionaries, so observers
     * cannot tell which dictionary type a list belongs to.
     */
    val dictionariesLiveData = MutableLiveData<List<Dictionaries>>()
    /**
     * Shared by the "yilianti", "consultation" and "nurse" config requests and set to null
     * whenever any of them fails.
     */
    val hospitalDictionariesLiveData = MutableLiveData<List<HospitalConfigDictionaries>>()
    val allDictionariesLiveData = MutableLiveData<AllDictionariesWarp>()
    val patientLiveData = MutableLiveData<Int>()
    val todayNumberLiveData = MutableLiveData<TodayNumber>()
    val versionLiveData = MutableLiveData<UpdateInfo?>()
    /**
     * Receives null when sign-out fails and the response when it succeeds, so an observer is
     * notified either way.
     */
    val signOutLiveData = MutableLiveData<Any?>()
    val areaLiveData = MutableLiveData<List<AddressBean>?>()
    val userLiveData = MutableLiveData<User?>()
    val onlineOtherClientLiveData = MutableLiveData<OnlineClient?>()
    val nursePermissionLiveData = MutableLiveData<NursePermission?>()
    val imLoginStateLiveData = MutableLiveData<StatusCode?>()
    val doctorUrgencyLiveData = MutableLiveData<List<DoctorUrgency>?>()

    /**
     * The error callback is empty, so a failed request leaves todayNumberLiveData at its previous
     * value and shows nothing to the user.
     */
    fun orderTodayCount() {
        launchUIWithResult({ ApiManager.api.orderTodayCount() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {

            }

        }, {
            todayNumberLiveData.value = it
        })
    }

    fun signOut() {
        launchUIWithResult({ ApiManager.api.signOut() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                signOutLiveData.value = null
            }

        }, {
            signOutLiveData.value = it
        })
    }

    /**
     * Failures are ignored, so versionLiveData only changes when the request succeeds.
     */
    fun getAppVersion() {
        launchUIWithResult({ ApiManager.api.getAppVersion("1") }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
            }

        }, {
            versionLiveData.value = it
        })
    }

    /**
     * Both this method and getYltDoctorDictionaries go through the private
     * getAllDictionaries(type) and differ only in the type key they send.
     */
    fun getUrgencyDoctorDictionaries() {
        getAllDictionaries("doctor_urgency_backlog_doctor_type")
    }

    fun getYltDoctorDictionaries() {
        getAllDictionaries("doctor_urgency_backlog_ylt_doctor_type")
    }

    /**
     * This overload shares its name with the public no-argument getAllDictionaries, but it fills
     * dictionariesLiveData with a List<Dictionaries> rather than allDictionariesLiveData.
     */
    private fun getAllDictionaries(type: String) {
        launchUIWithResult({ ApiManager.api.getDictionaries(type) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }

        }, {
            dictionariesLiveData.value = it
        })
    }

    /**
     * Calls getDictionaries with no type and stores the wrapped result in allDictionariesLiveData.
     * On failure it only shows a toast and keeps the old value.
     */
    fun getAllDictionaries() {
        launchUIWithResult({ ApiManager.api.getDictionaries() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }

        }, {
            allDictionariesLiveData.value = it
        })
    }


    fun getRemoteWardRoundTime() {
        getHospitalDictionaries("yilianti")  //查房时间
    }

    fun getHospitalDictionaries() {
        getHospitalDictionaries("consultation")
    }

    fun getNursePhonePrivacy() { //电话隐私
        getHospitalDictionaries("nurse")
    }

    /**
     * All three public config methods end up here. Because they write the same field, calling two
     * of them back to back lets the later response overwrite the earlier one.
     */
    private fun getHospitalDictionaries(type: String) {
        launchUIWithResult({ ApiManager.api.getAllHospitalConfig(type) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                hospitalDictionariesLiveData.value = null
            }

        }, {
            hospitalDictionariesLiveData.value = it
        })
    }

    fun getUserInfo() {
        launchUIWithResult({ ApiManager.api.getUserInfo() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                userLiveData.value = null
            }

        }, {
            userLiveData.value = it
        })
    }

    fun getNurseOrderPermission() {
        launchUIWithResult({ ApiManager.api.getNurseOrderPermission() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                nursePermissionLiveData.value = null
            }

        }, {
            nursePermissionLiveData.value = it
        })
    }

    /**
     * Unlike the other methods, a failure here is only logged and posts null, with no toast.
     */
    fun getDoctorUrgency(typeValue: String) {
        launchUIWithResult({ ApiManager.api.doctorUrgency(typeValue) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                doctorUrgencyLiveData.value = null
                LogUtil.e("list==onError")
            }

        }, {
            doctorUrgencyLiveData.value = it
        })
    }

    fun getAreaList() {
        launchUIWithResult({ ApiManager.api.getAreaList() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                areaLiveData.value = null
            }
        }, {
            // Both branches store the response unchanged, so a null response reaches observers as
            // null, just as a failed request does.
            if (it != null) {
                areaLiveData.value = it

            } else {
                areaLiveData.value = null

            }
        })

    }


}
