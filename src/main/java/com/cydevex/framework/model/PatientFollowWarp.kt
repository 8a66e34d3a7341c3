/*
 * Bundles a PatientFollow list with a total count that stays reassignable.
 */
package com.cydevex.framework.model

data class PatientFollowWarp(
    val list: List<PatientFollow>,
    var total: Int
)
