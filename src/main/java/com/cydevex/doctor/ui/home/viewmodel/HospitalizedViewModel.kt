/*
 * Loads a paged list of hospitalization applications and submits a review for one of them, each
 * through launchUIWithResult with an error callback and a success lambda. The list is written to
 * hospitalizedLogLiveData, which becomes null on error. The review result is written to
 * reviewLogLiveData, while review errors only show a toast.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

/**
 * 住院信息逻辑
 */
class HospitalizedViewModel : BaseViewModel() {

    /*
     * 医生申请列表
     */

    val hospitalizedLogLiveData = MutableLiveData<List<HospitalizedLog>>()

    fun getHospitalizedLogMgr(
        pageNum: Int,
        type: Int
    ) {

        val params = hashMapOf<String, Any>()
        params["pageNo"] = pageNum
        // The page size is fixed at 10; only the page number comes from the caller.
        params["page_size"] = 10
        // Any type of 99 or above leaves out the auditStatus filter: type 99 requests every
        // status, while type 0 sends auditStatus=0.
        if (type < 99) {
            params["auditStatus"] = type
        }

        // The params are copied into a new HashMap and sent as a map. On success only the
        // response's list is published, which is null if the response itself is null.
        launchUIWithResult({ ApiManager.hospital.getHospitalizedLogMgr(HashMap(params)) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    //请求错误
                    hospitalizedLogLiveData.value = null
                }
            },
            {
                //请求成功
                hospitalizedLogLiveData.value = it?.list

            })
    }


    //审核
    val reviewLogLiveData = MutableLiveData<Boolean>()

    /**
     * Builds the review body from the item's fields. The review result type is always sent as 1.
     */
    fun reviewHospitalizedLog(item: HospitalizedLog) {
        val params = hashMapOf<String, Any>()

        //审核结果
        params["type"] = 1
        //item id
        params["id"] = item.id
        //信息
        params["remark"] = item.getRemarkString()
        //预交费
        params["advancePrice"] = item.advancePrice
        //住院信息id
        params["hospitalizedConditionId"] = item.hospitalizedCondition.id
        //病区名称、编码
        params["inpatientWardName"] = item.inpatientWardName
        params["inpatientWardCode"] = item.inpatientWardCode
        // 住院医生科室 代码
        params["hospitalizedDepartmentCode"] = item.hospitalizedDepartmentCode
        // 诊断id
        params["diagnosisId"] = item.diagnosisId
        // 患者id
        params["patientId"] = item.patientId

        // Unlike the list request, these params are sent as a JSON request body.
        launchUIWithResult({ ApiManager.hospital.reviewHospitalizedLog(createJsonRequestBody(params)) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // On error only a toast is shown, so reviewLogLiveData keeps its previous
                    // value.
                    showToast(error)
                }
            },
            {
                //请求成功
                reviewLogLiveData.value = it
            })
    }
}
