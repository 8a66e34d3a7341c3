/*
 * Pairs a total count with a nullable list of case histories, empty by default.
 */
package com.cydevex.framework.model

data class PatientCaseHistoryWarp(
    val total: Int,
    val list: MutableList<PatientCaseHistory>? = arrayListOf()
)
