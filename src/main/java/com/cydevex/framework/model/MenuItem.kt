package com.cydevex.framework.model

/**
 * 菜单项
 */
data class MenuItem(
    val id: Int = 0,
    val name: Int = 0,
    val resId: Int = 0,
    var isSelect: Boolean = false
)
