/*
 * Holds one consumables order with its pay price, creation time and status.
 */
package com.cydevex.framework.model

data class ConsumableOrder(
    var id: String,
    var orderId: String,
    var payPrice: Long,
    var createTime: Long,
    var status: String,
    var medicalConsumable: MutableList<MedicalConsumable> = mutableListOf()
)
