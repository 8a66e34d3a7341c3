/*
 * Bundles CreateInspection items with optional order and doctor-group IDs, both defaulting to
 * null.
 */
package com.cydevex.framework.model

data class CreateInspectionWarp(
    var orderInspectionList: List<CreateInspection>,
    var orderId: String? = null,
    var doctorGroupInfoId: String? = null
)
