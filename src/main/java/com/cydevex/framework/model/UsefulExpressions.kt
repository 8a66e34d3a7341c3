package com.cydevex.framework.model

/**
 * =================
 * desc: 常用语
 * =================
 */
data class UsefulExpressions(
    val hospitalId: String?,
    val content: String?,
    val id: String?,
    val name: String?,
    var selectStatus: Boolean = false
)
