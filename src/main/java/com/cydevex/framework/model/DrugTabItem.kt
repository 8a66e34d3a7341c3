/*
 * Groups a tab's drug list with its name and selection flag.
 */
package com.cydevex.framework.model

data class DrugTabItem(
    val id: String?,
    val name: String?,
    var isSelected: Boolean?,
    val drugs: MutableList<DrugItem>? = mutableListOf()
)
