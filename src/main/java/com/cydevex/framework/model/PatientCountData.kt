/*
 * Holds a date string and a float count that defaults to zero.
 */
package com.cydevex.framework.model

data class PatientCountData(val date: String, val count: Float = 0f)
