/*
 * Retrofit suspend service for remote ward-round orders. It follows the consultation endpoints'
 * shape under the ward-round path and reuses their ConsultationHomeOrder and ConsultationOrderWrap
 * models. Creation and resubmission post the order as the body, while detail and cancellation send
 * only the id.
 */
package com.cydevex.network.api

import com.cydevex.framework.model.ConsultationHomeOrder
import com.cydevex.framework.model.ConsultationOrderWrap
import com.cydevex.network.response.BaseResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Listing and completion take a HashMap instead of named arguments, so key names, paging fields
 * and the completion report are not checked at compile time. A misspelled key is simply sent as
 * another query parameter.
 */
interface ApiRemoteInterface {

    /**
     * 新增远程查房
     * @param body :入参
     * @return
     */
    @POST("/app-api/collaboration/medical-consortium-ward-round/create")
    suspend fun submitRemoteWardRoundOrder(
        @Body
        body: ConsultationHomeOrder
    ): BaseResponse<Boolean>
    /**
     * 修改远程查房
     * @param body :入参
     * @return
     */
    @POST("/app-api/collaboration/medical-consortium-ward-round/reapply")
    suspend fun modifyRemoteWardRoundOrder(
        @Body
        body: ConsultationHomeOrder
    ): BaseResponse<Boolean>
    /**
     * 获取远程查房订单列表
     * @param params ：入参
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-ward-round/page")
    suspend fun getRemoteWardRoundOrderList(
        @QueryMap params: HashMap<String, Any?>
    ): BaseResponse<ConsultationOrderWrap>
    /**
     * 获取远程查房订单详情
     * @param id :订单id
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-ward-round/detail")
    suspend fun getRemoteWardRoundOrderDetail(
        @Query("id") id: String?
    ): BaseResponse<ConsultationHomeOrder>
    /**
     * 取消远程查房订单
     * @param id :订单id
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-ward-round/cancel")
    suspend fun cancelRemoteWardRoundOrder(
        @Query("id") id: String?
    ): BaseResponse<Boolean>

    /**
     * 远程查房完成
     * @param params ：入参
     * @return
     */
    @GET("/app-api/collaboration/medical-consortium-ward-round/over")
    suspend fun completeRemoteWardRoundOrder(
        @QueryMap params: HashMap<String, Any?>
    ): BaseResponse<Boolean>
}
