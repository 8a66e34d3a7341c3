/*
 * Fetches follow-up home data, chart counts, the paged patient list and a single patient's details
 * through ApiManager.api, and stores each result in its own LiveData. Every method follows the
 * same launchUIWithResult pattern: a request block, an IApiErrorCallback whose onError only shows
 * a toast, and a success block that writes the LiveData. Because no failure path touches a
 * LiveData, observers keep the last value after an error. The patient list is the one exception:
 * it posts null on a successful but empty response.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.FollowCountWarp
import com.cydevex.framework.model.FollowPatient
import com.cydevex.framework.model.FollowUpData
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class FollowUpViewModel : BaseViewModel() {

    val patientListLiveData = MutableLiveData<List<FollowPatient>>()
    val patientLiveData = MutableLiveData<FollowPatient>()
    val followDataLiveData = MutableLiveData<FollowUpData>()
    val followCountLiveData = MutableLiveData<FollowCountWarp>()

    /**
     * 获取随访首页数据
     */
    fun getFollowHomeData() {
        launchUIWithResult(
            {
                ApiManager.api.getFollowHomeData()
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    // followDataLiveData is not reset here, so it keeps its earlier value after a
                    // failed call.
                    showToast(error)
                }
            },
            {
                followDataLiveData.value = it
            }
        )
    }

    /**
     * 获取随访图表数据
     */
    fun getFollowChartData() {
        launchUIWithResult(
            {
                ApiManager.api.getFollowChartData()
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            {
                // The FollowCountWarp result is posted whole, with no check, so a null success
                // result also clears the chart data.
                followCountLiveData.value = it
            }
        )
    }

    /**
     * 获取随访人员列表（每页 10 条）
     */
    fun getFollowPatientInfo(mPage: Int, name: String?) {
        // Each call replaces the LiveData value with only the requested page. Any appending across
        // pages for mPage 1, 2 and so on has to be done by the observer.
        launchUIWithResult(
            {
                // The page size is fixed at 10. mPage goes to the API unchanged; a null name is sent
                // as an empty one.
                ApiManager.api.getFollowPatientInfo(mPage, 10, name ?: "")
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            { patientList ->
                if (patientList != null && !patientList.list.isNullOrEmpty()) {
                    // For example, if page 3 comes back with an empty list, null is posted, the
                    // same value as for a missing body. An observer cannot tell "no more pages"
                    // from "no data" by the value alone.
                    patientListLiveData.value = patientList.list
                } else {
                    patientListLiveData.value = null
                }
            }
        )
    }

    /**
     * 获取随访人员详情
     */
    fun getFollowPatientDetails(patientId: String) {
        // The success block posts whatever patient is returned, including null, which clears
        // patientLiveData.
        launchUIWithResult(
            {
                ApiManager.api.getFollowPatientDetails(patientId)
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            { patient ->
                patientLiveData.value = patient
            }
        )
    }





}
