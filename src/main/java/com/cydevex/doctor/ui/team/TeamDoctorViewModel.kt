package com.cydevex.doctor.ui.team

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.model.InquiryOrderWarp
import com.cydevex.framework.model.Team
import com.cydevex.framework.model.TeamDoctor
import com.cydevex.framework.model.TeamDoctorWarp
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

class TeamDoctorViewModel : BaseViewModel() {
    val teamLiveData = MutableLiveData<List<Team>>()//团队列表
    val teamDoctorLiveData = MutableLiveData<List<TeamDoctor>>()//团队医生列表
    val orderLiveData = MutableLiveData<List<InquiryOrder>>()//订单列表
    val receptionLiveData = MutableLiveData<InquiryOrder>()//接诊信息
    val turnDownLiveData = MutableLiveData<Boolean>()//转拒操作
    val finishLiveData = MutableLiveData<Boolean>()//转拒操作
    val removeDoctorLiveData = MutableLiveData<Boolean>()//移除当前医生操作

    fun getTeamList(count: Int, pageSize: Int = 10) {
        launchUIWithResult(
            request = { ApiManager.api.getTeamList(count, pageSize) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    teamLiveData.value = null
                }
            },
            onSuccess = { result: TeamDoctorWarp? ->
                if (result?.list.isNullOrEmpty()) {
                    teamLiveData.value = null
                } else {
                    teamLiveData.value = result?.list!!
                }
            }
        )
    }

    fun getTeamInquiryPatientList(count: Int, pageSize: Int = 10, doctorGroupInfoId: String?) {
        launchUIWithResult(
            request = {
                ApiManager.api.getTeamInquiryPatientList(
                    count,
                    pageSize,
                    doctorGroupInfoId
                )
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    orderLiveData.value = null
                }
            },
            onSuccess = { result: InquiryOrderWarp? ->
                if (result?.list.isNullOrEmpty()) {
                    orderLiveData.value = null
                } else {
                    orderLiveData.value = result?.list!!
                }
            }
        )
    }

    fun getTeamDoctorList(doctorGroupInfoId: String?) {
        launchUIWithResult(
            request = { ApiManager.api.getTeamDoctorList(doctorGroupInfoId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            onSuccess = { result: List<TeamDoctor>? ->
                teamDoctorLiveData.value = result
            }
        )
    }

    fun removeDoctor(doctorGroupMemberId: String) {
        launchUIWithResult(
            request = { ApiManager.api.removeDoctor(doctorGroupMemberId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            onSuccess = { result: Boolean? ->
                removeDoctorLiveData.value = result
            }
        )
    }



    /**
     * 团队接诊
     * @param orderId 订单Id
     * @param status 接诊状态
     * @param doctorGroupInfoId 团队id
     * @param rejectMsg 转拒描述
     */
    fun clinicalReception(orderId: String, status: Int, doctorGroupInfoId: String?, rejectMsg: String = ""){
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("status", status)
        params.addProperty("doctorGroupInfoId", doctorGroupInfoId)
        params.addProperty("rejectMsg", rejectMsg)
        launchUIWithResult(
            request = { ApiManager.api.teamClinicalReception(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            onSuccess = { result: InquiryOrder? ->
                receptionLiveData.value = result
            }
        )
    }

    /**
     * 转拒
     * @param orderId 订单Id
     */
    fun retreatOrder(orderId: String?, rejectMsg:String? = ""){
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("rejectMsg", rejectMsg)
        launchUIWithResult(
            request = { ApiManager.api.retreatOrder(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            onSuccess = { result: Any? ->
                if (result != null){
                    finishLiveData.value = true
                }
            }
        )
    }

    /**
     * 结诊
     * @param orderId 订单Id
     */
    fun finishInterrogation(orderId: String?, rejectMsg:String? = ""){
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("msg", rejectMsg)
        launchUIWithResult(
            request = { ApiManager.api.finishInterrogation(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    finishLiveData.value = false
                }
            },
            onSuccess = { result: Any? ->
                if (result != null){
                    finishLiveData.value = true
                }
            }
        )
    }


}
