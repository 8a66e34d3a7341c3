/*
 * Pairs an order id with a read-only list of consumables.
 */
package com.cydevex.framework.model

data class CreateConsumable(
    var orderId: String,
    var medicalConsumable: List<Consumable>
)
