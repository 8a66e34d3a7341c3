/*
 * Pairs a nullable total with an OrderSpecial list that defaults to empty.
 */
package com.cydevex.framework.model

data class BaseOrderSpecial(
    val total : Int?,
    val list : List<OrderSpecial>? = ArrayList()
)
