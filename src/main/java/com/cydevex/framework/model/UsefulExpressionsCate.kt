package com.cydevex.framework.model

/**
 * =================
 * desc: 常用语列表
 * =================
 */
data class UsefulExpressionsCate(
    val id: String?,
    val typeName: String?,
    val count: Int? = 0,
    val hospitalId: Int?,
    val doctorId: String?,
    val isSystem: Boolean,
    var isSelect: Boolean = false,
)
