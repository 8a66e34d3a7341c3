/*
 * Pairs an optional total with a list of MyKnowledge items, which is empty by default.
 */
package com.cydevex.framework.model

data class KnowledgeCateWrap(
    val total: Int?,
    val list: MutableList<MyKnowledge>? = mutableListOf()
)
