/*
 * Retrofit suspend service for inpatient logs and doctors' inspection records. Both list calls
 * take a map whose entries each become one query parameter, so the caller chooses the paging and
 * filter keys. Review posts a raw RequestBody, which leaves the encoding and content type to the
 * caller.
 */
package com.cydevex.network.api

import com.cydevex.framework.model.HospitalizedLog
import com.cydevex.framework.model.HospitalizedLogWarp
import com.cydevex.framework.model.InspectionRecordWarp
import com.cydevex.network.response.BaseResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every member is a suspend function and must be called from a coroutine. The ordinary log list
 * and the manager list share the HospitalizedLogWarp result type and differ only in path.
 */
interface ApiHospital {
    /**
     * 获取住院日志列表
     * @param params :入参
     * @return
     */
    @GET("/app-api/hospital/hospitalized-log/page?")
    suspend fun getHospitalizedLog(
        @QueryMap            params: HashMap<String, Any?>
    ): BaseResponse<HospitalizedLogWarp>

    /**
     * 住院医管
     * @param params ：入参
     * @return
     */
    @GET("/app-api/hospital/hospitalized-log/medical-list")
    suspend fun getHospitalizedLogMgr(
        @QueryMap params: HashMap<String, Any?>
    ): BaseResponse<HospitalizedLogWarp>

    /**
     * 获取医生检验单列表-医生端
     * @param params :入参
     * @return
     */
    @GET("/app-api/hospital/order-inspection/page-doctor?")
    suspend fun getDoctorInspectionList(
        @QueryMap            params: HashMap<String, Any?>
    ): BaseResponse<InspectionRecordWarp>

    /**
     * 获取住院日志详情
     * @param id :日志id
     * @return
     */
    @GET("/app-api/hospital/hospitalized-log/detail-info")
    suspend fun getHospitalizedDetails(
        @Query("id") id: String?
    ): BaseResponse<HospitalizedLog>

    /**
     * 日志审核
     * @param requestBody :入参
     * @return
     */
    @POST("/app-api/hospital/hospitalized-log/confirm")
    suspend fun reviewHospitalizedLog(
        @Body requestBody: RequestBody
    ): BaseResponse<Boolean>
}
