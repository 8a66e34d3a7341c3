package com.cydevex.framework.model

data class UnderwayOrder(
    var orderId: String?,//订单id
    var ifReturnVisit: String?,//是否复诊 1:是
    var status: Int,//订单状态
    var consultResidueNum: Int,//剩余复诊次数
    var consultResidueTime: String,//复诊时间剩余
    var consultResidueEndTime: Long,//复诊时间结束
    var payChannel: String?,//支付渠道
    var prescriptionAllow: Int? = 0,//开方权限
    var consultationAllow: Int? = 0,//开单权限
    var hospitalizedAllow: Int? =0,//住院权限
    var examinationAllow: Int? = 0//开检查权限
) {
    /**
     * True only for the exact string "1"; null or any other value counts as not a return visit.
     */
    fun isReturnVisit(): Boolean {
        return ifReturnVisit == "1"
    }
}
