/*
 * Groups patient entries under a name; the list starts empty when omitted.
 */
package com.cydevex.framework.model

data class NewPatientWarp(
    val name: String,
    val value: MutableList<PatientInfo> = mutableListOf<PatientInfo>()
)
