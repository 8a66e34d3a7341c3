/*
 * Wraps the doctor profile's network calls in one view model. Each public method builds its
 * request parameters and hands three things to the inherited launchUIWithResult: a request lambda
 * on ApiManager.api or ApiManager.hospital, an error callback and a result lambda. The outcome
 * goes to one LiveData field that the screen observes. Most error callbacks post null, or false,
 * so observers still get a value on failure, but a few only show a toast and keep the previous
 * value. Paged list calls fix the page size at 10 and usually turn an empty page into null, so
 * observers must read null as either a failure or an empty page.
 */
package com.cydevex.doctor.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.ext.stringListToJson
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.model.AuthInfo
import com.cydevex.framework.model.DataStatistics
import com.cydevex.framework.model.DoctorCode
import com.cydevex.framework.model.Evaluate
import com.cydevex.framework.model.EvaluationClassification
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.model.InspectionRecord
import com.cydevex.framework.model.KnowledgeCenter
import com.cydevex.framework.model.MallGoodWrap
import com.cydevex.framework.model.MallVerfiRecode
import com.cydevex.framework.model.PatientFollow
import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.framework.model.PrescriptionStatusWarp
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * No method reads back a field that another method writes, so the call order does not matter and a
 * repeated call only overwrites its field's value.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Holds one page of followed patients; null stands for an error, a missing body or an empty
     * page, since getPatientFollowList merges all three.
     */
    val followLiveData = MutableLiveData<List<PatientFollow>>()

    /**
     * 处方申请信息
     */
    val rxStatusLiveData = MutableLiveData<PrescriptionStatusWarp>()

    /**
     * Holds the string returned by uploadCA; it is set to null on an upload error and left
     * unchanged when the call yields no result.
     */
    val updateLiveData = MutableLiveData<String>()

    /**
     * Typed as Any because updateExamineInfo passes through whatever the server returns; null
     * marks a failure.
     */
    val updateExamineLiveData = MutableLiveData<Any>()

    //医生认证信息
    val userExamineLiveData = MutableLiveData<AuthInfo>()

    /**
     * Receives the user returned by updateUserInfo, kept apart from userLiveData, which
     * getUserInfo fills.
     */
    val updateInfoLiveData = MutableLiveData<User>()

    val classLiveData = MutableLiveData<EvaluationClassification>()

    val statisticsLiveData = MutableLiveData<DataStatistics>()

    /**
     * Uses a mutable list type so the screen can edit the page it receives; getConsultationList
     * posts a fresh copy each time.
     */
    val recordLiveData = MutableLiveData<MutableList<PatientISeeRecord>>()

    val evaluateLiveData = MutableLiveData<List<Evaluate>>()

    val homeVideoArticleLiveData = MutableLiveData<KnowledgeCenter>()

    val hospitalizedLogLiveData = MutableLiveData<List<HospitalizedLog>>()

    val hospitalizedDetailsLiveData = MutableLiveData<HospitalizedLog>()

    val inspectionRecordLiveData = MutableLiveData<List<InspectionRecord>>()

    /**
     * Three fields drive the verification flow: the record list, the order looked up by code, and
     * the true or false result of verifying by id.
     */
    val verifRecordLiveData = MutableLiveData<List<MallVerfiRecode>>()
    val verifCodeOrderInfoLiveData = MutableLiveData<MallGoodWrap>()
    val verifOrderResultLiveData = MutableLiveData<Boolean>()

    val userLiveData = MutableLiveData<User>()

    /**
     * Only getHomePageQRCode fills this, and only on success, so after an error it still holds the
     * last code.
     */
    val codeLiveData = MutableLiveData<DoctorCode>()

    /**
     * On error this shows the message and posts null, and a null result also posts null, so
     * observers see null in both cases.
     */
    fun getHomeVideoAndArticle() {
        launchUIWithResult(
            { ApiManager.api.getHomeVideoAndArticle() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    homeVideoArticleLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it == null) {
                    homeVideoArticleLiveData.value = null
                } else {
                    homeVideoArticleLiveData.value = it
                }
            }
        )
    }

    /**
     * count is passed straight through as the page argument, with pageSize defaulting to 10. A
     * page whose list is null or empty posts null, so a later page with zero items looks the same
     * to the observer as a failed request.
     */
    fun getPatientFollowList(count: Int, pageSize: Int = 10) {
        launchUIWithResult(
            { ApiManager.api.getPatientFollowList(count, pageSize) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    followLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null && !it.list.isNullOrEmpty()) {
                    followLiveData.value = it.list
                } else {
                    followLiveData.value = null
                }
            }
        )
    }

    /**
     * On error only a toast is shown and hospitalizedDetailsLiveData is not touched, so an
     * observer may still hold the details loaded for an earlier id.
     */
    fun getHospitalizedDetails(id: String) {
        launchUIWithResult(
            { ApiManager.hospital.getHospitalizedDetails(id) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                hospitalizedDetailsLiveData.value = it
            }
        )
    }

    /**
     * 查询住院记录
     *
     */
    fun getHospitalizedLog(pageNum: Int) {
        // This endpoint takes a map with the snake-case key page_size next to the camel-case
        // pageNo, unlike the JsonObject bodies used elsewhere; the size is fixed at 10.
        val params = HashMap<String, Any?>().apply {
            put("pageNo", pageNum)
            put("page_size", 10)
        }
        launchUIWithResult(
            { ApiManager.hospital.getHospitalizedLog(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    hospitalizedLogLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null && !it.list.isNullOrEmpty()) {
                    hospitalizedLogLiveData.value = it.list
                } else {
                    hospitalizedLogLiveData.value = null
                }
            }
        )
    }

    /**
     * Errors are silent here: there is no toast and only null is posted, so the screen must show
     * the empty state itself.
     */
    fun getEvaluationClassification() {
        launchUIWithResult(
            { ApiManager.api.getEvaluationClassification() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    classLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                // Logs the whole result as JSON at error level before publishing it; a null result
                // goes through the safe call and the template prints it as "null".
                LogUtil.e("message==${it?.toJson()}")
                classLiveData.value = it
            }
        )

    }
    /**
     * Sends a JSON body with a fixed page size of 10, with the satisfaction filter converted by
     * stringListToJson, which is also called when the list is null. Empty or missing pages post
     * null, and errors post null without a toast.
     */
    fun getEvaluationList(pageNo: Int, satisfactionDegree: ArrayList<String>?) {
        val params = JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", 10)
            add("satisfactionDegreeList",satisfactionDegree.stringListToJson())
        }

        launchUIWithResult(
            { ApiManager.api.getEvaluationList(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    evaluateLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null && !it.list.isNullOrEmpty()) {
                    evaluateLiveData.value = it.list
                } else {
                    evaluateLiveData.value = null
                }
            }
        )

    }

    fun getUserInfo() {
        launchUIWithResult(
            { ApiManager.api.getUserInfo() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    userLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                userLiveData.value = it
            }
        )
    }

    fun updateUserInfo(
        avatar: String?,
        meritIllness: String?,
        meritTherapeutic: String?,
        introduce: String?,
        alternativeMobile: String?
    ) {
        // Gson's addProperty stores a null argument as JSON null, so avatar, meritIllness,
        // meritTherapeutic and introduce are sent as null, not left out, when they are not given.
        val params = JsonObject().apply {
            addProperty("avatar", avatar)
            addProperty("meritIllness", meritIllness)
            addProperty("meritTherapeutic", meritTherapeutic)
            addProperty("introduce", introduce)
            var alternativeMobileRx = alternativeMobile
            // A number holding an asterisk, such as 12****34, is replaced by null and then sent as
            // an empty string, the same as when no number is given; only a value without asterisks
            // reaches the server.
            if (alternativeMobileRx?.contains("*") == true) {
                alternativeMobileRx = null
            }
            if (alternativeMobileRx != null) {
                addProperty("alternativeMobile", alternativeMobileRx)
            } else {
                addProperty("alternativeMobile", "")
            }
        }
        launchUIWithResult(
            { ApiManager.api.updateUserInfo(params) },
            object : IApiErrorCallback {
                // No toast is shown on failure; observers get null and must report the error
                // themselves.
                override fun onError(code: Int?, error: String?) {
                    updateInfoLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                updateInfoLiveData.value = it
            }
        )
    }

    // 获取医生认证信息
    fun getDoctorAuthInfo() {
        // super.onError runs before the toast, so any base handling comes first.
        launchUIWithResult({
            ApiManager.api.getExamineInfo()
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, {
            // A null result publishes nothing, so userExamineLiveData keeps its previous value
            // instead of being cleared.
            it?.let { info ->
                userExamineLiveData.value = info
            }
        })
    }

    fun updateExamineInfo(
        doctorId: String?,
        doctorName: String?,
        doctorSex: String?,
        idCardPositive: String?,
        idCardReverse: String?,
        licensedPositive: String?,
        licensedReverse: String?
    ) {
        // All seven fields go into the body even when they are null; Gson writes those as JSON
        // null.
        val params = JsonObject().apply {
            addProperty("doctorId", doctorId)
            addProperty("doctorName", doctorName)
            addProperty("doctorSex", doctorSex)
            addProperty("idCardPositive", idCardPositive)
            addProperty("idCardReverse", idCardReverse)
            addProperty("licensedPositive", licensedPositive)
            addProperty("licensedReverse", licensedReverse)
        }
        launchUIWithResult(
            { ApiManager.api.updateExamineInfo(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    updateExamineLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                updateExamineLiveData.value = it
            }
        )
    }

    /**
     * Unlike most methods, no toast is shown on error here; the base onError runs and then null is
     * posted.
     */
    fun getPrescriptionRecordStatus() {
        launchUIWithResult({
            ApiManager.api.getPrescriptionRecordStatus()
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                rxStatusLiveData.value = null
            }

            override fun onLoginFail(code: Int?, message: String?) {
                super.onLoginFail(code, message)
            }
        }, {
            rxStatusLiveData.value = it
        })
    }

    //上传ca证书
    fun uploadCA(file: File) {
        // The body is labelled image/jpg for any file passed in and sent under the form field name
        // file with the file's own name. OkHttp reads the file's bytes only when the body is
        // written, so the file must still exist at that point.
        val body = file.asRequestBody("image/jpg".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        launchUIWithResult(
            { ApiManager.api.uploadCA(part) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    updateLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                // A null result leaves updateLiveData unchanged, while an error sets it to null,
                // so observers see null only after an error or an earlier failure.
                it?.let {
                    updateLiveData.value = it
                }
            }
        )
    }

    /**
     * Follows the same paging rule as the follow list: an empty or missing list posts null.
     */
    fun getConsultationList(count: Int, pageSize: Int = 10) {
        launchUIWithResult(
            { ApiManager.api.getConsultationList(count, pageSize) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    recordLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null && !it.list.isNullOrEmpty()) {
                    // toMutableList always builds a new list, so edits made by the observer do not
                    // touch the response object.
                    recordLiveData.value = it.list.toMutableList()
                } else {
                    recordLiveData.value = null
                }
            }
        )
    }

    /**
     * type is sent as a filter next to the page number and the fixed size of 10 under the
     * snake-case key.
     */
    fun getDoctorInspectionList(pageNum: Int, type: Int) {
        val params = HashMap<String, Any?>().apply {
            put("pageNo", pageNum)
            put("page_size", 10)
            put("type", type)
        }
        launchUIWithResult(
            { ApiManager.hospital.getDoctorInspectionList(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inspectionRecordLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null && !it.list.isNullOrEmpty()) {
                    inspectionRecordLiveData.value = it.list
                } else {
                    inspectionRecordLiveData.value = null
                }
            }
        )
    }


    /**
     * doctorId and version are passed through unchanged; on error only a toast is shown and
     * codeLiveData keeps its last value.
     */
    fun getHomePageQRCode(doctorId: String, version: String) {
        launchUIWithResult(
            { ApiManager.api.getHomePageQRCode(doctorId, version) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                codeLiveData.value = it
            }
        )
    }

    /*
    * 数据统计
    * */
    fun getDataStatistics(startTime: Long?, endTime: Long?) {
        // Null times are written as JSON null by addProperty, not dropped from the body.
        val params = JsonObject().apply {
            addProperty("startTime", startTime)
            addProperty("endTime", endTime)
        }
        launchUIWithResult(
            { ApiManager.api.getDataStatistics(params) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    statisticsLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                statisticsLiveData.value = it
            }
        )
    }

    /**
     * The page size is fixed at 10 here. Unlike the other list loaders, a non-null result posts
     * its list as it is, so an empty page arrives as an empty list instead of being turned into
     * null.
     */
    fun getVerifRecordList(count: Int) {
        launchUIWithResult(
            { ApiManager.api.getVerifRecordList(count, 10) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    verifRecordLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                if (it != null) {
                    verifRecordLiveData.value = it.list
                } else {
                    verifRecordLiveData.value = null
                }
            }
        )
    }

    /**
     * Inside onError the name code means the callback's Int? error code, which shadows this
     * verification code parameter.
     */
    fun getVerifGoodByCode(code: String) {
        launchUIWithResult(
            { ApiManager.api.getVerifOrderByCode(code) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    verifCodeOrderInfoLiveData.value = null
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                verifCodeOrderInfoLiveData.value = it
            }
        )
    }

    fun verifOrderById(id: String) {
        launchUIWithResult(
            {
                // The body is built inside the request lambda, so it is created when the request
                // block runs, not when verifOrderById is called.
                val params = JsonObject().apply {
                    addProperty("id", id)
                }
                ApiManager.api.verifOrderById(params)
            },
            object : IApiErrorCallback {
                // Posts false so the screen can react to a failed verification; a successful one
                // posts true in the result lambda.
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    verifOrderResultLiveData.value = false
                }

                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
            },
            {
                // This callback also runs after onError, with no result: only a result counts as
                // success.
                if (it != null) verifOrderResultLiveData.value = true
            }
        )
    }

}
