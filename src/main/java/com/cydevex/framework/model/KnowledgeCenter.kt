/*
 * Groups a price figure and counts with lists of comments, ordered special columns, articles and
 * videos. Each list starts empty when not given.
 */
package com.cydevex.framework.model

data class KnowledgeCenter(
    val specialColumnJournalismCountPrice: Long,
    val videoCount: Int?,
    val specialColumnCount: Int?,
    val articleCount: Int,
    val commentList: MutableList<Comment> = mutableListOf(),
    val orderSpecialColumnList: MutableList<OrderSpecial> = mutableListOf(),
    val articleList: MutableList<ArticleOrVideo> = mutableListOf(),
    val videoList: MutableList<ArticleOrVideo> = mutableListOf()
)
