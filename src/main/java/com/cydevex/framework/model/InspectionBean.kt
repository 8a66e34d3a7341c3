/*
 * Pairs an inspection identifier with its price as a Long.
 */
package com.cydevex.framework.model

data class InspectionBean(
    val id: String,
    val price: Long,
)
