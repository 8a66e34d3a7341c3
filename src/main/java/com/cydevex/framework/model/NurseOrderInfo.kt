package com.cydevex.framework.model

/**
 * describe:护士订单数据
 */
data class NurseOrderInfo(
                          var apptTime: String?,
                          var apptPersonName: String?,
                          var apptPersonPhone: String?,
                          var escortNurseEmpNo: String?,
                          var id: String?,
                          var projectName: String?,
                          var orderTypeName: String?,
                          var status: String?,
                          var escortNurse: String?,
                          var escortNursePhone: String?,
                          var medicalDeptName: String?,
                          var costType: String?,
                          var remark: String?,
                          var amount: String?,
                          var orderNo: String?,
                          var teamId: String?,
                          var orderDetailList: MutableList<NurseOrderLog>? = mutableListOf()
)
