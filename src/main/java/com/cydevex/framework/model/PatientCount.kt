/*
 * Holds a date and a count, both stored as strings.
 */
package com.cydevex.framework.model

data class PatientCount(
    val date: String = "",
    val count: String = ""
)
