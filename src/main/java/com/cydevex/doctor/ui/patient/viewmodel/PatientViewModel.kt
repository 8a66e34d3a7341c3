/*
 * Backs the patient screens with one view model. Each public method hands three things to
 * launchUIWithResult from BaseViewModel: a request block, an error callback and a success block.
 * The outcome is posted to one of the MutableLiveData fields that views observe. No method returns
 * a value, so results arrive only through those fields. Several fields are written by more than
 * one method, and whichever request last sets a field decides what observers see. On error, many
 * methods show a toast and post null or false. Some only toast and leave the field unchanged.
 */
package com.cydevex.doctor.ui.patient.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.doctor.ui.patient.viewmodel.acceptNurseOrder as acceptNurseOrderRequest
import com.cydevex.doctor.ui.patient.viewmodel.appointNurseOrder as appointNurseOrderRequest
import com.cydevex.doctor.ui.patient.viewmodel.completeNurseOrder as completeNurseOrderRequest
import com.cydevex.doctor.ui.patient.viewmodel.deleteInquiryCateTemplate as deleteInquiryCateTemplateRequest
import com.cydevex.doctor.ui.patient.viewmodel.getInquiryCaseHistory as getInquiryCaseHistoryRequest
import com.cydevex.doctor.ui.patient.viewmodel.getPatientCaseHistoryDetailsFromHis as getPatientCaseHistoryDetailsFromHisRequest
import com.cydevex.doctor.ui.patient.viewmodel.refuseNurseOrder as refuseNurseOrderRequest
import com.cydevex.doctor.ui.patient.viewmodel.remindNurseOrder as remindNurseOrderRequest
import com.cydevex.framework.ext.stringListToJson
import com.cydevex.framework.model.AppointmentInfo
import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.model.ImageUrlWrap
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.model.InspectionRecord
import com.cydevex.framework.model.InspectionReport
import com.cydevex.framework.model.NewPatientWarp
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.model.NursePerson
import com.cydevex.framework.model.PatientCaseHistory
import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.PatientWap
import com.cydevex.framework.model.Tag
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.model.TreatmentInfo
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import java.io.File

/**
 * Every field below is a MutableLiveData created with no initial value. The nullable value types
 * let the error paths post null.
 */
class PatientViewModel : BaseViewModel() {
    /**
     * Shared by getPatientList, which posts the list inside its paged reply, and getTeamPatient,
     * which posts its reply as is. Observers cannot tell which call produced the current value.
     */
    val patientListLiveData = MutableLiveData<List<PatientInfo>?>()
    /**
     * Set only by getMyPatientList. Its error path posts null without a toast.
     */
    val myPatientLiveData = MutableLiveData<PatientWap?>()
    val patientDetailsLiveData = MutableLiveData<PatientInfo?>()
    /**
     * Written by getConsultationList, which turns an empty page into null, and by getBriefSummary,
     * which posts its reply unchanged. An empty list can therefore reach observers only from
     * getBriefSummary.
     */
    val recordLiveData = MutableLiveData<List<PatientISeeRecord>?>()
    val hospitalizedLogLiveData = MutableLiveData<List<HospitalizedLog>?>()
    /**
     * Written by both getPatientInspectionList and getPatientInspectionListV2.
     */
    val inspectionRecordLiveData = MutableLiveData<List<InspectionRecord>?>()
    val reportLiveData = MutableLiveData<List<InspectionReport>?>()

    /**
     * Set only on success by getTreatmentPatientInfo. An error shows a toast and leaves the last
     * value in place.
     */
    val treatInfoData = MutableLiveData<TreatmentInfo?>()

    val allTagLiveData = MutableLiveData<List<Tag>?>()
    /**
     * Fed by getPatientCaseHistory, getPatientCaseHistoryForTeam and getPatientCaseHistoryFromHis.
     * Each of them posts null on error.
     */
    val caseHistoryLiveData = MutableLiveData<List<InquiryCase>?>()
    /**
     * Receives a Tag built locally from the add reply and the requested title, from either
     * addPatientTag or teamAddPatientTag.
     */
    val addLiveData = MutableLiveData<Tag?>()
    /**
     * Holds the id of the deleted tag, taken from the caller's argument rather than from the
     * reply.
     */
    val deleteLiveData = MutableLiveData<Long?>()
    /**
     * Shared by createCaseHistory and createReporting. It receives the reply on success and null
     * on error.
     */
    val createSuccessLiveData = MutableLiveData<String?>()
    val newPatientLiveData = MutableLiveData<List<NewPatientWarp?>?>()
    /**
     * Five methods post a single InquiryCase here: the three detail loaders and the two
     * inquiry-history loaders. Each posts null on error.
     */
    val inquiryCaseLiveData = MutableLiveData<InquiryCase?>()
    /**
     * Shared by addInquiryCase and addGroupInquiryCase. addInquiryCaseForPhone reports through
     * addSuccessForPhoneLiveData instead, so its result stays separate.
     */
    val addSuccessLiveData = MutableLiveData<Any?>()
    val addSuccessForPhoneLiveData = MutableLiveData<Any?>()
    val cancelInspectionLiveData = MutableLiveData<Any?>()
    /**
     * True after updatePatientMessage succeeds and false after it fails. This class never sets it
     * to null.
     */
    val updateMessageLiveData = MutableLiveData<Boolean?>()

    /**
     * A null reply leaves the previous template list in place, while an error posts null.
     */
    val caseHistoryTemplateLiveData = MutableLiveData<List<InquiryCase>?>()
    /**
     * This field and the update and delete template fields below hold true for a non-null reply
     * and null for an error. This class never posts false to them.
     */
    val addInquiryCateTemplateLiveData = MutableLiveData<Boolean?>()
    val inquiryCaseTemplateLiveData = MutableLiveData<InquiryCase?>()
    val updateInquiryCateTemplateLiveData = MutableLiveData<Boolean?>()
    val deleteInquiryCateTemplateLiveData = MutableLiveData<Boolean?>()

    /**
     * Set only on success. Errors from getPatientCaseHistoryList just toast.
     */
    val patientCaseHistoryListLiveData = MutableLiveData<List<PatientCaseHistory>?>()
    /**
     * Receives only non-null details. Both a null reply and an error leave it unchanged.
     */
    val patientCaseHistoryDetailLiveData = MutableLiveData<PatientCaseHistory?>()

    /**
     * Carries the upload reply together with the caller's type, or null when the upload fails.
     */
    val updateLiveData = MutableLiveData<ImageUrlWrap?>()

    /**
     * Null covers both an error and an empty or missing page, so observers see the same value for
     * both.
     */
    val patientAppointmentListLiveData = MutableLiveData<List<AppointmentInfo>?>()

    /**
     * Written by both nursing order list loaders with the records of their paged reply.
     */
    val nurseOrderInfoListLiveData = MutableLiveData<List<NurseOrderInfo>?>()
    val nurseOrderInfoLiveData = MutableLiveData<NurseOrderInfo?>()
    val nurseListLiveData = MutableLiveData<List<NursePerson>?>()
    /**
     * These five outcome fields hold true when the matching nurse order call succeeds and false
     * when it fails. The reply body itself is not kept.
     */
    val acceptOrderLiveData = MutableLiveData<Boolean?>()
    val refuseOrderLiveData = MutableLiveData<Boolean?>()
    val completeOrderLiveData = MutableLiveData<Boolean?>()
    val remindOrderLiveData = MutableLiveData<Boolean?>()
    val appointOrderLiveData = MutableLiveData<Boolean?>()

    /**
     * Shared by getPatientPrescription and getPatientPrescriptionTeam. An empty list is posted as
     * null, as is an error.
     */
    val patientPrescriptionLiveData = MutableLiveData<List<TemplateDetails>?>()



    /**
     * Wraps the file in a multipart part named "file" via createPartWithAllImageFormats and
     * uploads it. The type argument is never sent to the server. It is only paired with the reply
     * in ImageUrlWrap, so an observer handling several uploads can tell which one finished; for
     * example, type 2 comes back as ImageUrlWrap(reply, 2).
     */
    fun uploadPicture(file: File, type: Int) {
        val filePart = createPartWithAllImageFormats("file", file)
        launchUIWithResult(
            { uploadPicture(filePart) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                // No toast here: a failed upload is signalled only by the null value.
                updateLiveData.value = null
                }
            },
            successBlock = {
                updateLiveData.value = ImageUrlWrap(it, type)
            }
        )
    }

    /**
     * Builds a JSON body with patientId, text, consultationId and msgId and sends it. Gson's
     * addProperty stores a null id as a JSON null rather than skipping the key.
     */
    fun sendMessage(patientId: String?, text: String, msg: String?,msgId: String?,) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("patientId", patientId)
        jsonObject.addProperty("text", text)
        // The msg argument is sent as consultationId. The result is ignored, and errors are
        // dropped by PatientViewModelSendMessageCallback.
        jsonObject.addProperty("consultationId", msg)
        jsonObject.addProperty("msgId",msgId)
        launchUIWithResult(
            { sendMessage(jsonObject) },
            PatientViewModelSendMessageCallback(),
            successBlock = {

            }
        )
    }
    /**
     * Team form of sendMessage. It sends the same four fields plus doctorGroupInfoFlag fixed to
     * "1", the team's tid and tname, and doctorGroupInfoId. Nothing is posted on success, and
     * error handling is left to PatientViewModelSendMessageTeamCallback.
     */
    fun sendMessageTeam(
        patientId: String?,
        text: String,
        msg: String?,
        msgId: String?,
        doctorGroupInfoId: String?,
        tid: String?,
        tname: String?
    ) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("doctorGroupInfoFlag","1")
        jsonObject.addProperty("tid", tid)
        jsonObject.addProperty("tname", tname)
        jsonObject.addProperty("patientId", patientId)
        jsonObject.addProperty("text", text)
        jsonObject.addProperty("consultationId", msg)
        jsonObject.addProperty("msgId",msgId)
        jsonObject.addProperty("doctorGroupInfoId",doctorGroupInfoId)
        launchUIWithResult(
            { sendMessageTeam(jsonObject) },
            PatientViewModelSendMessageTeamCallback(),
            successBlock = {

            }
        )
    }

    /**
     * A null msgId is sent as an empty string through orEmpty. The reply is ignored, and errors go
     * to PatientViewModelRevokeMessageCallback.
     */
    fun revokeMessage(msgId: String?) {
        launchUIWithResult(
            { ApiManager.api.revokeMessage(msgId.orEmpty()) },
            PatientViewModelRevokeMessageCallback(),
            successBlock = {

            }
        )
    }

    /**
     * count is passed straight through as the first argument of the list call, and pageSize
     * defaults to 10.
     */
    fun getConsultationList(count: Int, pageSize: Int = 10, patientId: String) {
        launchUIWithResult(
            { ApiManager.api.getConsultationList(count, pageSize, patientId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    recordLiveData.value = null
                }
            },
            successBlock = {
                if (it?.list == null || it.list.isNullOrEmpty()) {
                    // An empty list is folded into null, so a page with no records looks the same
                    // to observers as a failed load. For example, a reply whose list is [] posts
                    // null.
                    recordLiveData.value = null
                } else {
                    recordLiveData.value = it.list
                }
            })
    }

    /**
     * Posts the raw reply on success. Observers tell outcomes apart only by null, so a successful
     * call that returns null looks like a failure.
     */
    fun cancelInspection(id: String) {
        launchUIWithResult(
            { ApiManager.api.cancelInspection(id) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    cancelInspectionLiveData.value = null
                }
            },
            successBlock = {
                cancelInspectionLiveData.value = it
            })
    }

    /**
     * Same filter values as getPatientPrescription, but built as a HashMap, turned into a request
     * body by createJsonRequestBody and scoped by doctorGroupInfoId. pageSize is fixed at 10 and
     * timeType at 4. Only pageNo, patientId and the group id vary per call.
     */
    fun getPatientPrescriptionTeam(pageNo: Int = 1, patientId: String,doctorGroupInfoId:String) {
        var map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["timeType"] = 4
        // The same five status codes as in getPatientPrescription. Both methods post to one field,
        // so a change to one list shows up as different results on the same observer.
        map["status"] = mutableListOf("3", "2", "1", "-2", "-0")
        map["ifTransfer"] = 0
        map["patientId"] = patientId
        map["doctorGroupInfoId"] = doctorGroupInfoId
        launchUIWithResult(
            { ApiManager.api.getTeamHisPrescription(createJsonRequestBody(map)) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    patientPrescriptionLiveData.value = null
                }
            },
            successBlock = {
                if (it?.list == null || it.list.isNullOrEmpty()){
                    patientPrescriptionLiveData.value = null
                }else{
                    patientPrescriptionLiveData.value = it.list
                }
            })
    }

    /**
     * Builds the prescription query as a JsonObject. The five status codes become a JSON array
     * through stringListToJson. The reply's list goes to patientPrescriptionLiveData, which the
     * team variant also writes.
     */
    fun getPatientPrescription(pageNo: Int = 1, patientId: String) {
        var statusList = arrayOf("3", "2", "1", "-2", "-0").toMutableList() as java.util.ArrayList<String>
        var requestJson = JsonObject()
        requestJson.addProperty("pageNo", pageNo)
        requestJson.addProperty("pageSize", 10)
        requestJson.addProperty("timeType", 4)
        requestJson.add("status", stringListToJson(statusList))
        requestJson.addProperty("ifTransfer", 0)
        requestJson.addProperty("patientId", patientId)
        launchUIWithResult(
            { fetchPatientPrescription(requestJson) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    patientPrescriptionLiveData.value = null
                }
            },
            successBlock = {
                if (it?.list == null || it.list.isNullOrEmpty()){
                    patientPrescriptionLiveData.value = null
                }else{
                    patientPrescriptionLiveData.value = it.list
                }
            })
    }

    /**
     * Sends the description text and the image list for one patient; the images go as a JSON array
     * under diseaseDescription. The reply on success, or null on error, goes to
     * createSuccessLiveData.
     */
    fun createCaseHistory(diseaseDescriptionText: String, patientId: String, imageList: ArrayList<String>?) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("diseaseDescriptionText", diseaseDescriptionText)
        jsonObject.addProperty("patientId", patientId)
        jsonObject.add("diseaseDescription", stringListToJson(imageList))
        launchUIWithResult(
            { createCaseHistory(jsonObject) },
            object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    createSuccessLiveData.value = null
                }
            },
            successBlock = {
                createSuccessLiveData.value = it
            })
    }

    /**
     * Shares createSuccessLiveData with createCaseHistory, so a screen that triggers both cannot
     * tell which reply it is seeing. Images go under urlRecord.
     */
    fun createReporting(content: String, imageList: ArrayList<String>?) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("content", content)
        jsonObject.add("urlRecord", stringListToJson(imageList))
        launchUIWithResult(
            { createReporting(jsonObject) },
            object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    createSuccessLiveData.value = null
                }
            },
            successBlock = {
                createSuccessLiveData.value = it
            })
    }

    /**
     * The request sends only the patient id, with null turned into an empty string. On error only
     * a toast is shown and the previous list stays.
     */
    fun getPatientCaseHistoryList(mPage: Int, patientId: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientCaseHistoryList(patientId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = {
                patientCaseHistoryListLiveData.value = it
            })
    }

    /**
     * Passes the id to fetchPatientCaseHistoryDetail as given, null included.
     */
    fun getPatientCaseHistoryDetail(consultationCaseId: String?) {
        launchUIWithResult(
            { fetchPatientCaseHistoryDetail(consultationCaseId) },
            object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = {
                if(it != null){
                    // A null reply is dropped, so the last detail stays visible rather than being
                    // cleared.
                    patientCaseHistoryDetailLiveData.value = it
                }

            }
        )

    }

    /**
     * tags defaults to an empty string. Only the list inside the paged reply is posted: a null
     * reply posts null, while an error leaves the previous list.
     */
    fun getPatientList(mPage: Int, key: String?, tags: String? = "") {
        launchUIWithResult(
            { fetchPatientList(mPage, key, tags) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            },
            successBlock = {
                patientListLiveData.value = it?.list
            })
    }

    /**
     * Unlike getConsultationList, the reply goes to recordLiveData unchanged, so an empty list
     * arrives as an empty list rather than null.
     */
    fun getBriefSummary(patientId: String?) {
        launchUIWithResult(
            { ApiManager.api.getBriefSummary(patientId.orEmpty()) },
            object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    recordLiveData.value = null
                }
            }, successBlock = {
                recordLiveData.value = it
            })
    }

    /**
     * Both ids go through orEmpty, so a missing group id is sent as an empty string rather than
     * stopping the call locally.
     */
    fun getPatientCaseHistoryForTeam(mPage: Int, patientId: String?,doctorGroupInfoId: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientCaseHistoryForTeam(patientId.orEmpty(), doctorGroupInfoId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    caseHistoryLiveData.value = null
                }
            },
            successBlock = {
                caseHistoryLiveData.value = it
            })
    }

    /**
     * Passes patientId to fetchPatientCaseHistory without orEmpty, unlike the team and HIS
     * variants.
     */
    fun getPatientCaseHistory(mPage: Int, patientId: String?) {
        launchUIWithResult({ fetchPatientCaseHistory(patientId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    caseHistoryLiveData.value = null
                }
            }, successBlock = {
                caseHistoryLiveData.value = it
            })
    }

    /**
     * The call inside the lambda has one argument, so it cannot resolve to this member, which
     * takes two.
     */
    fun getPatientCaseHistoryFromHis(mPage: Int, patientId: String?) {
        launchUIWithResult(
            { getPatientCaseHistoryFromHis(patientId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    caseHistoryLiveData.value = null
                }
            },
            successBlock = {
                caseHistoryLiveData.value = it
            })
    }

    /**
     * A null reply is skipped and any earlier list stays. An error posts null after the toast.
     */
    fun getCaseHistoryTemplateList(mPage: Int) {
        launchUIWithResult(
            { ApiManager.api.getCaseHistoryTemplateList() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    caseHistoryTemplateLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    caseHistoryTemplateLiveData.value = it!!
                }

            })
    }

    /**
     * Posts true only when the reply is non-null. A null reply posts nothing and an error posts
     * null, so observers see true or null but never false.
     */
    fun createCaseHistoryTemplate(inquiryCase: CreationInquiryCase) {
        launchUIWithResult(
            { ApiManager.api.createCaseHistoryTemplate(inquiryCase) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addInquiryCateTemplateLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    addInquiryCateTemplateLiveData.value = true
                }
            })
    }

    /**
     * Same reporting rule as createCaseHistoryTemplate, on updateInquiryCateTemplateLiveData.
     */
    fun updateCaseHistoryTemplate(inquiryCase: CreationInquiryCase) {
        launchUIWithResult(
            { ApiManager.api.updateCaseHistoryTemplate(inquiryCase) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    updateInquiryCateTemplateLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    updateInquiryCateTemplateLiveData.value = true
                }
            })
    }

    /**
     * Calls the package function through its alias, because an unqualified
     * deleteInquiryCateTemplate with a String would match this member and call itself. A null
     * templateId is sent as an empty string.
     */
    fun deleteInquiryCateTemplate(templateId: String?) {
        launchUIWithResult(
            { deleteInquiryCateTemplateRequest(templateId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    deleteInquiryCateTemplateLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    deleteInquiryCateTemplateLiveData.value = true
                }
            })
    }

    /**
     * A null reply keeps the earlier template, while an error clears it to null.
     */
    fun getCaseHistoryTemplateDetail(templateId: String) {
        launchUIWithResult(
            { ApiManager.api.getCaseHistoryTemplateDetail(templateId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseTemplateLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    inquiryCaseTemplateLiveData.value = it!!
                }
            })
    }

    /**
     * This loader and the two below write inquiryCaseLiveData, and the last reply to arrive is
     * what observers see.
     */
    fun getPatientCaseHistoryDetailsHis(patientId: String) {
        launchUIWithResult(
            { ApiManager.api.getPatientCaseHistoryDetailsHis(patientId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseLiveData.value = null
                }
            },
            successBlock = {
                inquiryCaseLiveData.value = it
            })
    }

    /**
     * Passes the id to fetchPatientCaseHistoryDetailsFrom and posts the reply, null included.
     */
    fun getPatientCaseHistoryDetailsFrom(id: String) {
        launchUIWithResult(
            { fetchPatientCaseHistoryDetailsFrom(id) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseLiveData.value = null
                }
            },
            successBlock = {
                inquiryCaseLiveData.value = it
            })
    }

    /**
     * Uses the aliased import because the package function takes the same two strings as this
     * member, so an unqualified call would recurse into this method.
     */
    fun getPatientCaseHistoryDetailsFromHis(clinicSeg: String, hisDoctorId: String) {
        launchUIWithResult(
            { getPatientCaseHistoryDetailsFromHisRequest(clinicSeg, hisDoctorId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseLiveData.value = null
                }
            },
            successBlock = {
                inquiryCaseLiveData.value = it
            })
    }

    /**
     * Error handling is delegated to PatientTagErrorCallback. allTagLiveData is also written by
     * getTeamPatientTag.
     */
    fun getPatientTag() {
        launchUIWithResult(
            { ApiManager.api.getPatientTag() },
            PatientTagErrorCallback(),
            successBlock = {
                allTagLiveData.value = it
            })
    }

    /**
     * Team tags load into the same allTagLiveData as getPatientTag and replace whatever list was
     * there.
     */
    fun getTeamPatientTag(doctorGroupInfoId: String?) {
        launchUIWithResult(
            { fetchTeamPatientTag(doctorGroupInfoId) },
            TeamPatientTagErrorCallback(),
            successBlock = {
                allTagLiveData.value = it
            })
    }

    fun updatePatientMessage(id: String) {
        launchUIWithResult(
            { ApiManager.api.updatePatientMessage(id) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Runs the interface's own onError before false is posted. Success posts true
                    // whatever the reply holds.
                    super.onError(code, error)
                    updateMessageLiveData.value = false
                }
            },
            successBlock = {
                updateMessageLiveData.value = true
            })
    }

    /**
     * Uses the aliased import because an unqualified getInquiryCaseHistory with these arguments
     * would match this member and recurse. patientId is made non-null with orEmpty, while type is
     * passed as given.
     */
    fun getInquiryCaseHistory(patientId: String?, type: String?) {
        launchUIWithResult(
            { getInquiryCaseHistoryRequest(patientId.orEmpty(), type) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseLiveData.value = null
                }
            },
            successBlock = {
                inquiryCaseLiveData.value = it
            })
    }

    /**
     * Both ids go through orEmpty, and the single case lands in inquiryCaseLiveData.
     */
    fun getGroupInquiryCaseHistory(patientId: String?, doctorGroupInfoId: String?) {
        launchUIWithResult(
            { ApiManager.api.getGroupInquiryCaseHistory(patientId.orEmpty(), doctorGroupInfoId.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inquiryCaseLiveData.value = null
                }
            },
            successBlock = {
                inquiryCaseLiveData.value = it
            })
    }

    /**
     * Posts the raw reply on success and null on error, so a null reply cannot be told apart from
     * a failure.
     */
    fun addInquiryCase(inquiryCase: CreationInquiryCase) {
        launchUIWithResult(
            { ApiManager.api.addInquiryCase(inquiryCase) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addSuccessLiveData.value = null
                }
            },
            successBlock = {
                addSuccessLiveData.value = it
            })
    }

    /**
     * Group form of addInquiryCase, with the same body type and the same result field.
     */
    fun addGroupInquiryCase(inquiryCase: CreationInquiryCase) {
        launchUIWithResult(
            { ApiManager.api.addGroupInquiryCase(inquiryCase) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addSuccessLiveData.value = null
                }
            },
            successBlock = {
                addSuccessLiveData.value = it
            })
    }

    /**
     * Uses its own result field, so a phone add does not fire observers of the ordinary add.
     */
    fun addInquiryCaseForPhone(inquiryCase: CreationInquiryCase) {
        launchUIWithResult(
            { ApiManager.api.addInquiryCaseForPhone(inquiryCase) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addSuccessForPhoneLiveData.value = null
                }
            },
            successBlock = {
                addSuccessForPhoneLiveData.value = it
            })
    }

    /**
     * Builds a body of patientId and title. On a non-null reply it posts Tag(reply, title) with
     * the title passed in; for example, title "A" yields Tag(reply, "A"). A null reply posts
     * nothing.
     */
    fun addPatientTag(patientId: String?, title: String) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("patientId", patientId)
        jsonObject.addProperty("title", title)
        launchUIWithResult(
            { addPatientTag(jsonObject) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    addLiveData.value = Tag(it, title)
                }
            })
    }

    /**
     * Team form of addPatientTag, keyed by groupPatientRelevanceId instead of patientId. It feeds
     * the same addLiveData.
     */
    fun teamAddPatientTag(groupPatientRelevanceId: String?, title: String) {
        var jsonObject = JsonObject()
        jsonObject.addProperty("groupPatientRelevanceId", groupPatientRelevanceId)
        jsonObject.addProperty("title", title)
        launchUIWithResult(
            { teamAddPatientTag(jsonObject) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    addLiveData.value = Tag(it, title)
                }
            })
    }

    /**
     * Posts the tagId argument, not the reply, once the reply is non-null. For tagId 42, observers
     * receive 42 and can match it against their list. Errors post null.
     */
    fun deletePatientTag(tagId: Long) {
        launchUIWithResult(
            { ApiManager.api.deletePatientTag(tagId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    deleteLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    deleteLiveData.value = tagId
                }
            })
    }

    /**
     * Team delete shares deleteLiveData and its rules with deletePatientTag.
     */
    fun teamDeletePatientTag(tagId: Long) {
        launchUIWithResult(
            { ApiManager.api.teamDeletePatientTag(tagId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    deleteLiveData.value = null
                }
            },
            successBlock = {
                if (it != null) {
                    deleteLiveData.value = tagId
                }
            })
    }

    /**
     * Like uploadPicture, its error path posts null without a toast.
     */
    fun getMyPatientList(key: String?, tags: String?) {
        launchUIWithResult(
            { fetchMyPatientList(key, tags) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    myPatientLiveData.value = null
                }
            },
            successBlock = {
                myPatientLiveData.value = it
            })
    }

    /**
     * Sends content, doctorGroupInfoId and the tags as a JSON array. The reply itself is posted to
     * patientListLiveData, unlike getPatientList, which unwraps a paged list. Errors go to
     * TeamPatientErrorCallback.
     */
    fun getTeamPatient(key: String?,tags:List<String>?,doctorGroupInfoId:String?){
        var requestJson = JsonObject()
        requestJson.addProperty("content",key)
        requestJson.addProperty("doctorGroupInfoId",doctorGroupInfoId)
        requestJson.add("tags", stringListToJson(tags))
        launchUIWithResult(
            { fetchTeamPatient(requestJson) },
            TeamPatientErrorCallback(),
            successBlock = {
                patientListLiveData.value = it
            }
        )
    }

    /**
     * A null id becomes an empty string. The reply, or null on error, is posted.
     */
    fun getPatientDetails(id: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientDetails(id.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    patientDetailsLiveData.value = null
                }
            },
            successBlock = {
                patientDetailsLiveData.value = it
            })
    }

    /**
     * A null id is sent as an empty string, and errors clear the stay list to null.
     */
    fun getPatientHospitalizedList(id: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientHospitalizedList(id.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    hospitalizedLogLiveData.value = null
                }
            },
            successBlock = {
                hospitalizedLogLiveData.value = it
            })
    }

    fun getPatientInspectionList(id: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientInspectionList(id.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inspectionRecordLiveData.value = null
                }
            },
            successBlock = {
                inspectionRecordLiveData.value = it
            })
    }

    /**
     * Writes the same inspectionRecordLiveData as getPatientInspectionList. If both run, whichever
     * finishes last sets the list.
     */
    fun getPatientInspectionListV2(id: String?) {
        launchUIWithResult(
            { ApiManager.api.getPatientInspectionListV2(id.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    inspectionRecordLiveData.value = null
                }
            },
            successBlock = {
                inspectionRecordLiveData.value = it
            })
    }

    /**
     * The patient id is sent under the key id. Errors only toast, so treatInfoData keeps its
     * earlier value.
     */
    fun getTreatmentPatientInfo(patientId: String) {
        var map = HashMap<String, Any>()
        map["id"] = patientId
        launchUIWithResult(
            { fetchTreatmentPatientInfo(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }, successBlock = {
                treatInfoData.value = it
            })
    }

    /**
     * Builds a map of string values. A null patientId and null dates become empty strings, and the
     * endData argument goes out under the key endDate.
     */
    fun getInspectionReport(
        patientId: String?,
        reportType: String,
        type: Int?,
        startDate: String?,
        endData: String?
    ) {
        // A type of -1 is sent as "00", and any other value as its decimal text; for example, type
        // 3 sends "3".
        val typeStr = if (type == -1) "00" else type.toString()
        val map = HashMap<String, Any>().apply {
            put("patientId", patientId ?: "")
            put("reportType", reportType)
            put("type", typeStr)
            put("startDate", startDate ?: "")
            put("endDate", endData ?: "")
        }
        launchUIWithResult(
            { fetchInspectionReport(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    reportLiveData.value = null
                }
            },
            successBlock = {
                reportLiveData.value = it
            })
    }

    /**
     * Posts the reply list, whose items may themselves be null.
     */
    fun getNewPatientList() {
        launchUIWithResult(
            { ApiManager.api.getNewPatientList() },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    newPatientLiveData.value = null
                }
            },
            successBlock = {
                newPatientLiveData.value = it
            }
        )
    }

    /**
     * status is put into the map as text via toString, while pageNo, pageSize and type stay
     * numbers.
     */
    fun getPatientAppointmentList(pageNo: Int, pageSize: Int = 10, type: Int, status: Int?) {
        var map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["type"] = type
        map["status"] = status.toString()
        launchUIWithResult(
            { fetchPatientAppointmentList(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    patientAppointmentListLiveData.value = null
                }
            },
            successBlock = {
                if (it?.list != null && it.list.isNotEmpty()) {
                    // Empty or missing pages post null, the same as an error. For example, a reply
                    // with list [] posts null.
                    patientAppointmentListLiveData.value = it.list
                } else {
                    patientAppointmentListLiveData.value = null
                }
            })
    }

    /**
     * queryType carries the caller's type. Only the records of the reply are posted, or null if
     * the reply is null.
     */
    fun getPatientNursingOrderList(pageNo: Int, pageSize: Int = 10, type: Int) {
        var map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["queryType"] = type
        launchUIWithResult(
            { fetchPatientNursingOrderList(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    nurseOrderInfoListLiveData.value = null
                }
            },
            successBlock = {
                nurseOrderInfoListLiveData.value = it?.records
            })
    }

    /**
     * Same parameters and result field as getPatientNursingOrderList, but it calls
     * fetchNursingOrderList. The last of the two to finish sets the list.
     */
    fun getNursingOrderList(pageNo: Int, pageSize: Int = 10, type: Int) {
        var map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["queryType"] = type
        launchUIWithResult(
            { fetchNursingOrderList(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    nurseOrderInfoListLiveData.value = null
                }
            },
            successBlock = {
                nurseOrderInfoListLiveData.value = it?.records
            })
    }

    /**
     * Loads one order by id and posts null on error.
     */
    fun getNurseOrderInfo(orderId: String) {
        launchUIWithResult(
            { ApiManager.api.getNurseOrderInfo(orderId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    nurseOrderInfoLiveData.value = null
                }
            },
            successBlock = {
                nurseOrderInfoLiveData.value = it
            }
        )
    }

    /**
     * The id argument is sent as orderId, and a null keyword as an empty string. An empty nurse
     * list posts null, just like an error.
     */
    fun getNurseList(
        id: String,
        keyword: String?,
        teamId: String,
        apptTime: String,
        apptCostType: String
    ) {
        var map = HashMap<String, Any>()
        map["orderId"] = id
        map["keyword"] = keyword ?: ""
        map["teamId"] = teamId
        map["apptTime"] = apptTime
        map["apptCostType"] = apptCostType
        launchUIWithResult(
            { fetchNurseList(map) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    nurseListLiveData.value = null
                }
            },
            successBlock = {
                if (it != null && it.isNotEmpty()) {
                    nurseListLiveData.value = it
                } else {
                    nurseListLiveData.value = null
                }
            }
        )
    }

    /**
     * acceptNurseOrderRequest is the package-level acceptNurseOrder imported under another name.
     * An unqualified acceptNurseOrder with these four strings would resolve to this member and
     * call itself. Only success or failure is recorded.
     */
    fun acceptNurseOrder(
        orderId: String,
        membersEmpNo: String,
        membersName: String,
        membersPhone: String
    ) {
        launchUIWithResult(
            { acceptNurseOrderRequest(orderId, membersEmpNo, membersName, membersPhone) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    acceptOrderLiveData.value = false
                }
            },
            successBlock = {
                acceptOrderLiveData.value = true
            }
        )
    }

    /**
     * Same reporting as acceptNurseOrder. rejectOrderReason may be null and is passed through
     * unchanged.
     */
    fun refuseNurseOrder(
        orderId: String,
        membersEmpNo: String,
        membersName: String,
        membersPhone: String,
        rejectOrderReason: String?
    ) {
        launchUIWithResult(
            {
                refuseNurseOrderRequest(
                    orderId,
                    membersEmpNo,
                    membersName,
                    membersPhone,
                    rejectOrderReason
                )
            },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    refuseOrderLiveData.value = false
                }
            },
            successBlock = {
                refuseOrderLiveData.value = true
            }
        )
    }

    /**
     * Completion takes the same four member fields as accept and refuse, and reports true or false
     * on completeOrderLiveData.
     */
    fun completeNurseOrder(
        orderId: String,
        membersEmpNo: String,
        membersName: String,
        membersPhone: String
    ) {
        launchUIWithResult(
            { completeNurseOrderRequest(orderId, membersEmpNo, membersName, membersPhone) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    completeOrderLiveData.value = false
                }
            },
            successBlock = {
                completeOrderLiveData.value = true
            }
        )
    }

    /**
     * Sends orderId, projectName and phone. True or false lands on remindOrderLiveData.
     */
    fun remindNurseOrder(
        orderId: String,
        projectName: String,
        phone: String
    ) {
        launchUIWithResult(
            { remindNurseOrderRequest(orderId, projectName, phone) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    remindOrderLiveData.value = false
                }
            },
            successBlock = {
                remindOrderLiveData.value = true
            }
        )
    }

    /**
     * The call order differs from the declared order: the call passes membersEmpNo, membersName
     * and membersPhone before costType. When adding or moving arguments, follow the package
     * function's order, not this signature.
     */
    fun appointNurseOrder(
        orderId: String,
        costType: String,
        membersPhone: String,
        membersEmpNo: String,
        membersName: String?,
        status: String?
    ) {
        launchUIWithResult(
            { appointNurseOrderRequest(orderId, membersEmpNo, membersName, membersPhone, costType, status) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    appointOrderLiveData.value = false
                }
            },
            successBlock = {
                appointOrderLiveData.value = true
            }
        )
    }

}
