/*
 * Carries a total count alongside a possibly null list of Doctor entries.
 */
package com.cydevex.framework.model

data class DoctorWrap(val total: Int, val list: List<Doctor>? = arrayListOf())
