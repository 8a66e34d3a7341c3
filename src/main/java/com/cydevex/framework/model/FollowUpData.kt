/*
 * Holds four patient counts, each kept as a string.
 */
package com.cydevex.framework.model

data class FollowUpData(val patientNum: String, val patientNormalNum: String, val patientMissNum: String, val patientExceptionNum: String)
