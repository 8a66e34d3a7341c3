/*
 * Pairs a nullable total with a nullable inquiry order list.
 */
package com.cydevex.framework.model

data class InquiryOrderWarp(
    val total: Int?,
    val list: List<InquiryOrder>? = arrayListOf()
)
