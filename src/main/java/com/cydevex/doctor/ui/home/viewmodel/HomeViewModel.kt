/*
 * Fetches the urgent-patient list for a given type value and publishes it through
 * doctorUrgencyLiveData; launchUIWithResult runs the API call and routes the outcome to either the
 * error callback or the success lambda.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

/**
 * 首页
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Holds the latest list, or null after a failed request.
     */
    val doctorUrgencyLiveData = MutableLiveData<List<DoctorUrgency>>()


    /*
     *  获取紧急患者列表
     */

    fun getDoctorUrgency(
        typeValue: String
    ) {
        launchUIWithResult({ ApiManager.api.doctorUrgency(typeValue) },
            object : IApiErrorCallback {
                // A failure clears the LiveData to null instead of keeping the previous list, so
                // observers get a null value.
                override fun onError(code: Int?, error: String?) {
                    //请求错误
                    doctorUrgencyLiveData.value = null
                    LogUtil.e("list==onError")

                }
            },
            {
                //请求成功
                doctorUrgencyLiveData.value = it
            })
    }
}
