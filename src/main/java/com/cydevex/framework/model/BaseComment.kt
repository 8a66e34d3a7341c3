/*
 * Pairs a nullable total with a Comment list that defaults to empty.
 */
package com.cydevex.framework.model

data class BaseComment(
    val total : Int?,
    val list : List<Comment>? = ArrayList()
)
