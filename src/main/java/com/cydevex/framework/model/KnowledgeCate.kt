/*
 * Holds one category's id, name and optional icon, plus a selected flag that can be changed.
 */
package com.cydevex.framework.model

data class KnowledgeCate(
        val id: String,
        val name: String,
        val icon: String?,
        var isSelect: Boolean
)
