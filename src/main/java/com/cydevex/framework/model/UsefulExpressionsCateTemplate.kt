package com.cydevex.framework.model

/**
 * =================
 * desc: 常用语列表模板
 * =================
 */
data class UsefulExpressionsCateTemplate(
        val list: List<UsefulExpressionsCate>,
        var total: Int
)
