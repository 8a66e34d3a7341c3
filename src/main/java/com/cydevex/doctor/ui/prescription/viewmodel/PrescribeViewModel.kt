/*
 * Holds the state and server calls for the prescription screens: history lists, review queues,
 * templates, diagnoses, creation, updates and logistics. Each public method builds its request,
 * hands the call to launchUIWithResult with an error callback and a success lambda, and writes the
 * outcome into one of the MutableLiveData fields that the UI observes. Several methods write the
 * same field, so an observer sees whichever call finished last and cannot tell which method
 * produced it. Empty pages and failures are both published as null. A separate path feeds search
 * text through a debounced StateFlow into searchResult.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.blankj.utilcode.util.ToastUtils
import com.cydevex.framework.ext.stringListToJson
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.framework.model.PrescriptionLogisticsTemplate
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Opt-in is needed because searchResult uses flatMapLatest, which kotlinx.coroutines marks as
 * experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PrescribeViewModel : BaseViewModel() {
    val historyPrescriptionTotalLiveData = MutableLiveData<Long?>()
    val diagnosisLiveData = MutableLiveData<List<Diagnosis>?>()
    val templateLiveData = MutableLiveData<List<TemplateDetails>?>()
    /**
     * Holds the template total as text. If the server returns a page whose total is null, the text
     * becomes "null". It is not reset when a page comes back empty, so it keeps the last non-empty
     * total.
     */
    val templateNumberLiveData = MutableLiveData<String?>()
    val prescriptionRecordLiveData = MutableLiveData<List<TemplateDetails>?>()
    val historyPrescriptionLiveData = MutableLiveData<List<TemplateDetails>?>()
    /**
     * Follows the same rules as templateNumberLiveData, but is written by both personal and team
     * history requests.
     */
    val historyPrescriptionNumberLiveData = MutableLiveData<String?>()
    /**
     * Written by both getTemplateDetails and getPrescriptionDetails. It is never cleared on error,
     * so a failed call leaves the previous details in place.
     */
    val templateDetailsLiveData = MutableLiveData<TemplateDetails?>()
    /**
     * The prescription create calls publish the first string of the returned list, and
     * templateCreate publishes its result directly. Any failed create sets it to null.
     */
    val createLiveData = MutableLiveData<String?>()
    val updateLiveData = MutableLiveData<Boolean?>()
    /**
     * Only ever set to true. A failed cancel only shows a toast, so observers never receive false
     * here.
     */
    val cancelLiveData = MutableLiveData<Boolean?>()
    val examineLiveData = MutableLiveData<Boolean?>()
    val deleteLiveData = MutableLiveData<Boolean?>()
    val refuseLiveData = MutableLiveData<Boolean?>()
    val prescriptionLogisticsLiveData = MutableLiveData<PrescriptionLogisticsTemplate?>()

    /**
     * Requests one page of personal history prescriptions and publishes it to
     * historyPrescriptionLiveData, with the total text in historyPrescriptionNumberLiveData.
     */
    fun getHisPrescription(
        pageNo: Int = 1,
        patientId: String?,
        status: ArrayList<String>?,
        startDate: Long?,
        endDate: Long?,
        ifTransfer: Int?,
    ) {
        // Gson's addProperty stores a null argument as JSON null, so a missing date, patient or
        // transfer flag is sent as null. The team variant sends defaults instead.
        val data = JsonObject().apply {
            addProperty("pageNo", pageNo)
            // The page size is fixed at 10 and timeType is always 4, so callers only choose the
            // page and the filters.
            addProperty("pageSize", 10)
            add("status", status.stringListToJson())
            addProperty("timeType", 4)
            addProperty("startDate", startDate)
            addProperty("endDate", endDate)
            addProperty("patientId", patientId)
            addProperty("ifTransfer", ifTransfer)
        }
        launchUIWithResult({
            ApiManager.api.getHisPrescription(data)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                historyPrescriptionLiveData.value = null
            }
        }, {
            // A null response or an empty list both publish null and leave the total untouched.
            // For example, asking for page 3 with only 20 records yields null, the same value as a
            // failure.
            if (it?.list.isNullOrEmpty()) {
                historyPrescriptionLiveData.value = null
            } else {
                historyPrescriptionNumberLiveData.value = "${it?.total}"
                historyPrescriptionLiveData.value = it?.list
            }
        })
    }

    fun getTeamHisPrescription(
        pageNo: Int = 1,
        patientId: String?,
        doctorGroupInfoId: String?,
        status: ArrayList<String>?,
        startDate: Long?,
        endDate: Long?,
        ifTransfer: Int?,
    ) {
        // hashMapOf<String, Any> cannot hold nulls, so each missing value is replaced before
        // encoding. A null startDate is sent as 0, a null patientId as "", and a null ifTransfer
        // as 0.
        val data = hashMapOf<String, Any>(
            "pageNo" to pageNo,
            "pageSize" to 10,
            "status" to (status ?: emptyList<String>()),
            "timeType" to 4,
            "startDate" to (startDate ?: 0L),
            "endDate" to (endDate ?: 0L),
            "patientId" to (patientId ?: ""),
            "doctorGroupInfoId" to (doctorGroupInfoId ?: ""),
            "ifTransfer" to (ifTransfer ?: 0)
        )
        launchUIWithResult({
            ApiManager.api.getTeamHisPrescription(createJsonRequestBody(data))
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                historyPrescriptionLiveData.value = null
            }
        }, {
            if (it?.list.isNullOrEmpty()) {
                historyPrescriptionLiveData.value = null
            } else {
                historyPrescriptionNumberLiveData.value = "${it?.total}"
                historyPrescriptionLiveData.value = it?.list
            }
        })
    }

    /**
     * The status argument is sent under the key "type". Results go into
     * prescriptionRecordLiveData, which getPrescriptionRecord also writes.
     */
    fun getRxExamine(pageNo: Int = 1, status: String?) {
        val data = JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", 10)
            addProperty("type", status)
        }
        launchUIWithResult({
            ApiManager.api.getRxExamine(data)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                prescriptionRecordLiveData.value = null
            }
        }, {
            if (it?.list.isNullOrEmpty()) {
                prescriptionRecordLiveData.value = null
            } else {
                prescriptionRecordLiveData.value = it?.list
            }
        })
    }

    /**
     * Posts an empty JSON object and publishes the returned count as-is; an error publishes null.
     */
    fun getHisPrescriptionTotal(
        status: ArrayList<String>?,
        startDate: Long?,
        endDate: Long?,
    ) {
        val data = JsonObject()
        launchUIWithResult({
            ApiManager.api.getHisPrescriptionTotal(data)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                historyPrescriptionTotalLiveData.value = null
            }
        }, {
            historyPrescriptionTotalLiveData.value = it
        })
    }

    fun getPrescriptionRecord(pageNo: Int = 1, status: String?) {
        val data = JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", 10)
            addProperty("status", status)
        }
        launchUIWithResult({
            ApiManager.api.getPrescriptionRecord(data)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                prescriptionRecordLiveData.value = null
            }
        }, {
            if (it?.list.isNullOrEmpty()) {
                prescriptionRecordLiveData.value = null
            } else {
                prescriptionRecordLiveData.value = it?.list
            }
        })
    }

    /**
     * A null description is sent as "". Any successful response, whatever its body, marks the
     * cancel as done.
     */
    fun prescriptionCancel(id: String, cancelDescription: String? = "") {
        launchUIWithResult({
            ApiManager.api.prescriptionCancel(id, cancelDescription.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
            }
        }, {
            cancelLiveData.value = true
        })
    }

    /**
     * A successful call with a null body leaves examineLiveData unchanged, while an error sets it
     * to false.
     */
    fun prescriptionExamine(id: String, status: String, cancelDescription: String? = "") {
        launchUIWithResult({
            ApiManager.api.prescriptionExamine(id, status, cancelDescription.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                examineLiveData.value = false
            }
        }, {
            if (it != null) {
                examineLiveData.value = true
            }
        })
    }

    /**
     * The outcome goes to refuseLiveData: true on any success, including a null body, and false on
     * error.
     */
    fun prescriptionRenewal(id: String, status: String) {
        launchUIWithResult({
            ApiManager.api.prescriptionRenewal(id, status)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                refuseLiveData.value = false
            }
        }, {
            refuseLiveData.value = true
        })
    }

    fun getDiagnosisInfo(keyword: String = "", type: String?) {
        launchUIWithResult({
            ApiManager.api.getDiagnosisInfo(keyword, type.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                diagnosisLiveData.value = null
            }
        }, {
            // Null entries are dropped, so [a, null, b] is published as [a, b]. A null list stays
            // null.
            diagnosisLiveData.value = it?.filterNotNull()
        })
    }

    /**
     * Null id or type are sent as empty strings. The details land in the field shared with
     * getPrescriptionDetails.
     */
    fun getTemplateDetails(id: String?, type: String?) {
        launchUIWithResult({
            ApiManager.api.getTemplateDetails(id.orEmpty(), type.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
            }
        }, {
            templateDetailsLiveData.value = it
        })
    }

    fun getPrescriptionDetails(id: String?, type: String?) {
        launchUIWithResult({
            ApiManager.api.getPrescriptionDetails(id.orEmpty(), type.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
            }
        }, {
            templateDetailsLiveData.value = it
        })
    }

    /**
     * A null id is sent as "". A successful call with a null body leaves deleteLiveData unchanged.
     */
    fun deleteTemplate(id: String?) {
        launchUIWithResult({
            ApiManager.api.deleteTemplate(id.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                deleteLiveData.value = false
            }
        }, {
            if (it != null) {
                deleteLiveData.value = true
            }
        })
    }

    /**
     * Fetches the given page of templates, 10 per page. The empty-page and total rules match the
     * history lists.
     */
    fun getTemplateList(page: Int) {
        launchUIWithResult({ ApiManager.api.getTemplate(page, 10) }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                templateLiveData.value = null
            }
        }, {
            if (it?.list.isNullOrEmpty()) {
                templateLiveData.value = null
            } else {
                templateNumberLiveData.value = "${it?.total}"
                templateLiveData.value = it?.list
            }
        })
    }

    fun getPrescriptionLogistics(drugId: String) {
        launchUIWithResult({ ApiManager.api.getPrescriptionLogistics(drugId) }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                showToast(message)
                prescriptionLogisticsLiveData.value = null
            }
        }, {
            if (it == null) {
                prescriptionLogisticsLiveData.value = null
            } else {
                prescriptionLogisticsLiveData.value = it
            }
        })
    }

    /**
     * Only a non-empty first element counts as success. A null or empty list, or a list such as
     * ["", "x"], returns early without touching createLiveData. Errors use ToastUtils.showLong
     * rather than showToast.
     */
    fun prescriptionCreate(rxInformation: PrescriptionInformation) {
        launchUIWithResult({ ApiManager.api.prescriptionCreate(rxInformation) }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                ToastUtils.showLong(message)
                createLiveData.value = null
            }
        }, {
            if (it.isNullOrEmpty() || it[0].isEmpty()) return@launchUIWithResult
            createLiveData.value = it[0]
        })
    }

    /**
     * Follows the team creation endpoint but publishes exactly as prescriptionCreate does, into
     * the same createLiveData.
     */
    fun prescriptionCreateTeam(rxInformation: PrescriptionInformation) {
        launchUIWithResult({ ApiManager.api.prescriptionCreateTeam(rxInformation) }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                ToastUtils.showLong(message)
                createLiveData.value = null
            }
        }, {
            if (it.isNullOrEmpty() || it[0].isEmpty()) return@launchUIWithResult
            createLiveData.value = it[0]
        })
    }

    /**
     * On error it only sets createLiveData to null and shows no message.
     */
    fun templateCreate(rxInformation: PrescriptionInformation) {
        launchUIWithResult({ ApiManager.api.templateCreate(rxInformation) }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                createLiveData.value = null
            }
        }, {
            createLiveData.value = it
        })
    }

    fun templateUpdate(rxInformation: PrescriptionInformation) {
        launchUIWithResult({
            ApiManager.api.templateUpdate(rxInformation)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, message: String?) {
                // Runs the interface's own onError before reporting failure, rather than calling
                // showToast as the other methods do.
                super.onError(code, message)
                updateLiveData.value = false
            }
        }, {
            // A null body on success leaves updateLiveData unchanged, so observers get no value at
            // all in that case.
            if (it != null) {
                updateLiveData.value = true
            }
        })
    }

    /**
     * Starts as "". Because StateFlow ignores a value equal to its current one, sending the same
     * text twice produces only one emission.
     */
    private val _searchStateFlow = MutableStateFlow("")
    fun queryDiagnosis(parameter: String) {
        _searchStateFlow.value = parameter
    }

    /**
     * Waits 500 ms after the last keystroke, skips text equal to the previous search, and skips
     * empty text, so clearing the box keeps the last result. flatMapLatest cancels an unfinished
     * search when new text arrives. Typing "a", "ab" and "abc" within 500 ms searches only "abc".
     * asLiveData collects only while the result is observed.
     */
    val searchResult: LiveData<BaseResponse<List<PatientInfo>?>> =
        _searchStateFlow
            .debounce(500)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .flatMapLatest {
                searchDiagnose(it)
            }.asLiveData()

    private fun searchDiagnose(parameter: String): Flow<BaseResponse<List<PatientInfo>?>> = flow {
        emit(
            BaseResponse(
                msg = null,
                code = 0,
                data = null
            )
        )
        // todo 请求参数
    }
}
