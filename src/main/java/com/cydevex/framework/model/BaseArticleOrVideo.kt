/*
 * Pairs a nullable total with an ArticleOrVideo list that defaults to empty.
 */
package com.cydevex.framework.model

data class BaseArticleOrVideo(
    val total : Int?,
    val list : List<ArticleOrVideo>? = ArrayList()
)
