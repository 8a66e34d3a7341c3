/*
 * Pairs a total count with a CaseHistory list that defaults to empty.
 */
package com.cydevex.framework.model

data class CaseHistoryWarp (
    val total:Int?,
    val list: List<CaseHistory>? = arrayListOf()
)
