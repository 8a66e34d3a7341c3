/*
 * Declares, through Retrofit annotations, the HTTP contract the app uses to call its backend. Each
 * suspend method names one path under /app-api and says how its arguments travel: query string,
 * JSON body, form fields or multipart parts. It also names the payload type the JSON reply is
 * parsed into inside the shared BaseResponse envelope. A Retrofit instance turns the interface
 * into a proxy, so a call builds the request, suspends until the reply arrives and returns the
 * parsed envelope. The interface keeps no state and enforces no call order. No method declares a
 * header, so credentials from the login calls never pass through these signatures.
 */
package com.cydevex.network.api

import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.model.AddBankCard
import com.cydevex.framework.model.AddressBean
import com.cydevex.framework.model.AdverseEvent
import com.cydevex.framework.model.AdverseEventTemplate
import com.cydevex.framework.model.AllDictionariesWarp
import com.cydevex.framework.model.AppointmentWarp
import com.cydevex.framework.model.AuthInfo
import com.cydevex.framework.model.BankCard
import com.cydevex.framework.model.BaseArticleOrVideo
import com.cydevex.framework.model.BaseComment
import com.cydevex.framework.model.BaseOrderSpecial
import com.cydevex.framework.model.CaseHistoryWarp
import com.cydevex.framework.model.ConsultSetting
import com.cydevex.framework.model.ConsultationOrder
import com.cydevex.framework.model.ConsultationWarp
import com.cydevex.framework.model.Consumable
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.CreateConsultation
import com.cydevex.framework.model.CreateConsumable
import com.cydevex.framework.model.CreateHospitalized
import com.cydevex.framework.model.CreateInspectionWarp
import com.cydevex.framework.model.CreationInquiryCase
import com.cydevex.framework.model.DataStatistics
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.model.DoctorCode
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.model.DoctorWrap
import com.cydevex.framework.model.DrugTabItem
import com.cydevex.framework.model.EvaluateWarp
import com.cydevex.framework.model.EvaluationClassification
import com.cydevex.framework.model.FollowCountWarp
import com.cydevex.framework.model.FollowPatient
import com.cydevex.framework.model.FollowPatientWarp
import com.cydevex.framework.model.FollowUpData
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.HospitalModel
import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.model.InpatientWard
import com.cydevex.framework.model.InquiryCase
import com.cydevex.framework.model.InquiryMessage
import com.cydevex.framework.model.InquiryOrder
import com.cydevex.framework.model.InquiryOrderWarp
import com.cydevex.framework.model.InspectTemplateWrap
import com.cydevex.framework.model.InspectionRecord
import com.cydevex.framework.model.InspectionReport
import com.cydevex.framework.model.Inventory
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.model.KnowledgeCateWrap
import com.cydevex.framework.model.KnowledgeCenter
import com.cydevex.framework.model.LoginInformation
import com.cydevex.framework.model.MallGoodWrap
import com.cydevex.framework.model.MallVerfiRecodeWarp
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.model.MedicalCareOrderWarp
import com.cydevex.framework.model.MeetInfo
import com.cydevex.framework.model.MyKnowledge
import com.cydevex.framework.model.NewPatientWarp
import com.cydevex.framework.model.NotificationMessage
import com.cydevex.framework.model.NurseFinish
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.model.NurseOrderWarp
import com.cydevex.framework.model.NursePermission
import com.cydevex.framework.model.NursePerson
import com.cydevex.framework.model.PatientCaseHistory
import com.cydevex.framework.model.PatientFollowWarp
import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.framework.model.PatientISeeRecordWarp
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.PatientWap
import com.cydevex.framework.model.PrescriptionInformation
import com.cydevex.framework.model.PrescriptionLogisticsTemplate
import com.cydevex.framework.model.PrescriptionStatusWarp
import com.cydevex.framework.model.PrescriptionTemplate
import com.cydevex.framework.model.RemoteOrderWrap
import com.cydevex.framework.model.ScreenTag
import com.cydevex.framework.model.Tag
import com.cydevex.framework.model.TeamDoctor
import com.cydevex.framework.model.TeamDoctorWarp
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.model.TemplateItem
import com.cydevex.framework.model.TodayNumber
import com.cydevex.framework.model.TransferOrder
import com.cydevex.framework.model.TransferOrderWrap
import com.cydevex.framework.model.TransferPatientInfo
import com.cydevex.framework.model.TreamentMedical
import com.cydevex.framework.model.TreatmentInfo
import com.cydevex.framework.model.UnderwayOrder
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.model.UsefulExpressions
import com.cydevex.framework.model.UsefulExpressionsCate
import com.cydevex.framework.model.User
import com.cydevex.framework.model.Wallet
import com.cydevex.framework.model.WalletDetail
import com.cydevex.framework.model.WithdrawType
import com.cydevex.network.response.BaseResponse
import com.cydevex.network.response.RefreshTokenResponse
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the base URL and
 * drops any path segment the base URL carries. Each suspend method returns the envelope directly,
 * so a non-2xx status is thrown as HttpException and a network failure as IOException rather than
 * returned. Overloads such as the three getConsultationList variants share a name but differ in
 * parameters and path, so the argument list alone picks the endpoint. Most paged methods send
 * pageSize, while the patient and personal getConsultationList overloads and getPatientFollowList
 * send page_size.
 */
interface ApiInterface {

    /*-------------------------------------------------------公共接口---------------------------------------------------*/

    /**
     * 查询是否需要更新App
     */
    @GET("/app-api/infra/apk-version/query-latest-version?")
    suspend fun getAppVersion(@Query("type") type: String?): BaseResponse<UpdateInfo?>

    /**
     * 获取地区树
     */
    @GET("/app-api/system/area/tree")
    suspend fun getAreaList(): BaseResponse<List<AddressBean>?>

    /*-------------------------------------------------------登录注册相关接口------------------------------------------------*/

    /**
     * 发送验证码
     */
    @POST("/app-api/user/doctor/auth/send-sms-code")
    suspend fun geSmsCode(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 注册
     */
    @POST("/app-api/user/doctor/auth/register")
    suspend fun register(
        @Body body: JsonObject
    ): BaseResponse<LoginInformation?>

    /**
     * 登录
     */
    @POST("/app-api/user/doctor/auth/sms-login")
    suspend fun login(
        @Body body: JsonObject
    ): BaseResponse<LoginInformation?>

    /**
     * 工号登录
     */
    @POST("/app-api/user/doctor/auth/doctor-code-login")
    suspend fun numberLogin(
        @Body body: JsonObject
    ): BaseResponse<LoginInformation?>

    /**
     * 刷新token
     */
    @POST("/app-api/user/doctor/auth/refresh-token?")
    suspend fun refreshTokenFlow(
        @Query("refreshToken") refreshToken: String
    ): BaseResponse<RefreshTokenResponse?>

    /**
     * 获取首页二维码对应地址
     */
    @GET("/app-api/user/doctor/info/getHomePageQRCode")
    suspend fun getHomePageQRCode(
        @Query("doctorId") id: String,
        @Query("version") version: String
    ): BaseResponse<DoctorCode?>

    /*-------------------------------------------------------首页相关接口-----------------------------------------------------*/

    /**
     * 分享文章或视频
     */
    @GET("/app-api/information/app-doctor-special-column-journalism/get-custom-message?")
    suspend fun articleAndVideoShare(
        @Query(value = "id") id: String,
        @Query(value = "patientId") patientId: String
    ): BaseResponse<Any?>

    /**
     * 分享文章或视频到团队
     */
    @GET("/app-api/information/app-doctor-special-column-journalism/get-custom-message-group?")
    suspend fun articleAndVideoShareTeam(
        @Query(value = "id") id: String,
        @Query(value = "patientId") patientId: String,
        @Query("doctorGroupInfoId") doctorGroupInfoId: String,
        @Query("tid") tid: String,
        @Query("tname") tname: String
    ): BaseResponse<Any?>

    /**
     * 获取首页内容
     */
    @POST("/app-api/information/knowledge-center/home")
    suspend fun getKnowledgeInfo(): BaseResponse<KnowledgeCenter?>

    /**
     * 获取首页视频和文章
     */
    @GET("/app-api/information/knowledge-center/special-column-Limit")
    suspend fun getHomeVideoAndArticle(): BaseResponse<KnowledgeCenter?>

    /**
     * 文章分页
     */
    @GET("/app-api/information/knowledge-center/articlePage")
    suspend fun articlePage(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String,
        @Query("separate") separate: String
    ): BaseResponse<BaseArticleOrVideo?>

    /**
     * 视频分页
     */
    @GET("/app-api/information/knowledge-center/videoPage")
    suspend fun videoPage(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String,
        @Query("separate") separate: String
    ): BaseResponse<BaseArticleOrVideo?>

    /**
     * 评论分页
     */
    @GET("/app-api/information/knowledge-center/commentPage")
    suspend fun getComment(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<BaseComment?>

    /**
     * 订阅专栏分页
     */
    @GET("/app-api/information/knowledge-center/orderPage")
    suspend fun getOrderSpecial(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<BaseOrderSpecial?>

    /*-------------------------------------------------------个人信息相关接口-----------------------------------------------------*/

    /**
     * 获取我的钱包信息
     */
    @GET("/app-api/user/doctor-wallet/get")
    suspend fun getWallet(): BaseResponse<Wallet?>

    /**
     * 获取钱包明细（分页）
     */
    @GET("/app-api/user/doctor-wallet/getWalletLogPage")
    suspend fun getWalletDetail(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int = 0
    ): BaseResponse<Wallet?>

    /**
     * 获取钱包交易明细信息
     */
    @GET("/app-api/user/doctor-wallet/getWalletLog")
    suspend fun getWalletDetails(
        @Query("id") id: String
    ): BaseResponse<WalletDetail?>


    /**
     * 获取消息列表
     */
    @GET("/app-api/user/doctor-notification-message/page?")
    suspend fun getNotificationMessage(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<NotificationMessage?>

    /**
     * 更新消息状态
     */
    @POST("/app-api/user/doctor-notification-message/update-message-status")
    suspend fun updateMessage(
        @Query("id") id: String
    ): BaseResponse<Boolean?>

    /**
     * Posts a caller-built JsonObject unchanged as the JSON body, so the field names and values
     * the endpoint expects are not checked at compile time. A misspelt key still produces a
     * request and only fails, if at all, on the server. The payload is typed as Any?, so whatever
     * data comes back is parsed without a model, and callers should judge the outcome from the
     * envelope rather than from the payload's shape.
     */
    @POST("/app-api/user/chat-mass-messaging/mass-messaging")
    suspend fun massMessaging(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * Targets the same path, HTTP method, body type and reply type as massMessaging, so the two
     * methods produce identical requests for the same JsonObject. Any difference in effect comes
     * only from what the caller puts in the body. Editing the path or annotations here leaves
     * massMessaging untouched, and a caller switching from one name to the other changes nothing
     * on the wire.
     */
    @POST("/app-api/user/chat-mass-messaging/mass-messaging")
    suspend fun giveMessaging(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 获取常用语分类（全部）
     */
    @GET("/app-api/user/doctor-common-phrases-type/list")
    suspend fun getUsefulExpressionsCate(): BaseResponse<List<UsefulExpressionsCate?>?>

    /**
     * 获取常用语分类（分页）
     */
    @GET("/app-api/user/doctor-common-phrases-type/listCount")
    suspend fun getUsefulExpressionsCateByCount(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<UsefulExpressionsCate?>?>

    /**
     * 根据分类获取常用语(分页
     */
    @GET("/app-api/user/doctor-common-phrases/list")
    suspend fun getUsefulExpressionsListByCate(
        @Query("typeId") id: String,
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<UsefulExpressions?>?>

    /**
     * 获取医院常用语(分页
     */
    @GET("/app-api/user/hospital-common-phrases/list")
    suspend fun getUsefulExpressionsListByCate(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<UsefulExpressions?>?>

    /**
     * 新增常用语分类
     */
    @POST("/app-api/user/doctor-common-phrases-type/create")
    suspend fun addUsefulExpressionsCate(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 新增常用语
     */
    @POST("/app-api/user/doctor-common-phrases/create")
    suspend fun addUsefulExpressions(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 删除常用语分类
     */
    @POST("/app-api/user/doctor-common-phrases-type/delete")
    suspend fun delUsefulExpressionsCate(
        @Query("ids") id: String
    ): BaseResponse<Any?>

    /**
     * 删除常用语
     */
    @POST("/app-api/user/doctor-common-phrases/delete")
    suspend fun deleteUsefulExpressions(
        @Query("ids") id: String
    ): BaseResponse<Any?>

    /**
     * 更新信息
     */
    @POST("/app-api/user/doctor/info/update")
    suspend fun updateUserInfo(
        @Body body: JsonObject
    ): BaseResponse<User?>

    /**
     * 修改密码
     */
    @POST("/app-api/user/doctor/auth/edit-password")
    suspend fun modifyPassword(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 修改手机号
     */
    @POST("/app-api/user/doctor/auth/edit-mobile")
    suspend fun modifyPhone(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 采集CA印章
     */
    @POST("/app-api/user/doctor/info/set-seal")
    @Multipart
    suspend fun uploadCA(
        @Part file: MultipartBody.Part
    ): BaseResponse<String?>

    /**
     * 退出登录
     */
    @GET("/app-api/user/doctor/info/logout")
    suspend fun signOut(): BaseResponse<Any?>

    /**
     * 获取信息
     */
    @GET("/app-api/user/doctor/info/get")
    suspend fun getUserInfo(): BaseResponse<User?>

    /**
     * 根据网易云信ID获取信息
     */
    @GET("/app-api/user/doctor/info/get-wyyx")
    suspend fun getDoctorInfoBywyyx(
        @Query("doctorWyyx") doctorWyyx: String
    ): BaseResponse<User?>

    /**
     * 推荐医生
     */
    @GET("/app-api/user/doctor/info/get-doctor-limit")
    suspend fun recommendDoctor(): BaseResponse<List<Doctor>?>

    /**
     * 删除文章
     */
    @POST("/app-api/information/app-doctor-special-column-journalism/get-custom-message?")
    suspend fun deleteArticle(
        @Query("id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取团队患者
     */
    @POST("/app-api/collaboration/group-patient-relevance/list")
    suspend fun getTeamPatient(
        @Body body: JsonObject
    ): BaseResponse<List<PatientInfo>?>

    /**
     * Sends its filters as a POST body rather than as query parameters, so every condition the
     * endpoint reads, including any paging values, has to be added to the JsonObject by the
     * caller. Nothing is appended to the URL. The reply is parsed into PrescriptionTemplate, the
     * same model used by getRxExamine, getHisPrescription, getTeamHisPrescription and getTemplate.
     * A change to that model therefore changes how all five calls are parsed.
     */
    @POST("/app-api/prescription/order-prescription/query-order-prescription-page")
    suspend fun getPrescriptionRecord(
        @Body body: JsonObject
    ): BaseResponse<PrescriptionTemplate?>

    /**
     * Works like getHisPrescription: it posts a caller-built JsonObject to a sibling get-log path,
     * here the audit variant. The shape of the body is decided by the caller, not by this
     * signature. Because it shares PrescriptionTemplate as its payload, code that reads the
     * prescription history result can read the audit result through the same type without a
     * separate model.
     */
    @POST("/app-api/prescription/order-prescription/get-log-audit")
    suspend fun getRxExamine(
        @Body body: JsonObject
    ): BaseResponse<PrescriptionTemplate?>

    /**
     * 历史处方
     */
    @POST("/app-api/prescription/order-prescription/get-log")
    suspend fun getHisPrescription(
        @Body body: JsonObject
    ): BaseResponse<PrescriptionTemplate?>

    /**
     * 历史处方总数
     */
    @POST("/app-api/prescription/order-prescription/get-log-total")
    suspend fun getHisPrescriptionTotal(
        @Body body: JsonObject
    ): BaseResponse<Long?>

    /**
     * 团队历史处方
     */
    @POST("/app-api/prescription/order-prescription/get-log-group")
    suspend fun getTeamHisPrescription(
        @Body body: RequestBody
    ): BaseResponse<PrescriptionTemplate?>

    /**
     * Takes no arguments, so the request carries no filter from this signature and every call
     * produces the same URL. It is a plain GET on the pay-status statistics path and returns
     * PrescriptionStatusWarp. The type allows a null payload inside a successful envelope, so that
     * case must be handled before any counts are read from it.
     */
    @GET("/app-api/prescription/order-prescription/query-order-pay-status-statistics")
    suspend fun getPrescriptionRecordStatus(): BaseResponse<PrescriptionStatusWarp?>

    /**
     * The Kotlin parameter is called drugId but the value is sent under the query name id.
     * Renaming the parameter changes nothing on the wire, while editing the annotation does.
     * Retrofit URL-encodes the string. An empty string still produces id= in the URL, because the
     * type is non-null and Retrofit skips only null query values. The logistics routes come back
     * as PrescriptionLogisticsTemplate.
     */
    @GET("/app-api/prescription/order-prescription/get-order-routes")
    suspend fun getPrescriptionLogistics(
        @Query("id") drugId: String
    ): BaseResponse<PrescriptionLogisticsTemplate?>

    /**
     * Both id and type are non-null strings, so both always appear in the query string. For
     * example, id "12" and type "1" give get-log-detail?id=12&type=1. The reply uses
     * TemplateDetails, the same model getTemplateDetails returns for saved templates, so a logged
     * prescription and a template are read through one type. Changes to that model reach both
     * calls.
     */
    @GET("/app-api/prescription/order-prescription/get-log-detail")
    suspend fun getPrescriptionDetails(
        @Query("id") id: String,
        @Query("type") type: String
    ): BaseResponse<TemplateDetails?>

    /**
     * Serializes the typed PrescriptionInformation object as the JSON body, so the request's field
     * names come from that model's properties as the converter maps them, not from a hand-built
     * JsonObject. The payload is a list of strings rather than a single value. Callers must allow
     * for an empty list or a null payload and must not read the first element unchecked.
     */
    @POST("/app-api/prescription/order-prescription/create")
    suspend fun prescriptionCreate(
        @Body rxInformation: PrescriptionInformation
    ): BaseResponse<List<String>?>

    /**
     * Takes the same PrescriptionInformation body and returns the same list type as
     * prescriptionCreate, but posts to the create-group path. The choice between a personal and a
     * team prescription is made only by which of the two methods is called. Any team-related
     * values the endpoint reads must already be set on the PrescriptionInformation instance before
     * the call, since the signature has no other parameter.
     */
    @POST("/app-api/prescription/order-prescription/create-group")
    suspend fun prescriptionCreateTeam(
        @Body rxInformation: PrescriptionInformation
    ): BaseResponse<List<String>?>

    /**
     * A POST that carries all its data as query parameters and declares no body; Retrofit then
     * sends an empty request body, so nothing is serialized as JSON. All three values are non-null
     * strings and always sent, so a review with no reason still sends cancelDescription with an
     * empty value. The Boolean payload is nullable and needs a null check before it is read as an
     * outcome.
     */
    @POST("/app-api/prescription/order-prescription/examine-audit?")
    suspend fun prescriptionExamine(
        @Query("id") id: String,
        @Query("status") status: String,
        @Query("cancelDescription") cancelDescription: String
    ): BaseResponse<Boolean?>

    /**
     * Sends the same id and status pair as prescriptionExamine, but as a GET on the
     * continue-prescription audit path and without a cancel description. A reason typed by the
     * user is therefore not transmitted by this call. Status travels as text, so a caller holding
     * a numeric status converts it to a string before the call. The Boolean payload reports the
     * outcome and may be null.
     */
    @GET("/app-api/prescription/order-prescription/audit-continue-prescription?")
    suspend fun prescriptionRenewal(
        @Query("id") id: String,
        @Query("status") status: String
    ): BaseResponse<Boolean?>

    /**
     * Like prescriptionExamine, this POST puts id and cancelDescription in the query string and
     * declares no body, so Retrofit sends an empty body. The reason becomes part of the URL, and
     * Retrofit percent-encodes spaces and non-ASCII characters in it. Both parameters are
     * non-null, so a cancellation without a reason still sends cancelDescription as an empty
     * value.
     */
    @POST("/app-api/prescription/order-prescription/prescription-cancel")
    suspend fun prescriptionCancel(
        @Query("id") id: String,
        @Query("cancelDescription") cancelDescription: String
    ): BaseResponse<Boolean?>

    /**
     * The type parameter defaults to 0, so a call that passes only paging, such as getTemplate(1,
     * 20), requests template/page?pageNo=1&pageSize=20&type=0. The default is filled in by Kotlin
     * before the request is built, so type is always present and never omitted. Page number and
     * size are passed through unchanged, so whether the first page is 0 or 1 is decided by the
     * server.
     */
    @GET("/app-api/prescription/template/page")
    suspend fun getTemplate(
        @Query("pageNo") page: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: Int = 0
    ): BaseResponse<PrescriptionTemplate?>

    /**
     * Unlike getTemplate, type here is a String with no default, so every caller must supply it
     * and it is sent exactly as given. For example, type=0 appears only if the caller passes "0".
     * The result shares TemplateDetails with getPrescriptionDetails, so template detail and logged
     * prescription detail are parsed by one model.
     */
    @GET("/app-api/prescription/template/get")
    suspend fun getTemplateDetails(
        @Query("id") id: String, @Query("type") type: String
    ): BaseResponse<TemplateDetails?>

    /**
     * Performs a deletion through a GET with the template id in the query string and no body. The
     * Boolean payload is nullable, so a successful envelope with a null payload should not be read
     * as a confirmed deletion. Calling again with an id that was already removed sends the same
     * request, and the server's answer is visible only through the envelope.
     */
    @GET("/app-api/prescription/template/delete?")
    suspend fun deleteTemplate(
        @Query("id") id: String
    ): BaseResponse<Boolean?>

    /**
     * Shares the PrescriptionInformation body with prescriptionCreate, so one object can be sent
     * either as a prescription or as a template, depending only on the method called. Here the
     * payload is a single nullable string instead of the list returned by prescriptionCreate. Code
     * that handles the list result cannot be reused unchanged for this one.
     */
    @POST("/app-api/prescription/template/create")
    suspend fun templateCreate(
        @Body rxInformation: PrescriptionInformation
    ): BaseResponse<String?>

    /**
     * Posts the same PrescriptionInformation model to the update path. The signature has no
     * separate id parameter, so any identifier the server needs to find the template must travel
     * inside that object, for example values read back through getTemplateDetails. The payload is
     * a nullable Boolean rather than the string returned on creation.
     */
    @POST("/app-api/prescription/template/update")
    suspend fun templateUpdate(
        @Body rxInformation: PrescriptionInformation
    ): BaseResponse<Boolean?>

    /**
     * Posts a caller-built JsonObject to the reporting-records create path and receives a nullable
     * string payload. The body is untyped, so the set of fields it must contain is fixed only by
     * the caller and the server, not by any model class. A caller that needs the returned string
     * should check both the envelope and the payload for null before using it.
     */
    @POST("/app-api/user/reporting-records/create")
    suspend fun createReporting(
        @Body body: JsonObject
    ): BaseResponse<String?>

    /**
     * Reads the information record as a typed AuthInfo with a plain GET and no parameters, so the
     * request itself names no record. It is the read side of updateExamineInfo, which writes to
     * the same information path. That update takes an untyped body rather than the AuthInfo model
     * returned here.
     */
    @GET("/app-api/user/information/query")
    suspend fun getExamineInfo(): BaseResponse<AuthInfo?>

    /**
     * Writes to the information update path with a JsonObject instead of the AuthInfo model that
     * getExamineInfo returns. A caller editing the record must copy the values it wants to send
     * into JSON by hand, and renaming properties in AuthInfo does not change this body. The
     * payload is Any?, so success is judged from the envelope.
     */
    @POST("/app-api/user/information/update")
    suspend fun updateExamineInfo(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * Sends the typed AddBankCard model as the JSON body, while deleteBankCard takes an untyped
     * JsonObject. The two card calls therefore differ in how their request fields are checked, and
     * this one is tied to AddBankCard's properties. The payload is Any?, so no card object comes
     * back, and a caller that wants to show the new card reloads it through getBankCardList.
     */
    @POST("/app-api/user/doctor/bank-card/create")
    suspend fun addBankCard(
        @Body body: AddBankCard
    ): BaseResponse<Any?>

    /**
     * Deletes a card by posting a caller-built JsonObject, so the key that identifies the card is
     * not fixed by this signature and must match what the endpoint reads. Unlike addBankCard,
     * nothing here is tied to a model class. A typo in the key compiles and only shows up in the
     * server's reply.
     */
    @POST("/app-api/user/doctor/bank-card/delete")
    suspend fun deleteBankCard(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * Returns all cards in one list with no paging parameters. The list itself is nullable, so a
     * successful envelope may carry null instead of an empty list, and callers should treat both
     * alike. As a GET with no arguments, every call produces the same request.
     */
    @GET("/app-api/user/doctor/bank-card/list")
    suspend fun getBankCardList(): BaseResponse<List<BankCard>?>

    /**
     * Looks up a single card's number by id with a GET and returns it as a nullable string rather
     * than a BankCard, so it is a separate round trip from getBankCardList. The id is sent as id
     * in the query string. An empty id still sends id=, because Retrofit skips only null query
     * values and this parameter cannot be null.
     */
    @GET("/app-api/user/doctor/bank-card/get-number?")
    suspend fun getCardNumber(
        @Query("id") id: String
    ): BaseResponse<String?>

    /**
     * Fetches statistics with a POST whose JsonObject body carries the query conditions, so the
     * request has no query string. Any range or filter must be placed in the JSON by the caller.
     * The reply is parsed into DataStatistics, and a null payload inside a successful envelope
     * must be handled before its fields are read.
     */
    @POST("/app-api/user/doctor/info/get-data-statistics")
    suspend fun getDataStatistics(
        @Body body: JsonObject
    ): BaseResponse<DataStatistics?>

    /**
     * 获取问诊设置
     */
    @GET("/app-api/user/consultation-config/get")
    suspend fun getConsultationConfig(): BaseResponse<ConsultSetting?>

    /**
     * 更新问诊设置
     */
    @POST("/app-api/user/consultation-config/update")
    suspend fun updateConsultationConfig(
        @Body body: ConsultSetting
    ): BaseResponse<Any?>

    /*-------------------------------------------------------远程查房相关接口------------------------------------------------------*/
    /**
     * 获取远程查房列表
     */
    @GET("/app-api/collaboration/medical-consortium-referral/remote-pages")
    suspend fun getRemoteWardRoundList(
        @Query("patientName") patientName: String,
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<RemoteOrderWrap?>

    /**
     * 接诊
     */
    @POST("/app-api/collaboration/order-consultation/clinical-reception")
    suspend fun clinicalReception(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 团队接诊
     */
    @POST("/app-api/collaboration/order-consultation/clinical-reception-group")
    suspend fun teamClinicalReception(
        @Body body: JsonObject
    ): BaseResponse<InquiryOrder?>

    /**
     * 会诊转接
     */
    @GET("/app-api/collaboration/order-consultation/have-consultation-transfer?")
    suspend fun consultationTransfer(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<Boolean?>

    /**
     * 确认完成
     */
    @POST("/app-api/collaboration/medical-consultation/finish")
    suspend fun finishConsultation(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 检查远程查房有效期
     */
    @GET("/app-api/collaboration/medical-consortium-referral/check-time")
    suspend fun checkVideo(): BaseResponse<Boolean?>

    /**
     * 上传时间
     */
    @FormUrlEncoded
    @POST("/app-api/collaboration/remote-room-inspection-records/create")
    suspend fun uploadRemoteWardTime(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<String?>

    /**
     * 创建视频通话记录
     */
    @POST("/app-api/collaboration/video-callback-record/create-video-call")
    suspend fun collaborationRecordCreate(
        @Body requestBody: RequestBody
    ): BaseResponse<String?>

    /**
     * 创建视频录制任务
     */
    @POST("/app-api/collaboration/video-callback-record/create-video-recording-task")
    suspend fun collaborationRecordVideo(
        @Body requestBody: RequestBody
    ): BaseResponse<String?>


    /*-------------------------------------------------------咨询相关接口-----------------------------------------------------*/

    /**
     * 获取会诊单信息
     */
    @GET("/app-api/collaboration/order-consultation/get")
    suspend fun getInquiryOrderDetails(
        @Query("id") orderId: String
    ): BaseResponse<InquiryMessage?>

    /**
     * 获取患者检查记录
     */
    @GET("/app-api/hospital/order-inspection/list-doctor-patient?")
    suspend fun getPatientInspectionList(
        @Query("patientId") patientId: String
    ): BaseResponse<List<InspectionRecord>?>

    /**
     * Takes the same patientId and returns the same List<InspectionRecord> as
     * getPatientInspectionList, but calls list-patient-all instead of list-doctor-patient. The two
     * methods match at the type level, so a caller can switch between them without changing how
     * the records are parsed. Which records come back is decided only by the path.
     */
    @GET("/app-api/hospital/order-inspection/list-patient-all?")
    suspend fun getPatientInspectionListV2(
        @Query("patientId") patientId: String
    ): BaseResponse<List<InspectionRecord>?>

    /**
     * 通过id查询科室
     */
    @GET("/app-api/hospital/inspection/get?")
    suspend fun getInspectionDepartments(
        @Query("id") id: String
    ): BaseResponse<List<InpatientWard>?>

    /**
     * 获取检查项目
     */
    @GET("/app-api/hospital/inspection/list")
    suspend fun getInspectionItem(
        @Query("keyword") keyword: String = "",
        @Query("type") type: String
    ): BaseResponse<List<Diagnosis>?>

    /**
     * 获取检查样本
     */
    @GET("/app-api/hospital/inspection/get-sample-body?")
    suspend fun getSampleBody(
        @Query("type") type: String
    ): BaseResponse<List<Diagnosis>?>

    /**
     * 创建检查单
     */
    @POST("/app-api/hospital/order-inspection/create-order-inspection")
    suspend fun createInspection(
        @Body body: CreateInspectionWarp
    ): BaseResponse<Any?>

    /**
     * 创建团队检查单
     */
    @POST("/app-api/hospital/order-inspection/create-order-inspection-group")
    suspend fun createInspectionTeam(
        @Body body: CreateInspectionWarp
    ): BaseResponse<Any?>

    /**
     * 今日会诊数量
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-today-number")
    suspend fun orderTodayCount(): BaseResponse<TodayNumber?>

    /**
     * 新会诊数量
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-new-count")
    suspend fun orderNewCount(): BaseResponse<Any?>

    /**
     * 创建会诊单
     */
    @POST("/app-api/collaboration/medical-consultation/create")
    suspend fun createConsultation(
        @Body createConsultation: CreateConsultation
    ): BaseResponse<Any?>

    /**
     * 拒绝/接单
     */
    @POST("/app-api/collaboration/medical-consultation/consider")
    suspend fun refuseOrAccept(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 会诊列表（分页）
     */
    @GET("/app-api/collaboration/medical-consultation/page")
    suspend fun getConsultationList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int?
    ): BaseResponse<ConsultationWarp?>

    /**
     * 今日问诊的订单
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-page-doctor?")
    suspend fun getConsultationOrder(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int?
    ): BaseResponse<InquiryOrderWarp?>
    /**
     * 患者的问诊订单
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-page-patient")
    suspend fun getConsultationList(
        @Query("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int,
        @Query("patientId") patientId: String
    ): BaseResponse<PatientISeeRecordWarp?>

    /**
     * 个人的问诊订单
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-page-personal?")
    suspend fun getConsultationList(
        @Query("pageNo") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): BaseResponse<PatientISeeRecordWarp?>
    /**
     * 团队接诊订单
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-page-group?")
    suspend fun getTeamInquiryPatientList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<InquiryOrderWarp?>

    /**
     * 获取简要摘要
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-brief-summary?")
    suspend fun getBriefSummary(
        @Query("patientId") patientId: String
    ): BaseResponse<List<PatientISeeRecord>>

    /**
     * 获取住院病区
     */
    @GET("/app-api/hospital/department/list-inpatient-ward")
    suspend fun getInpatientWardList(): BaseResponse<List<InpatientWard>?>

    /**
     * 获取病历模版
     */
    @GET("/app-api/collaboration/consultation-case-history-template/list")
    suspend fun getCaseHistoryTemplateList(): BaseResponse<List<InquiryCase>?>

    /**
     * 获取病历模版
     */
    @GET("/app-api/collaboration/consultation-case-history-template/get")
    suspend fun getCaseHistoryTemplateDetail(
        @Query("id") templateId: String
    ): BaseResponse<InquiryCase?>

    /**
     * 删除病历模版
     */
    @GET("/app-api/collaboration/consultation-case-history-template/delete?")
    suspend fun deleteCaseHistoryTemplate(
        @Query("id") id: String
    ): BaseResponse<Boolean?>

    /**
     * 获取病历
     */
    @GET("/app-api/collaboration/consultation-case-history/get?")
    suspend fun getInquiryCaseHistory(
        @Query("patientId") patientId: String,
        @Query("type") type: Int?
    ): BaseResponse<InquiryCase?>

    /**
     * 获取病历
     */
    @GET("/app-api/collaboration/consultation-case-history/get-group?")
    suspend fun getGroupInquiryCaseHistory(
        @Query("patientId") patientId: String,
        @Query("doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<InquiryCase?>
    /**
     * 获取病历并返回his
     */
    @GET("/app-api/collaboration/consultation-case-history/list?")
    suspend fun getPatientCaseHistoryHis(
        @Query("patientId") patientId: String
    ): BaseResponse<List<InquiryCase>?>
    /**
     * 获取病历列表并返回his
     */
    @GET("/app-api/collaboration/consultation-case-history/list-group?")
    suspend fun getPatientCaseHistoryForTeam(
        @Query("patientId") patientId: String,
        @Query("doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<List<InquiryCase>?>
    /**
     * 获取病历并返回his详情
     */
    @GET("/app-api/collaboration/consultation-case-history/details?")
    suspend fun getPatientCaseHistoryDetailsHis(
        @Query("id") id: String
    ): BaseResponse<InquiryCase?>
    /**
     * 获取病历并返回his
     */
    @GET("/app-api/collaboration/consultation-case-history/getListByHis?")
    suspend fun getPatientCaseHistoryHisFromHis(
        @Query("patientId") patientId: String
    ): BaseResponse<List<InquiryCase>?>
    /**
     * 获取病历修改his
     */
    @GET("/app-api/collaboration/consultation-case-history/detailsByClinicSeg?")
    suspend fun getPatientCaseHistoryDetailsHisFromHis(
        @Query("clinicSeg") clinicSeg: String,
        @Query("hisDoctorId") hisDoctorId: String
    ): BaseResponse<InquiryCase?>
    /**
     * 获取病历列表
     */
    @GET("/app-api/collaboration/order-consultation-case/get-consultation-case-list")
    suspend fun getPatientCaseHistoryList(
        @Query("patientId") patientId: String
    ): BaseResponse<List<PatientCaseHistory>?>
    /**
     * 获取病历详情
     */
    @GET("/app-api/collaboration/order-consultation-case/get-consultation-case-detail")
    suspend fun getPatientCaseHistoryDetail(
        @Query("consultationCaseId") consultationCaseId: String
    ): BaseResponse<PatientCaseHistory?>

    /**
     * 保存病历
     */
    @POST("/app-api/collaboration/consultation-case-history/save")
    suspend fun addInquiryCase(
        @Body inquiryCase: CreationInquiryCase
    ): BaseResponse<Any?>

    /**
     * 保存病历
     */
    @POST("/app-api/collaboration/consultation-case-history/save")
    suspend fun addInquiryCaseForPhone(
        @Body inquiryCase: CreationInquiryCase
    ): BaseResponse<Any?>

    /**
     * 保存团队病历
     */
    @POST("/app-api/collaboration/consultation-case-history/save-group")
    suspend fun addGroupInquiryCase(
        @Body inquiryCase: CreationInquiryCase
    ): BaseResponse<Any?>

    /**
     * 新建病历模版
     */
    @POST("/app-api/collaboration/consultation-case-history-template/create")
    suspend fun createCaseHistoryTemplate(
        @Body inquiryCase: CreationInquiryCase
    ): BaseResponse<String?>

    /**
     * 修改病历模版
     */
    @POST("/app-api/collaboration/consultation-case-history-template/update")
    suspend fun updateCaseHistoryTemplate(
        @Body inquiryCase: CreationInquiryCase
    ): BaseResponse<String?>

    /**
     * 新建患者病历
     */
    @POST("/app-api/user/patient-case-history/create")
    suspend fun createCaseHistory(
        @Body body: JsonObject
    ): BaseResponse<String?>

    /**
     * 结束会诊
     */
    @POST("/app-api/collaboration/order-consultation/consultation-order-proposal")
    suspend fun finishInterrogation(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 撤回会诊
     */
    @POST("/app-api/collaboration/order-consultation/consultation-order-retreat")
    suspend fun retreatOrder(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 获取进行中会诊
     */
    @GET("/app-api/collaboration/order-consultation/get-afoot-consultation?")
    suspend fun getUnderwayOrder(
        @Query("patientId") patientId: String
    ): BaseResponse<UnderwayOrder?>

    /**
     * 获取进行中会诊
     */
    @GET("/app-api/collaboration/order-consultation/get-afoot-consultation-group?")
    suspend fun getUnderwayOrderTeam(
        @Query("patientId") patientId: String,
        @Query("doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<UnderwayOrder?>

    /**
     * 电话会诊
     */
    @GET("/app-api/collaboration/order-consultation/have-telephone-consultation?")
    suspend fun consultationCall(
        @Query("id") patientId: String,
        @Query("doctorMobile") doctorMobile: String,
        @Query("mobileType") mobileType: String
    ): BaseResponse<Any?>

    /**
     * 更新问诊时间
     */
    @POST("/app-api/collaboration/order-consultation/update-order-conversation?")
    suspend fun updateConsultationTime(
        @Query("orderId") orderId: String,
        @Query("length") length: String
    ): BaseResponse<Any?>

    /**
     * 获取医院数据
     */
    @GET("/app-api/hospital/hosptial-info/get-hospital-List")
    suspend fun getHospitalList(): BaseResponse<List<HospitalModel>?>

    /**
     * 获取科室数据
     */
    @GET("/app-api/hospital/department/list")
    suspend fun getDepartmentList(): BaseResponse<List<ScreenTag>?>

    /**
     * 模糊查询科室
     */
    @GET("/app-api/hospital/department/get-execute-dept?")
    suspend fun searchDepartment(
        @Query("name") name: String
    ): BaseResponse<List<InpatientWard>?>

    /**
     * 获取职称
     */
    @GET("/app-api/hospital/position/list")
    suspend fun getPositionList(): BaseResponse<List<ScreenTag>?>

    /**
     * 获取系统字典
     */
    @GET("/app-api/system/dict-data/type?")
    suspend fun getDictionaries(
        @Query("type") type: String
    ): BaseResponse<List<Dictionaries>?>

    /**
     * 获取医院配置
     */
    @GET("/app-api/hospital/config/get-all-doctor")
    suspend fun getAllHospitalConfig(
        @Query("classifyKey") type: String
    ): BaseResponse<List<HospitalConfigDictionaries>?>

    /**
     * 获取系统字典
     */
    @GET("/app-api/system/dict-data/build")
    suspend fun getDictionaries(): BaseResponse<AllDictionariesWarp?>

    /**
     * 获取所有医生信息（分页）
     */
    @GET("/app-api/user/doctor/info/get-all-doctor-page")
    suspend fun getDoctorList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String,
        @Query("position") position: String,
        @Query("department") department: String,
        @Query("type") type: Int,
        @Query("orderId") orderId: String
    ): BaseResponse<DoctorWrap?>

    /**
     * 获取检查报告
     */
    @GET("/app-api/hospital/order-inspection/get-report-list-doctor?")
    suspend fun getInspectionReport(
        @Query("patientId") patientId: String,
        @Query("reportType") reportType: String,
        @Query("type") type: Int?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<List<InspectionReport>?>
    /**
     * 获取检查报告
     */
    @GET("/app-api/hospital/order-inspection/get-wx-report-list-doctor")
    suspend fun getInspectionReportByHis(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<List<InspectionReport>?>

    /**
     * 标记消息已读
     */
    @GET("/app-api/collaboration/message-log/read-doctor")
    suspend fun updatePatientMessage(
        @Query("id") id: String
    ): BaseResponse<Boolean?>

    /**
     * 获取最新收诊数据
     */
    @GET("/app-api/user/patient-with-treatment/patient-new-list")
    suspend fun getNewPatientList(): BaseResponse<List<NewPatientWarp?>?>

    /**
     * 根据条件查询诊断信息
     */
    @GET("/app-api/prescription/diagnosis-info/get")
    suspend fun getDiagnosisInfo(
        @Query("keyword") keyword: String = "",
        @Query("type") type: String
    ): BaseResponse<List<Diagnosis?>?>

    /**
     * 发送消息
     */
    @POST("/app-api/collaboration/message-log/create-doctor")
    suspend fun sendMessage(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 撤回信息
     */
    @GET("/app-api/collaboration/message-log/withdraw-doctor")
    suspend fun revokeMessage(
        @Query("msgId") msgId: String
    ): BaseResponse<Any?>

    /**
     * 新会诊数量
     */
    @GET("/app-api/collaboration/order-consultation/consultation-order-new-count")
    suspend fun consultationOrderCount(): BaseResponse<Int?>

    /**
     * 查询会诊信息
     */
    @GET("/app-api/collaboration/medical-consultation/get")
    suspend fun getConsultationDetails(
        @Query(value = "id") id: String
    ): BaseResponse<ConsultationOrder?>

    /**
     * 发送视频问诊提醒
     */
    @GET("/app-api/collaboration/order-consultation/send-video-consulation-remind?")
    suspend fun sendVideMessageInquiry(
        @Query(value = "orderId") orderId: String
    ): BaseResponse<Any?>

    /**
     * 获取会诊密码
     */
    @GET("/app-api/collaboration/medical-consultation/get-password")
    suspend fun getConsultationPassword(
        @Query(value = "id") id: String
    ): BaseResponse<MeetInfo?>

    /**
     * 取消会诊订单
     */
    @GET("/app-api/collaboration/medical-consultation/cancel")
    suspend fun cancelConsultation(
        @Query(value = "id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取耗材列表
     */
    @GET("/app-api/hospital/medical-consumable/list?")
    suspend fun getConsumable(
        @Query("keyword") keyword: String
    ): BaseResponse<MutableList<Consumable>?>
    /**
     * 创建耗材订单
     */
    @POST("/app-api/collaboration/order-nurse-medical-consumable/create")
    suspend fun createConsumable(
        @Body body: CreateConsumable
    ): BaseResponse<String?>
    /**
     * 获取耗材订单
     */
    @GET("/app-api/collaboration/order-nurse-medical-consumable/list")
    suspend fun getConsumableOrder(
        @Query("orderId") orderId: String
    ): BaseResponse<List<ConsumableOrder>?>

    /**
     * 耗材订单支付
     */
    @GET("/app-api/collaboration/order-nurse-medical-consumable/pay")
    suspend fun consumableOrderPay(
        @Query("id") id: String
    ): BaseResponse<String?>
    /**
     * 删除耗材订单
     */
    @GET("/app-api/collaboration/order-nurse-medical-consumable/delete")
    suspend fun deleteConsumableOrder(
        @Query("id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取病情列表
     */
    @GET("/app-api/hospital/condition/list")
    suspend fun getConditionList(): BaseResponse<List<InpatientWard>?>

    /**
     * 获取医联体列表
     */
    @GET("/app-api/hospital/channel/get-all-medical-consortium")
    suspend fun getTreamentList(
        @Query("searchKeyWord") keyword: String,
        @Query("hospitalId") hospitalId: String
    ): BaseResponse<List<TreamentMedical>?>

    /**
     * 获取我的患者
     */
    @GET("/app-api/user/patient-with-treatment/patient-list")
    suspend fun getMyPatient(
        @Query("key") key: String,
        @Query("tags") tags: String
    ): BaseResponse<PatientWap?>

    /**
     * 获取患者列表（分页）
     */
    @GET("/app-api/user/patient-with-treatment/patient-page")
    suspend fun getPatientInfo(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String,
        @Query("tags") position: String
    ): BaseResponse<PatientWap?>

    /**
     * 获取所有标签
     */
    @GET("/app-api/user/patient-with-treatment-tag/list")
    suspend fun getPatientTag(): BaseResponse<List<Tag>?>

    /**
     * 获取所有标签
     */
    @GET("/app-api/collaboration/patient-relevance-tag/list?")
    suspend fun getTeamPatientTag(
        @Query("doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<List<Tag>?>

    /**
     * 添加标签
     */
    @POST("/app-api/user/patient-with-treatment-tag/create")
    suspend fun addPatientTag(
        @Body body: JsonObject
    ): BaseResponse<Long?>

    /**
     * 添加标签
     */
    @POST("/app-api/collaboration/patient-relevance-tag/create")
    suspend fun teamAddPatientTag(
        @Body body: JsonObject
    ): BaseResponse<Long?>

    /**
     * 删除标签
     */
    @POST("/app-api/user/patient-with-treatment-tag/delete")
    suspend fun deletePatientTag(
        @Query("id") id: Long?
    ): BaseResponse<Any?>

    /**
     * 删除标签
     */
    @POST("/app-api/collaboration/patient-relevance-tag/delete?")
    suspend fun teamDeletePatientTag(
        @Query("id") id: Long?
    ): BaseResponse<Any?>

    /**
     * 获取患者详情
     */
    @GET("/app-api/user/patient-with-treatment/get")
    suspend fun getPatientDetails(
        @Query("id") id: String
    ): BaseResponse<PatientInfo?>

    /**
     * 获取患者病历（分页）
     */
    @GET("/app-api/user/patient-case-history/page?")
    suspend fun getPatientCaseHistory(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int, @Query("patientId") patientId: String
    ): BaseResponse<CaseHistoryWarp?>

    /**
     * 获取文章列表
     */
    @GET("/app-api/information/app-patient-special-column-journalism/get-special-column-list?")
    suspend fun getArticleList(
        @Query("status") status: Int?,
        @Query("type") type: Int?,
        @Query("keywords") keywords: String,
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<KnowledgeCateWrap?>

    /**
     * 获取文章详情
     */
    @GET("/app-api/information/app-patient-special-column-journalism/get-special-column-by-id?")
    suspend fun getArticleDetail(
        @Query("id") id: String
    ): BaseResponse<MyKnowledge?>

    /**
     * 获取文章分类
     */
    @GET("/app-api/information/app-patient-special-column-journalism/get-special-column-class?")
    suspend fun getArticleCate(): BaseResponse<List<KnowledgeCate>?>

    /**
     * 发布文章
     */
    @POST("/app-api/information/app-patient-special-column-journalism/add-article?")
    suspend fun publishArticle(
        @Body body: MyKnowledge
    ): BaseResponse<Any?>

    /**
     * 修改文章
     */
    @POST("/app-api/information/app-patient-special-column-journalism/update-special-column?")
    suspend fun updateArticle(
        @Body body: MyKnowledge
    ): BaseResponse<Any?>

    /**
     * Sends a POST to the get-custom-message path with no query parameters and no declared body,
     * so Retrofit posts an empty body and the request carries no article id or content. The same
     * path is also used by articleAndVideoShare as a GET and by deleteArticle as a POST with an
     * id. Changing the path here does not affect those two methods.
     */
    @POST("/app-api/information/app-doctor-special-column-journalism/get-custom-message?")
    suspend fun publishArticleDraft(): BaseResponse<Any?>

    /**
     * 从草稿发布文章
     */
    @GET("/app-api/information/app-patient-special-column-journalism/publish-special-column?")
    suspend fun publishArticleFromDraft(
        @Query("id") id: String
    ): BaseResponse<Any?>

    /**
     * 根据id删除文章
     */
    @POST("/app-api/information/app-patient-special-column-journalism/delete-special-column?")
    suspend fun deleteArticleById(
        @Query("id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取团队医生列表
     */
    @GET("/app-api/collaboration/group-member/list-all-patient-doctor?")
    suspend fun getTeamDoctorList(
        @Query(value = "doctorGroupInfoId") doctorGroupInfoId: String
    ): BaseResponse<List<TeamDoctor>?>

    /**
     * 获取团队列表（分页）
     */
    @GET("/app-api/collaboration/group-info/page-doctor?")
    suspend fun getTeamList(
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): BaseResponse<TeamDoctorWarp?>

    /**
     * 删除团队中的某个专家
     */
    @GET("/app-api/collaboration/group-member/remove-doctor?")
    suspend fun removeDoctor(
        @Query(value = "doctorGroupMemberId") doctorGroupMemberId: String
    ): BaseResponse<Boolean?>

    /**
     * 创建住院订单
     */
    @POST("/app-api/hospital/hospitalized-log/create-group")
    suspend fun createHospitalizedGroup(
        @Body body: CreateHospitalized
    ): BaseResponse<String?>
    /**
     * 创建住院订单
     */
    @POST("/app-api/hospital/hospitalized-log/create")
    suspend fun createHospitalized(
        @Body body: CreateHospitalized
    ): BaseResponse<String?>

    /**
     * 查询住院订单
     */
    @GET("/app-api/hospital/hospitalized-log/patient-list?")
    suspend fun getPatientHospitalizedList(
        @Query(value = "patientId") patientId: String
    ): BaseResponse<List<HospitalizedLog>?>

    /**
     * 获取检查详细信息
     */
    @GET("/app-api/hospital/inspection-template/get")
    suspend fun getInspectTemplateDetail(
        @Query(value = "id") id: String
    ): BaseResponse<TemplateItem?>

    /**
     * 新增检查模板
     */
    @POST("/app-api/hospital/inspection-template/create")
    suspend fun createInspectionTemplate(
        @Body templateItem: TemplateItem
    ): BaseResponse<Any?>

    /**
     * 修改检查模板
     */
    @POST("/app-api/hospital/inspection-template/update")
    suspend fun modifyInspectionTemplate(
        @Body templateItem: TemplateItem
    ): BaseResponse<Any?>

    /**
     * 获取患者关注列表（分页）
     */
    @GET("/app-api/user/doctor/info/get-patient-follow-page?")
    suspend fun getPatientFollowList(
        @Query(value = "pageNo") pageNo: Int,
        @Query(value = "page_size") pageSize: Int
    ): BaseResponse<PatientFollowWarp?>

    /**
     * 获取随访患者（分页）
     */
    @GET("/app-api/collaboration/follow/get-follow-patient-page?")
    suspend fun getFollowPatientInfo(
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "name") name: String
    ): BaseResponse<FollowPatientWarp?>

    /**
     * 获取随访患者详情
     */
    @GET("/app-api/collaboration/follow/get-follow-patient-details?")
    suspend fun getFollowPatientDetails(
        @Query(value = "patientId") patientId: String
    ): BaseResponse<FollowPatient?>

    /**
     * 获取随访图表数据
     */
    @GET("/app-api/collaboration/follow/get-chart-data")
    suspend fun getFollowChartData(): BaseResponse<FollowCountWarp?>

    /**
     * 获取随访首页数据
     */
    @GET("/app-api/collaboration/follow/get-home-data")
    suspend fun getFollowHomeData(): BaseResponse<FollowUpData?>

    /**
     * 获取服务评价统计
     */
    @GET("/app-api/collaboration/comment-consultation/get-consultation-serve-statistics")
    suspend fun getEvaluationClassification(): BaseResponse<EvaluationClassification?>

    /**
     * 获取服务评价列表
     */
    @POST("/app-api/collaboration/comment-consultation/get-doctor-service-comment-page?")
    suspend fun getEvaluationList(
        @Body body: JsonObject
    ): BaseResponse<EvaluateWarp?>

    /**
     * 获取分页的检查模板
     */
    @GET("/app-api/hospital/inspection-template/page")
    suspend fun getInspectTemplate(
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): BaseResponse<InspectTemplateWrap?>

    /**
     * 根据id删除检查模板
     */
    @GET("/app-api/hospital/inspection-template/delete")
    suspend fun deleteInspectTemplateById(
        @Query(value = "id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取不良事件列表（分页）
     */
    @GET("/app-api/hospital/event-report-supervision/page")
    suspend fun getEventList(
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): BaseResponse<AdverseEventTemplate?>

    /**
     * 获取转诊订单（分页）
     */
    @GET("/app-api/collaboration/medical-consortium-referral/page")
    suspend fun getTransferOrderList(
        @Query(value = "patientName") patientName: String,
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "status") status: Int?
    ): BaseResponse<TransferOrderWrap?>

    /**
     * A GET with no parameters whose payload is a single nullable string. Every call produces the
     * same request, so results can differ only by what the server returns. The signature says
     * nothing about the string's format, so any decoding or display of it is left to the caller,
     * after a null check.
     */
    @GET("/app-api/collaboration/medical-consortium-referral/quert-referral-wxacode")
    suspend fun getTransferQrCode(): BaseResponse<String?>

    /**
     * 取消检查
     */
    @GET("/app-api/hospital/order-inspection/cancel-self-inspection-doctor")
    suspend fun cancelInspection(
        @Query(value = "id") id: String
    ): BaseResponse<Any?>

    /**
     * 获取就诊患者信息
     */
    @GET("/app-api/user/patient-with-treatment/get-patient-user")
    suspend fun getTreatmentPatientInfo(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<TreatmentInfo?>

    /**
     * 获取患者预约记录
     */
    @GET("/app-api/mall/order-mall/get-appointment-record")
    suspend fun getPatientAppointmentList(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<AppointmentWarp?>

    /**
     * 获取核销记录（分页）
     */
    @GET("/app-api/mall/order-mall/get-my-list")
    suspend fun getVerifRecordList(
        @Query(value = "pageNo") pageNo: Int,
        @Query(value = "pageSize") pageSize: Int
    ): BaseResponse<MallVerfiRecodeWarp?>

    /**
     * 验证商品二维码
     */
    @GET("/app-api/mall/order-mall/get-info-by-code")
    suspend fun getVerifOrderByCode(
        @Query(value = "code") code: String
    ): BaseResponse<MallGoodWrap?>

    /**
     * 根据id确认核验完毕
     */
    @POST("/app-api/mall/order-mall/confirm-mall-doctor-finish")
    suspend fun verifOrderById(
        @Body body: JsonObject
    ): BaseResponse<Any?>

    /**
     * 获取临时的紧急待办
     */
    @GET("/app-api/user/doctor-urgency-backlog/list")
    suspend fun doctorUrgency(
        @Query(value = "type") type: String
    ): BaseResponse<List<DoctorUrgency>?>

    /**
     * 通过id获取临时的紧急待办
     */
    @GET("/app-api/user/doctor-urgency-backlog/get")
    suspend fun getUrgencyDetails(
        @Query(value = "id") orderId: String
    ): BaseResponse<DoctorUrgency?>

    /**
     * 查询药房药品
     */
    @GET("/app-api/prescription/pharmacy-info/list")
    suspend fun getPharmacyInfo(
        @Query(value = "drugName") drugName: String
    ): BaseResponse<List<DrugTabItem>?>

    /**
     * 创建转诊订单
     */
    @POST("/app-api/collaboration/medical-consortium-referral/submit")
    suspend fun submitMedicalConsortium(
        @Body body: TransferPatientInfo
    ): BaseResponse<Boolean?>

    /**
     * 重新申请转诊订单
     */
    @POST("/app-api/collaboration/medical-consortium-referral/reapply")
    suspend fun reapplyMedicalConsortium(
        @Body body: TransferPatientInfo
    ): BaseResponse<Boolean?>

    /**
     * 添加转诊诊断
     */
    @POST("/app-api/collaboration/medical-consortium-referral/add-diagnosis")
    suspend fun addDiagnosisTransfer(
        @Body body: TransferPatientInfo
    ): BaseResponse<Boolean?>

    /**
     * 获取转诊信息
     */
    @GET("/app-api/collaboration/medical-consortium-referral/get")
    suspend fun getTransferOrderDetail(
        @Query(value = "id") id: String
    ): BaseResponse<TransferOrder?>

    /**
     * 提现
     */
    @GET("/app-api/user/doctor-wallet/withdraw")
    suspend fun doctorWithdraw(
        @Query("money") money: String,
        @Query("bankCardId") bankCardId: String
    ): BaseResponse<String?>

    /**
     * 获取提现方式
     */
    @GET("/app-api/user/doctor-wallet/get-withdraw-type")
    suspend fun getWithdrawType(): BaseResponse<List<WithdrawType>?>

    /**
     * 获取提现说明
     */
    @GET("/app-api/user/doctor-wallet/get-withdraw-explain")
    suspend fun getWithdrawExplain(): BaseResponse<String?>

    /**
     * 接取陪护订单
     */
    @POST("/app-api/hospital/escort/acceptEscorthOrder")
    suspend fun acceptNurseOrder(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 完成陪护订单
     */
    @POST("/app-api/hospital/escort/acceptEscorthOrder")
    suspend fun completeNurseOrder(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 拒绝陪护订单
     */
    @POST("/app-api/hospital/escort/acceptEscorthOrder")
    suspend fun refuseNurseOrder(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 指派陪护订单
     */
    @POST("/app-api/hospital/escort/dispatcEscorthOrder")
    suspend fun appointNurseOrder(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 发送派单提醒
     */
    @POST("/app-api/hospital/escort/sendDispatchOrderMsg")
    suspend fun remindNurseOrder(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 获取陪护订单详情
     */
    @GET("/app-api/hospital/escort/getEscortOrderDetail")
    suspend fun getNurseOrderInfo(
        @Query(value = "id") orderId: String
    ): BaseResponse<NurseOrderInfo?>

    /**
     * 获取陪护成员的订单列表
     */
    @GET("/app-api/hospital/escort/escortOrderListByMember")
    suspend fun getNurseOrderList(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<NurseOrderWarp?>

    /**
     * 获取派单列表
     */
    @GET("/app-api/hospital/escort/escortDispatchOrderList")
    suspend fun getPatientNurseOrderList(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<NurseOrderWarp?>

    /**
     * 获取陪护团队成员
     */
    @GET("/app-api/hospital/escort/escortTeamMembersList")
    suspend fun getNurseListInfo(
        @QueryMap params: HashMap<String, Any>
    ): BaseResponse<List<NursePerson>?>

    /**
     * 获取陪护菜单权限
     */
    @GET("/app-api/hospital/escort/getEscorMenuPermission")
    suspend fun getNurseOrderPermission(): BaseResponse<NursePermission?>

    /**
     * 查询药品库存
     */
    @GET("/app-api/prescription/pharmacy-drug/get-stock-num")
    suspend fun getDrugInventory(
        @Query(value = "id") drugId: String
    ): BaseResponse<Inventory?>

    /**
     * 查询药品库存状态
     */
    @GET("/app-api/prescription/pharmacy-drug/get-stock-status")
    suspend fun getDrugInventory(
        @Query(value = "id") id: String,
        @Query(value = "num") num: String
    ): BaseResponse<Inventory?>

    /**
     * 获取护理订单（分页）
     */
    @GET("/app-api/collaboration/nurse/doctor-page?")
    suspend fun getNurseList(
        @Query(value = "pageNo") page: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "type") type: String
    ): BaseResponse<MedicalCareOrderWarp?>

    /**
     * 获取护理订单详情
     */
    @GET("/app-api/collaboration/nurse/doctor-get?")
    suspend fun getMedicalCareOrderDetails(
        @Query(value = "id") id: String
    ): BaseResponse<MedicalCareOrder?>

    /**
     * 护理出发
     */
    @POST("/app-api/collaboration/nurse/nurse-departed")
    suspend fun nurseDeparted(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 护理到达
     */
    @POST("/app-api/collaboration/nurse/nurse-arrive")
    suspend fun nurseArrive(
        @Body body: JsonObject
    ): BaseResponse<Boolean?>

    /**
     * 护理完成
     */
    @POST("/app-api/collaboration/nurse/nurse-finish")
    suspend fun nurseFinish(
        @Body body: NurseFinish
    ): BaseResponse<Any?>

    /**
     * 获取患者护理项目
     */
    @GET("/app-api/collaboration/nurse/get-patient-item")
    suspend fun loadOptionInput(
        @Query(value = "orderId") orderId: String
    ): BaseResponse<String?>

    /**
     * 注册医联体
     */
    @POST("/app-api/user/doctor/info/register-medical-consortium")
    suspend fun medicalRegister(
        @Body body: TreamentMedical
    ): BaseResponse<Boolean?>

    /**
     *   护理电话
     */
    @GET("/app-api/collaboration/nurse/have-telephone-nurse?")
    suspend fun nurseCall(
        @Query(value = "id") id: String
    ): BaseResponse<Boolean?>

    /**
     *  身份证识别
     */
    @Multipart
    @POST("/app-api/collaboration/medical-consortium-referral/id-card-ocr")
    suspend fun getCardInfo(
        @Part file: MultipartBody.Part
    ): BaseResponse<APPPatientInfo?>
    /**
     *   确认信息
     */
    @POST("/app-api/collaboration/medical-consortium-referral/is-card")
    suspend fun checkIdCard(
        @Body body: APPPatientInfo
    ): BaseResponse<APPPatientInfo?>

    /**
     * Cancels a referral with a GET that carries only the order id in the query string. No reason
     * is sent, unlike prescriptionCancel, which also passes a cancel description. The Boolean
     * payload is nullable, so a null payload in a successful envelope should not be taken as a
     * confirmed cancellation.
     */
    @GET("/app-api/collaboration/medical-consortium-referral/cancel")
    suspend fun cancelTransferOrder(
        @Query(value = "id") id: String
    ): BaseResponse<Boolean?>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app-api/infra/file/upload-image")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): BaseResponse<String?>

    /**
     * 上传视频
     */
    @Multipart
    @POST("/app-api/infra/file/upload-video")
    suspend fun uploadVideo(
        @Part file: MultipartBody.Part
    ): BaseResponse<String?>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/app-api/infra/file/upload-file")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): BaseResponse<String?>

    /**
     * Posts a whole AdverseEvent object to the update path. The signature has no separate id
     * parameter, so any identifier the server uses to find the record must be set inside that
     * object, for example one read back by getEventById. Whether fields left null on the model are
     * sent depends on the converter's null handling, not on anything declared here.
     */
    @POST("/app-api/hospital/event-report-supervision/update")
    suspend fun modifyAdverseEvent(
        @Body event: AdverseEvent
    ): BaseResponse<Any?>

    /**
     * Uses the same AdverseEvent model as modifyAdverseEvent and getEventById, so one object can
     * be sent to create or to update depending only on which method is called. The payload is
     * Any?, so no created event comes back. A caller that wants the stored record reloads it
     * through getEventList or getEventById.
     */
    @POST("/app-api/hospital/event-report-supervision/create")
    suspend fun addAdverseEvent(
        @Body event: AdverseEvent
    ): BaseResponse<Any?>

    /**
     * Reads one adverse event by id with a GET and parses it into the same AdverseEvent model that
     * addAdverseEvent and modifyAdverseEvent send. A fetched record can therefore be edited and
     * posted back without conversion. Paged listing goes through getEventList instead, which
     * returns AdverseEventTemplate rather than this model.
     */
    @GET("/app-api/hospital/event-report-supervision/get")
    suspend fun getEventById(
        @Query(value = "id") id: String
    ): BaseResponse<AdverseEvent?>

    /**
     * Deletes an adverse event through a GET with the id in the query string and no body. The
     * payload is Any?, so success can be read only from the envelope. An empty id is still sent as
     * id=, because the parameter is non-null and Retrofit skips only null query values.
     */
    @GET("/app-api/hospital/event-report-supervision/delete")
    suspend fun deleteEvent(
        @Query(value = "id") id: String
    ): BaseResponse<Any?>
}
