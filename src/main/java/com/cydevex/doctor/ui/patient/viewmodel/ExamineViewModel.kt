/*
 * Sends patient-examination, hospitalization, group-message and examination-template requests
 * through ApiManager.api and publishes each outcome on its own MutableLiveData for a screen to
 * observe. Every method follows one path: it prepares the request, passes the API call to
 * launchUIWithResult together with an IApiErrorCallback, and in the result lambda writes the
 * response into the matching LiveData. Most error callbacks show the error text with showToast and
 * then post null, so observers should read null as "failed or nothing returned". Some LiveData are
 * shared by two methods, so the last response to arrive decides what observers see.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.ext.stringListToJson
import com.cydevex.framework.model.CreateHospitalized
import com.cydevex.framework.model.CreateInspectionWarp
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.InpatientWard
import com.cydevex.framework.model.TemplateItem
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

class ExamineViewModel : BaseViewModel() {

    val inpatientLiveData = MutableLiveData<List<InpatientWard>>()
    /**
     * Holds the result of getConditionList, which uses the same InpatientWard element type as the
     * ward list.
     */
    val conditionLiveData = MutableLiveData<List<InpatientWard>>()
    val inspectionLiveData = MutableLiveData<List<Diagnosis>>()
    val sampleBodyLiveData = MutableLiveData<List<Diagnosis>>()
    /**
     * Written by both getInspectionDepartments and searchDepartment, so a listing and a search
     * running together overwrite each other.
     */
    val departmentsLiveData = MutableLiveData<List<InpatientWard>>()
    /**
     * Only ever set to true, after a non-null massMessaging response; failures just toast and
     * never post false.
     */
    val massLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by createHospitalized and createHospitalizedGroup; neither method clears it on error,
     * so a failed call leaves the previous value in place.
     */
    val createHospitalizedLiveData = MutableLiveData<String>()
    /**
     * Shared by createInspection and createInspectionTeam, both of which post null on error.
     */
    val createInspectionLiveData = MutableLiveData<Any>()
    val templateListLiveData = MutableLiveData<List<TemplateItem>>()
    val templateDetailLiveData = MutableLiveData<TemplateItem?>()
    val deleteTemplateLiveData = MutableLiveData<Any?>()
    val createTemplateLiveData = MutableLiveData<Any?>()
    val modifyTemplateLiveData = MutableLiveData<Any?>()
    /**
     * The template total as text, updated only when a page actually contains items.
     */
    val templateNumberLiveData = MutableLiveData<String>()

    /**
     * Builds the request body by hand as a Gson JsonObject instead of a model class; a null
     * giveNumber or giveTime is written as a JSON null, not left out.
     */
    fun massMessaging(sendingTime: Long, patientIds: ArrayList<String>, message: String, giveFlag: Int, giveNumber: String?, giveTime: String?) {
        val json = JsonObject()
        json.addProperty("sendingTime", sendingTime)
        json.add("patientIdList", patientIds.stringListToJson())
        json.addProperty("message", message)
        json.addProperty("giveNumber", giveNumber)
        json.addProperty("giveTime", giveTime)
        json.addProperty("giveFlag", giveFlag)
        // The type field is the fixed string "2" whatever the arguments are.
        json.addProperty("type", "2")
        launchUIWithResult({
            ApiManager.api.massMessaging(json)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }
        }, {
            // A null response without an error callback leaves massLiveData unchanged, so
            // observers get no signal either way.
            if (it != null) {
                massLiveData.value = true
            }
        })
    }

    /**
     * A null id is sent as an empty string; unlike the other lookups, an error here clears the
     * list without showing a toast.
     */
    fun getInspectionDepartments(id: String?) {
        launchUIWithResult({
            ApiManager.api.getInspectionDepartments(id.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                departmentsLiveData.value = null
            }
        }, {
            // The response is posted as it is, so observers may receive null on success as well.
            departmentsLiveData.value = it
        })
    }

    /**
     * A null name becomes an empty search term via orEmpty, and the request is still sent.
     */
    fun searchDepartment(name: String?) {
        launchUIWithResult({
            ApiManager.api.searchDepartment(name.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                departmentsLiveData.value = null
            }
        }, {
            if (it != null) {
                departmentsLiveData.value = it
            } else {
                departmentsLiveData.value = null
            }
        })
    }

    /**
     * keyword defaults to an empty string, so callers can pass only type by name; a null type is
     * sent as an empty string.
     */
    fun getInspectionItem(keyword: String = "", type: String?) {
        launchUIWithResult({
            ApiManager.api.getInspectionItem(keyword, type.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                inspectionLiveData.value = null
            }
        }, {
            inspectionLiveData.value = it
        })
    }

    /**
     * Loads the sample-body choices for the given type; a null type is sent as an empty string,
     * and an error toasts and posts null.
     */
    fun getSampleBody(type: String?) {
        launchUIWithResult({
            ApiManager.api.getSampleBody(type.orEmpty())
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                sampleBodyLiveData.value = null
            }
        }, {
            sampleBodyLiveData.value = it
        })
    }

    /**
     * Fetches the full ward list with no filter; an error toasts and posts null.
     */
    fun getInpatientWardList() {
        launchUIWithResult({
            ApiManager.api.getInpatientWardList()
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                inpatientLiveData.value = null
            }
        }, {
            inpatientLiveData.value = it
        })
    }

    /**
     * Fetches the full condition list with no filter; an error toasts and posts null.
     */
    fun getConditionList() {
        launchUIWithResult({
            ApiManager.api.getConditionList()
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                conditionLiveData.value = null
            }
        }, {
            conditionLiveData.value = it
        })
    }

    /**
     * Posts the String returned by the server into createHospitalizedLiveData; on error only a
     * toast is shown.
     */
    fun createHospitalized(hospitalized: CreateHospitalized) {
        launchUIWithResult({
            ApiManager.api.createHospitalized(hospitalized)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }
        }, {
            createHospitalizedLiveData.value = it
        })
    }

    /**
     * Same flow as createHospitalized but calls the group endpoint, feeding the same LiveData, so
     * observers cannot tell which call produced a value.
     */
    fun createHospitalizedGroup(hospitalized: CreateHospitalized) {
        launchUIWithResult({
            ApiManager.api.createHospitalizedGroup(hospitalized)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
            }
        }, {
            createHospitalizedLiveData.value = it
        })
    }

    /**
     * Posts whatever the server returns as Any; an error toasts and posts null.
     */
    fun createInspection(warp: CreateInspectionWarp) {
        launchUIWithResult({
            ApiManager.api.createInspection(warp)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                createInspectionLiveData.value = null
            }
        }, {
            createInspectionLiveData.value = it
        })
    }

    /**
     * Team variant of createInspection, writing into the same createInspectionLiveData.
     */
    fun createInspectionTeam(warp: CreateInspectionWarp) {
        launchUIWithResult({
            ApiManager.api.createInspectionTeam(warp)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                createInspectionLiveData.value = null
            }
        }, {
            createInspectionLiveData.value = it
        })
    }

    /**
     * Requests one page with the page size fixed at 10; for example page 3 asks the server for the
     * third block of 10 templates.
     */
    fun getExamineTemplateList(page: Int) {
        launchUIWithResult({
            ApiManager.api.getInspectTemplate(page, 10)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                templateListLiveData.value = null
            }
        }, {
            // A non-empty page updates the total and the list together, e.g. total 25 with 10
            // items posts "25" and those 10; an empty page posts a null list and leaves the old
            // total, looking the same to the list observer as a failed request.
            if (it != null && !it.list.isNullOrEmpty()) {
                templateNumberLiveData.value = it.total.toString()
                templateListLiveData.value = it.list
            } else {
                templateListLiveData.value = null
            }
        })
    }

    /**
     * Loads one template by id; an error toasts and posts null.
     */
    fun getExamineTemplateDetailById(id: String) {
        launchUIWithResult({
            ApiManager.api.getInspectTemplateDetail(id)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                templateDetailLiveData.value = null
            }
        }, {
            // Both branches end up posting the response value, so null and non-null results reach
            // observers unchanged.
            if (it == null) {
                templateDetailLiveData.value = null
            } else {
                templateDetailLiveData.value = it
            }
        })
    }

    /**
     * Deletes a template by id; the server's reply, or null on error, goes to
     * deleteTemplateLiveData.
     */
    fun deleteExamineTemplate(id: String) {
        launchUIWithResult({
            ApiManager.api.deleteInspectTemplateById(id)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                deleteTemplateLiveData.value = null
            }
        }, {
            if (it == null) {
                deleteTemplateLiveData.value = null
            } else {
                deleteTemplateLiveData.value = it
            }
        })
    }

    /**
     * Sends the whole TemplateItem as the body of a new template; the reply, or null on error,
     * goes to createTemplateLiveData.
     */
    fun createExamineTemplate(templateItem: TemplateItem) {
        launchUIWithResult({
            ApiManager.api.createInspectionTemplate(templateItem)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                createTemplateLiveData.value = null
            }
        }, {
            if (it == null) {
                createTemplateLiveData.value = null
            } else {
                createTemplateLiveData.value = it
            }
        })
    }

    /**
     * Sends the edited TemplateItem; the reply, or null on error, goes to modifyTemplateLiveData,
     * which is separate from the create result.
     */
    fun modifyExamineTemplate(templateItem: TemplateItem) {
        launchUIWithResult({
            ApiManager.api.modifyInspectionTemplate(templateItem)
        }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                modifyTemplateLiveData.value = null
            }
        }, {
            if (it == null) {
                modifyTemplateLiveData.value = null
            } else {
                modifyTemplateLiveData.value = it
            }
        })
    }

}
