package com.cydevex.framework.model

/**
 * 文章信息（患者管理列表项）
 */
data class ArticleInfo(
    val id: String?,
    val title: String?
)
