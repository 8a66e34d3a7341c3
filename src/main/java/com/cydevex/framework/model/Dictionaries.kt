/*
 * Label/value pair with a mutable isSelect flag; every property has a default.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class Dictionaries(
    val label: String  = "",// 标签名
    val value: String  = "",// 值
    var isSelect: Boolean = false
) : Serializable
