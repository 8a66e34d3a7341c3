/*
 * Retrofit suspend service for consultation orders, covering paged listing, detail lookup,
 * creation, cancellation, resubmission and completion. Every call returns the shared BaseResponse
 * wrapper. Creation and resubmission send a whole ConsultationHomeOrder as the request body, while
 * cancellation and completion are GET requests that carry only query values.
 */
package com.cydevex.network.api

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.ConsultationOrderWrap
import com.cydevex.network.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiConsultation {

    /**
     * 获取会诊申请订单列表
     * @param page :当前页数
     * @param pageSize ：每页显示条数
     * @param status : 订单状态
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-consultation/page")
    suspend fun getConsulationOrderList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int?
    ): BaseResponse<ConsultationOrderWrap>
    /**
     * 获取会诊申请订单详情
     * @param id : 订单id
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-consultation/detail")
    suspend fun getConsulationOrderDetail(
        @Query("id") id: String?
    ): BaseResponse<ConsultationHomeOrder>

    /**
     * The Boolean result is the server's success flag for the new order.
     */
    @POST("/app-api/collaboration/medical-consortium-consultation/create")
    suspend fun submitConsortiumOrder(
        @Body
        body: ConsultationHomeOrder
    ):BaseResponse<Boolean>

    @GET("/app-api/collaboration/medical-consortium-consultation/cancel")
    suspend fun cancelConsultationOrder(
        @Query("id") id: String?
    ): BaseResponse<Boolean>

    /**
     * This uses the same body type as creation but posts to the reapply path, so the order being
     * resubmitted is identified by the body's own fields.
     */
    @POST("/app-api/collaboration/medical-consortium-consultation/reapply")
    suspend fun modifyConsortiumOrder(
        @Body
        body: ConsultationHomeOrder
    ):BaseResponse<Boolean>

    /**
     * The report text travels as the "report" query parameter, so it is URL-encoded into the
     * request URL instead of being sent as a body. Retrofit leaves out a parameter whose value is
     * null.
     */
    @GET("/app-api/collaboration/medical-consortium-consultation/over")
    suspend fun completeConsultationOrder(
        @Query("id") id: String?,
        @Query("report") content: String?
    ): BaseResponse<Boolean>

}
