/*
 * Pairs a nullable total with a nullable message list that defaults to empty.
 */
package com.cydevex.framework.model

data class NotificationMessage(
    val total: Int?,
    val list: MutableList<Message>? = mutableListOf()
)
