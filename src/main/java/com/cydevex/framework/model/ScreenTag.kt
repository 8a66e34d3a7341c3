/*
 * Holds a selectable screening tag with an optional start and end time range.
 */
package com.cydevex.framework.model

data class ScreenTag(
    val id: String? = null,
    val name: String = "",
    var isSelect: Boolean = false,
    var startDate: Long? = null,
    var endDate: Long? = null
)
