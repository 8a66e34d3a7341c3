package com.cydevex.framework.model

/**
 *     desc   :医疗单消耗品
 */
data class MedicalConsumable(

    var id: String,
    var name: String,
    var price: Long,//单价
    var countPrice: Long,//总价
    var num: String//数量
)
