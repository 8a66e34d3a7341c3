/*
 * Pairs a PatientCount list with an AgeCount list, both empty by default.
 */
package com.cydevex.framework.model

data class FollowCountWarp(
    val patientCountData: MutableList<PatientCount> = mutableListOf(),
    val ageCount: MutableList<AgeCount> = mutableListOf()
)
