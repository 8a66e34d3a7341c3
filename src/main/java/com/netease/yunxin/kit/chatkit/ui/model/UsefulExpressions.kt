/*
 * Holds one canned phrase: an optional numeric id and its text.
 */
package com.netease.yunxin.kit.chatkit.ui.model

data class UsefulExpressions(
    val id: Int?,
    val name: String?,
)
