/*
 * Loads team lists, team patient orders and team doctors, and runs order actions (team reception,
 * turn-down, finishing, doctor removal) through ApiManager, publishing each outcome into a
 * LiveData field the UI observes. Every method passes launchUIWithResult a request block, an error
 * callback that always shows a toast, and a success block that writes one LiveData. The paged list
 * loads turn an empty reply into null, so observers must read null as "nothing to show" as well as
 * failure. Order actions send a Gson JsonObject body built from their arguments.
 */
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
    /**
     * Written by both retreatOrder and finishInterrogation, so an observer cannot tell which call
     * produced a value.
     */
    val finishLiveData = MutableLiveData<Boolean>()//转拒操作
    val removeDoctorLiveData = MutableLiveData<Boolean>()//移除当前医生操作

    fun getTeamList(count: Int, pageSize: Int = 10) {
        launchUIWithResult(
            responseBlock = { ApiManager.api.getTeamList(count, pageSize) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // Same null as an empty reply, so the screen shows one state for both failure
                    // and no teams.
                    teamLiveData.value = null
                }
            },
            successBlock = { result: TeamDoctorWarp? ->
                if (result?.list.isNullOrEmpty()) {
                    teamLiveData.value = null
                } else {
                    teamLiveData.value = result?.list!!
                }
            }
        )
    }

    /**
     * A null doctorGroupInfoId is sent as an empty string rather than omitted.
     */
    fun getTeamInquiryPatientList(count: Int, pageSize: Int = 10, doctorGroupInfoId: String?) {
        launchUIWithResult(
            responseBlock = {
                ApiManager.api.getTeamInquiryPatientList(
                    count,
                    pageSize,
                    doctorGroupInfoId.orEmpty()
                )
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    orderLiveData.value = null
                }
            },
            successBlock = { result: InquiryOrderWarp? ->
                if (result?.list.isNullOrEmpty()) {
                    // Empty pages, for example a later page past the last order, also post null,
                    // so paging code cannot tell "no more" from "none".
                    orderLiveData.value = null
                } else {
                    orderLiveData.value = result?.list!!
                }
            }
        )
    }

    fun getTeamDoctorList(doctorGroupInfoId: String?) {
        launchUIWithResult(
            responseBlock = { ApiManager.api.getTeamDoctorList(doctorGroupInfoId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // No value is posted on error, so observers keep the previous doctor list.
                    showToast(error)
                }
            },
            successBlock = { result: List<TeamDoctor>? ->
                teamDoctorLiveData.value = result
            }
        )
    }

    fun removeDoctor(doctorGroupMemberId: String) {
        launchUIWithResult(
            responseBlock = { ApiManager.api.removeDoctor(doctorGroupMemberId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Nothing is posted on failure, so removeDoctorLiveData only fires for a
                    // reply, whose Boolean may itself be null.
                    showToast(error)
                }
            },
            successBlock = { result: Boolean? ->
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
        // With Gson, a null doctorGroupInfoId becomes a JSON null property instead of being left
        // out.
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("status", status)
        params.addProperty("doctorGroupInfoId", doctorGroupInfoId)
        params.addProperty("rejectMsg", rejectMsg)
        launchUIWithResult(
            responseBlock = { ApiManager.api.teamClinicalReception(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = { result: InquiryOrder? ->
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
        // A null rejectMsg is sent as JSON null; the default is an empty string.
        params.addProperty("rejectMsg", rejectMsg)
        launchUIWithResult(
            responseBlock = { ApiManager.api.retreatOrder(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Unlike finishInterrogation, failure posts no false, so observers of
                    // finishLiveData hear nothing.
                    showToast(error)
                }
            },
            successBlock = { result: Any? ->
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
        // The rejectMsg argument is sent under the key "msg" here, not "rejectMsg".
        params.addProperty("msg", rejectMsg)
        launchUIWithResult(
            responseBlock = { ApiManager.api.finishInterrogation(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // Failure posts false, so finishLiveData observers see both outcomes of this
                    // call.
                    finishLiveData.value = false
                }
            },
            successBlock = { result: Any? ->
                if (result != null){
                    finishLiveData.value = true
                }
            }
        )
    }


}
