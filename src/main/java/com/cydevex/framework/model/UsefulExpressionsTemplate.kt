package com.cydevex.framework.model

/**
 * =================
 * desc: 常用语模板
 * =================
 */
data class UsefulExpressionsTemplate(
    val list: List<UsefulExpressions>,
    var total: Int
)
